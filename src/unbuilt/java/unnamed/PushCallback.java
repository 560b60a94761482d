/*
 * Package-private contract that mixes incoming push callbacks (connection state, ping and pong,
 * notifications, clicks, acks, tokens, tag results) with outgoing commands (register, sendRequest,
 * setTags, setListener). onError, onStatus, onRecv and onClose are deprecated, but implementers
 * must still provide them because the interface supplies no defaults.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

interface PushCallback {

	String getToken();

	void onPong(JSONObject ext);

	@Deprecated
	void onError(int errCode);

	void onPing(JSONObject ext);

	void onReset();

    @Deprecated
    void onStatus(int status, JSONObject ext);

	@Deprecated
	void onRecv(JSONObject payload);

    void onEvent(PushEvent event);

	void onResult(PushEvent reply);

	void onToken(String token);

    void onNotify(JSONObject payload);

    void onBroadcast(JSONObject payload);

    void onClick(JSONObject payload);

    @Deprecated
    void onClose();

    void onAlert(JSONObject payload);

    void onAck(JSONObject ext);

    void onSend(JSONObject payload);

    void onCancel();

    void onPause();

    void onFinish();

    void onDisconnected();

    void onResume();

    void onInit();

    void onConnected();

    void setTags(List<Integer> tagIds, int slot, int tagVersion, int count, int flags);

    void onTagsResult(List<Integer> tags, int errorCode, int tagVersion, int count, int currentIndex, JSONObject ext);

    /**
     * register and sendRequest return void and take a ResultCallback, so any result reaches the
     * caller through that callback.
     */
    void register(Context context, String appId, String provider, ResultCallback callback);

    void sendRequest(Context context, String appId, String provider, JSONObject payload, ResultCallback callback);

    void setListener(PushListener listener);
}
