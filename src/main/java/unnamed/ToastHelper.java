package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

public class ToastHelper implements View.OnAttachStateChangeListener {

    private static ToastHelper instance;
    private boolean showing;
    private final Toast toast;

    private ToastHelper() {
        toast = Toast.makeText(com.telmeno.core.adcore.core.d.t(), "", Toast.LENGTH_SHORT);
        if (toast.getView() != null) {
            toast.getView().addOnAttachStateChangeListener(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // text toasts of apps targeting API 30+ have no view
            toast.addCallback(new Toast.Callback() {
                @Override
                public void onToastShown() {
                    onViewAttachedToWindow(null);
                }

                @Override
                public void onToastHidden() {
                    onViewDetachedFromWindow(null);
                }
            });
        }
    }

    /** A toast on the given context, or on the app context when it is null. */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context != null ? context : com.telmeno.core.adcore.core.d.t(), text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context != null ? context : com.telmeno.core.adcore.core.d.t(), resId, duration);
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
