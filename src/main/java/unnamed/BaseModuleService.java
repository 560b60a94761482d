package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Base of the SDK module services: keeps the application handed to init.
 */
public abstract class BaseModuleService implements AppContextProvider {
    private Application application;

    @Override
    public void init(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public Context getApplicationContext() {
        return application.getApplicationContext();
    }
}
