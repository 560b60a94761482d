package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppContextProvider {
    Context getApplicationContext();
    void init(Application application);
    Application getApplication();

}
