// Stand-in for the vendor utility com.relax.game.utils.util.SpUtil (closed): preferences on SharedPreferences.
package com.relax.game.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtil {
    private SpUtil() {}

    public static Prefs getPreferences(Context context) {
        return new Prefs(context.getSharedPreferences(context.getPackageName() + "_sp", Context.MODE_PRIVATE));
    }

    public static final class Prefs {
        private final SharedPreferences sp;

        Prefs(SharedPreferences sp) { this.sp = sp; }

        public boolean getBoolean(String key, boolean defValue) { return sp.getBoolean(key, defValue); }

        public void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
    }
}
