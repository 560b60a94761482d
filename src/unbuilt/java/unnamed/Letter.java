package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    private final String envelope;
    private final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public JSONObject parseBody() {
        if (TextUtils.isEmpty(this.body))
            return null;
        JSONObject json = null;
        try {
            json = new JSONObject(this.body);
            return json;
        } catch (Exception e) {
            com.alipay.sdk.util.chunfen.qingming(e);
        }
        return json;
    }


    public String getEnvelope() {
        return envelope;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }

    public String getBody() {
        return body;
    }
}
