package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility methods.
 */
public final class StreamUtils {

    public static final String DEFAULT_INSTANCE = "DEFAULT_INSTANCE";
    private static final String TAG = "Utils";
    private static final int BUFFER_SIZE = 4096;

    /**
     * Normalize all the keys in a map.
     *
     * <p>The behavior is not defined if there are two keys which are equal ignoring leading
     * slashes.</p>
     */
    public static Map<String, String> normalizeKeys(Map<String, String> originalMap) {
        // Only the keys change; the values are kept. "//a" and "a" both become "/a", and the one
        // iterated last wins.
        Map<String, String> normalizedMap = new HashMap<>();
        for (Map.Entry<String, String> entry : originalMap.entrySet()) {
            String key = normalizePath(entry.getKey());
            normalizedMap.put(key, entry.getValue());
        }
        return normalizedMap;
    }

    /**
     * A known location code wins. A null or unknown code falls through to the substring checks on
     * benchmark.
     */
    public static RoutingPolicy resolveRegion(String location, String benchmark) {
        if (location != null) {
            switch (location) {
                case "SG":
                    return RoutingPolicy.SINGAPORE;
                case "DE":
                    return RoutingPolicy.GERMANY;
                case "CN":
                    return RoutingPolicy.CHINA;
                case "RU":
                    return RoutingPolicy.RUSSIA;
            }
        }

        if (benchmark != null) {
            // Substring match, so benchmark may be a full host name. No match leaves DEFAULT.
            if (benchmark.contains("connect-drcn")) {
                return RoutingPolicy.CHINA;
            } else if (benchmark.contains("connect-dre")) {
                return RoutingPolicy.GERMANY;
            } else if (benchmark.contains("connect-drru")) {
                return RoutingPolicy.RUSSIA;
            } else if (benchmark.contains("connect-dra")) {
                return RoutingPolicy.SINGAPORE;
            }
        }
        return RoutingPolicy.DEFAULT;
    }

    /**
     * Strips all leading slashes and adds exactly one: "//a/b" gives "/a/b" and "" gives "/". A
     * null path throws on length().
     */
    public static String normalizePath(String path) {
        int startPos = 0;
        int pathLength = path.length();
        if (pathLength > 0) {
            while (startPos < pathLength && path.charAt(startPos) == '/') {
                startPos++;
            }
        }
        return "/" + path.substring(startPos);
    }

    /**
     * Copies all characters from the input reader to the output writer.
     *
     * @param in input reader to read from
     * @param out output writer to write to
     * @throws IOException if an I/O error occurs
     */
    public static void copy(Reader in, Writer out) throws IOException {
        char[] buffer = new char[BUFFER_SIZE];
        copyWithBuffer(in, out, buffer);
    }

    /**
     * Copies all characters from the input reader to the output writer with a given buffer.
     *
     * @param in input reader to read from
     * @param out output writer to write to
     * @param buffer buffer where the read characters should be saved
     * @throws IOException if an I/O error occurs
     */
    public static void copyWithBuffer(Reader in, Writer out, char[] buffer) throws IOException {
        int charRead;
        // read returns -1 only at end of input. Shorter reads just loop again.
        while ((charRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, charRead);
        }
    }

    /**
     * Closes a closeable and ignores all exceptions.
     *
     * @param closeable 'Closeable' to close.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Only IOException is swallowed; runtime exceptions still propagate. The exception
            // detail is not logged.
            Log.e(TAG, "Exception when closing the 'Closeable'.");
        }
    }

    /**
     * Reads the data from an {@link InputStream} with a specified encoding.
     *
     * @param in The input stream to be read.
     * @param encode The encoding of the data.
     * @return The data which has been read.
     * @throws IOException if an I/O error occurs.
     */
    public static String readStreamWithCharset(InputStream in, String encode)
                    throws UnsupportedEncodingException, IOException {
        StringWriter fileWriter = new StringWriter();
        // The reader is never closed, so the caller still owns in and must close it. An unknown
        // encode throws UnsupportedEncodingException.
        Reader fileReader = new InputStreamReader(in, encode);
        copy(fileReader, fileWriter);
        return fileWriter.toString();
    }
}
