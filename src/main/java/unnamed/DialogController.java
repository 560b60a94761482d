package unnamed;

import com.telmeno.core.login.dialogs.BaseAntiDialog;

public interface DialogController {
    void show();
    void dismiss();
    void init();
    void release();
    BaseAntiDialog getDialog();
}
