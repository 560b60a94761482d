package unnamed;

import java.io.File;

class FileHelper {

  public File createFile(String pathname) {
    return new File(pathname);
  }

  public long fileLength(File file) {
    return file.length();
  }

  public boolean fileExists(File file) {
    return file.exists();
  }
}
