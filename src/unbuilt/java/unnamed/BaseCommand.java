package unnamed;

import android.content.Context;

public abstract class BaseCommand {
    protected Context context;
    protected ClientCallback listener;


    public BaseCommand(Context context, ClientCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
    }

}
