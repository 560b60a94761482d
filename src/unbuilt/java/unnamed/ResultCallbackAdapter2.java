/*
 * Adapts a result listener to TypedCallback: each code passed to lichun is wrapped in a Payload
 * and forwarded to the callback.
 */
package unnamed;

final class ResultCallbackAdapter2 implements com.vivo.push.yushui {
   final PushClient registrar;
   final TypedCallback callback;

   ResultCallbackAdapter2(PushClient registrar, TypedCallback callback) {
      this.registrar = registrar;
      this.callback = callback;
   }

   @Override
   public final void lichun(int code) {
      this.callback.onResult(new Payload(code));
   }
}
