/*
 * Handles share tasks of type sp: it initializes ContextHolder, locates a file from the context,
 * and either sends that file's parent directory through FileTransferManager or fails the task. It
 * returns true in both cases.
 */
package unnamed;

import com.client.core.share.ShareTask;

import java.io.File;

public final class SpFileCopier extends ShareHandler {
   @Override
   public final synchronized boolean share(ShareTask task) {
      ContextHolder.init();
      File spFile = SpFileLocator.locate(ContextHolder.getContext());
      if (spFile == null) {
         ShareHandler.fail("sp文件拷贝失败", task);
      } else {
         FileTransferManager.instance.create().send(task, spFile.getParentFile(), "default_sp_file_type");
      }

      return true;
   }

   @Override
   public final String getType() {
      return "sp";
   }
}
