package unnamed;

import org.json.JSONObject;

public final class JsonPayload {

    public byte[] bytes;

    public JsonPayload(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String toString() {
        try {
            return new JSONObject(new String(this.bytes)).toString();
        } catch (Exception unused) {
            return "";
        }
    }
}
