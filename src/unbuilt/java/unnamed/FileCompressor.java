/*
 * Compresses one file either into a raw deflate stream or into a single-entry zip beside it, and
 * logs the elapsed time through ApmLogger. compressFile and zipFile delete the source once the
 * target file exists, while zipFileTo only writes the target and removes it again on failure.
 * addFileToZip copies one file's bytes into an entry of a zip stream the caller owns. Exceptions
 * are caught and logged, not thrown, so callers see failure only through which files exist
 * afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileCompressor {
   public static void compressFile(File source, File target) {
      long startTime = System.currentTimeMillis();
      DeflaterOutputStream output = null;
      FileInputStream input = null;

      try {
         input = new FileInputStream(source);
         output = new DeflaterOutputStream(new FileOutputStream(target));
         byte[] buffer = new byte[8192];

         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         output.close();
         ApmLogger.log("Compress over cost： %d ms", System.currentTimeMillis() - startTime);
         if (target.exists()) {
            source.delete();
         }
      } catch (Exception e) {
         // Any exception is logged and swallowed, so the caller gets no error and the source file
         // is kept.
         ApmLogger.error(e, "HeapFile compress failed");
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if (input != null) {
            try {
               input.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }

   /**
    * Opens an entry named entryName, copies the file in 2048-byte chunks and closes the entry; the
    * caller must close zipOutput to finish the archive.
    */
   private static void addFileToZip(File file, ZipOutputStream zipOutput, String entryName) throws IOException {
      byte[] buffer = new byte[2048];
      zipOutput.putNextEntry(new ZipEntry(entryName));
      FileInputStream input = new FileInputStream(file);

      while(true) {
         int read = input.read(buffer);
         if (read == -1) {
            break;
         }

         zipOutput.write(buffer, 0, read);
      }

      zipOutput.closeEntry();
      input.close();
   }

   @NonNull
   public static File zipFile(@NonNull File source) {
      // The extension after the last dot becomes .zip, so /data/heap.hprof gives /data/heap.zip; a
      // name with no dot makes lastIndexOf return -1 and substring throws.
      File target = new File(source.getParentFile(), source.getName().substring(0, source.getName().lastIndexOf(".")) + ".zip");
      zipFileTo(source, target);
      // zipFileTo deletes the target when it fails, so a target that exists here means the zip was
      // written and the source can go.
      if (target.exists()) {
         source.delete();
      }

      // The returned file may not exist if zipping failed.
      return target;
   }

   public static void zipFileTo(File source, File target) {
      long startTime = System.currentTimeMillis();
      ZipOutputStream output = null;

      try {
         FileOutputStream fileOutput = new FileOutputStream(target);
         output = new ZipOutputStream(fileOutput);
         addFileToZip(source, output, source.getName());
         output.close();
         ApmLogger.log("Compress over cost： %d ms", System.currentTimeMillis() - startTime);
      } catch (Exception e) {
         ApmLogger.error(e, "HeapFile compress failed");
         // Removing the partial zip keeps zipFile from deleting the source.
         target.delete();
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }
}
