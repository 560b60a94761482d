package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsHelper {
    public static String getString(Context context,String table, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(table, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    public static void putStrings(Context context, String table, Map<String, String> datas){
        SharedPreferences.Editor editor = context.getSharedPreferences(table, Context.MODE_PRIVATE).edit();
        if(editor!=null) {
            for (String key : datas.keySet()) {
                editor.putString(key, datas.get(key));
            }
            editor.commit();
        }
    }
}
