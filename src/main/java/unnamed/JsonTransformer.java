package unnamed;

import org.json.JSONObject;

/**
 * Transformer for a JSON object.
 */
public interface JsonTransformer {
  JSONObject transform(JSONObject json);
}
