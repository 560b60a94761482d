/*
 * Forwards each lichun state to the listener registry as a Listener built from the state and the
 * value returned by chunfen.guyu(context).lixia().
 */
package unnamed;

import android.content.Context;

final class ResultCallbackAdapter implements com.vivo.push.yushui {

  final PushClient pushClient;
  final ListenerRegistry listenerRegistry;
  final Context context;

  ResultCallbackAdapter(PushClient pushClient, ListenerRegistry listenerRegistry, Context context) {
    this.pushClient = pushClient;
    this.listenerRegistry = listenerRegistry;
    this.context = context;
  }

  @Override
  public final void lichun(int state) {
    listenerRegistry.onResult(new Listener(state, com.vivo.push.chunfen.guyu(context).lixia()));
  }
}
