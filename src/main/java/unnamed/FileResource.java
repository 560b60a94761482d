package unnamed;

import java.io.File;

/**
 * A Resource to wrap a {@link File} instance.
 */
public class FileResource extends SimpleResource<File> {
  public FileResource(File data) {
    super(data);
  }
}
