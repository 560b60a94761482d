/*
 * Answers "network" share requests by writing the request parameters to a file with
 * NetworkInfoFileWriter. It then submits a "json" share task that reads the file path back through
 * getFilePaths.
 */
package unnamed;

import com.cc.cc.ee.ShareRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class NetworkInfoCollector extends ShareHandler implements FilePathSource {

    private File cacheFile = null;

    @Override
    public final String getType() {
        return "network";
    }

    @Override
    public final List<String> getFilePaths() {
        // Holds at most the one most recently written file.
        List<String> filePaths = new ArrayList<>(1);
        if (cacheFile != null) {
            filePaths.add(cacheFile.getAbsolutePath());
        }
        return filePaths;
    }

    @Override
    public final boolean handle(ShareRequest shareRequest) {
        // A request satisfied by checkCache returns at once.
        if (ShareHandler.checkCache(new JSONObject(shareRequest.params), shareRequest)) {
            return true;
        }
        ContextHolder.init();
        File file = NetworkInfoFileWriter.write(ContextHolder.getContext(), new JSONObject(shareRequest.params));
        if (file == null) {
            // On failure an error is reported; handle returns true in every branch.
            ShareHandler.reportError("\u7f51\u7edc\u4fe1\u606f\u6587\u4ef6\u751f\u6210\u5931\u8d25", shareRequest);
            return true;
        }
        cacheFile = file;
        ShareDispatcher.submit(new ShareTask("json", shareRequest.requestId, this, null));
        return true;
    }
}
