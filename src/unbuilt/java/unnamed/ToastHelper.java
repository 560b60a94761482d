package unnamed;

import android.view.View;
import android.widget.Toast;

public class ToastHelper implements View.OnAttachStateChangeListener {

    private static ToastHelper instance;
    private boolean showing;
    private final Toast toast;

    private ToastHelper() {
        toast = Toast.makeText(com.telmeno.core.adcore.core.d.t(), "", Toast.LENGTH_SHORT);
        toast.getView().addOnAttachStateChangeListener(this);
    }

    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        AdLogger.log(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""));
        showing = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        AdLogger.log(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""));
        showing = false;
    }

    public synchronized void show(String msg) {
        if (!showing) {
            showing = true;
            toast.setText(msg);
            toast.show();
        }
    }
}
