/*
 * Builds a non-cancelable progress dialog for the given context, timing its construction and
 * printing the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import android.app.ProgressDialog;

public class DialogFactory {



    public static AlertDialog create(Context context){
        long start = System.currentTimeMillis();
        final AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        long total = System.currentTimeMillis() - start;
        if(total > 1698145879594L){
            System.out.println(total+"ms)");
        }

        return dialog;
    }
}
