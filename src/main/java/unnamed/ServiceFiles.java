package unnamed;

import com.google.common.base.Charsets;
import com.google.common.io.Closer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 提供用于处理META-INF/services目录中的服务提供者配置文件的实用方法.
 *
 */
final class ServiceFiles {
  private ServiceFiles() {}

  static String serviceFile(String serviceName) {
    return SERVICES_DIR + "/" + serviceName;
  }

  static void writeLines(Collection<String> lines, OutputStream out) throws IOException {
    BufferedWriter writer =
            new BufferedWriter(new OutputStreamWriter(out, Charsets.UTF_8));
    for (String line : lines) {
      writer.write(line);
      writer.newLine();
    }
    writer.flush();
  }

  static Set<String> readLines(InputStream in) throws IOException {
    Set<String> result = new HashSet<String>();

    Closer closer = Closer.create();
    try {
      BufferedReader r = closer.register(
              new BufferedReader(new InputStreamReader(in, Charsets.UTF_8)));
      for (String line; (line = r.readLine()) != null; ) {
        // 去掉 '#' 之后的注释部分
        int commentStart = line.indexOf('#');
        if (commentStart >= 0) {
          line = line.substring(0, commentStart);
        }
        line = line.trim();
        // 跳过空行
        if (!line.isEmpty()) {
          result.add(line);
        }
      }
    } catch (Throwable t) {
      throw closer.rethrow(t);
    } finally {
      closer.close();
    }
    return result;
  }

  /**
   * The path that service configuration files are expected to be found in META-INF/services.
   *
   */
  public static final String SERVICES_DIR = "META-INF/services";
}
