/*
 * Writes given text to template.txt in an app storage directory and returns that file. It returns
 * null when the text is empty or an IOException occurs while opening or writing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class TemplateFileWriter {

    public static File writeTemplate(Context context, String templateContent) {
        if (TextUtils.isEmpty(templateContent)) {
            return null;
        } else {
            // The directory is created with parents if missing. An existing template.txt is
            // replaced, because FileWriter opens the file for truncating writes.
            String dirPath = com.app.core.storage.StorageDirs.getDir(context).getAbsolutePath();
            String filePath = dirPath + File.separator + "template.txt";
            FileWriter writer = null;
            BufferedWriter bufferedWriter = null;

            try {
                File file = new File(dirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                writer = new FileWriter(filePath);
                bufferedWriter = new BufferedWriter(writer);
                bufferedWriter.write(templateContent);
                // The finally block still runs after this return is evaluated and closes the
                // writers, which flushes the buffered text. An IOException during close is only
                // printed, and the File is still returned.
                return new File(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing the BufferedWriter flushes its buffer into the FileWriter and closes
                    // that writer as well.
                    if (bufferedWriter != null) {
                        bufferedWriter.close();
                    }

                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // Reached only after an IOException in the try block, since it otherwise returns.
            return null;
        }
    }
}
