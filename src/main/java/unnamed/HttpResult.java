/*
 * Carries one HTTP response's status, headers and body, both as text and as parsed JSON, plus
 * request details.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class HttpResult {
  int priority;
  public String contentType;
  public String encoding;
  public Map<String, String> headers;
  public String message;
  String cacheKey;
  public int code;
  public String data;
  public JSONObject json;
  public int version;
  public int retryCount;
  String url;
}
