/*
 * Adapts an integer result from the push interface into a Payload and delivers it to the wrapped
 * typed callback.
 */
package unnamed;

final class ResultCallbackAdapter3 implements com.vivo.push.yushui {
    final PushClient owner;
    final TypedCallback callback;

    ResultCallbackAdapter3(final PushClient owner, final TypedCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void lichun(int i) {
        this.callback.onResult(new Payload(i));
    }
}
