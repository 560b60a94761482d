package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.FileHelper;

import java.io.File;

public class LogFileWriter {

    private static final long MAX_FILE_SIZE = 256 * 1024 * 1024;
    private static final String DEFAULT_FILE_NAME = StringDecoder.decode("");
    private final String fileName;

    LogFileWriter(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = StringDecoder.decode("");
        }
        this.fileName = fileName;
    }

    public void writeLog(final String content) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Context context = ServiceLocator.getService(IModuleSceneAdService.class).getApplication();
                if (context == null) {
                    return null;
                }
                File file = new File(context.getExternalFilesDir(StringDecoder.decode("")), fileName);
                long fileSize = FileHelper.getFileSize(file);
                // start over once the file has grown too large
                if (file.exists() && fileSize > MAX_FILE_SIZE) {
                    FileHelper.deleteFile(file.getPath());
                }
                FileIOUtils.writeFileFromString(file, content + "\n", true);
                return null;
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
