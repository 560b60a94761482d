package unnamed;

import org.json.JSONObject;

public interface Reportable {
    String getName();

    boolean isEnabled();

    JSONObject toJson();
}
