// Stand-in for MMKV (com.tencent:mmkv): the real library needs its native libmmkv, which can't load on the JVM.
// Keeps the called members and stores for real on SharedPreferences (one file per MMKV id).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return sp.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) { return sp.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }
    public boolean encode(String key, String value) { return sp.edit().putString(key, value).commit(); }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return sp.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit();
        } finally {
            parcel.recycle();
        }
    }

    // MMKV keeps no type per key: a value read as another type gives the default, not an error.
    private <T> T read(String key, Class<T> type, T defaultValue) {
        Object v = sp.getAll().get(key);
        return type.isInstance(v) ? type.cast(v) : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) { return read(key, Boolean.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return read(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return read(key, Long.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return read(key, Float.class, defaultValue); }
    public String decodeString(String key, String defaultValue) { return read(key, String.class, defaultValue); }

    public double decodeDouble(String key, double defaultValue) {
        Long bits = read(key, Long.class, null);
        return bits != null ? Double.longBitsToDouble(bits) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = read(key, String.class, null);
        if (stored == null) return null;
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) { sp.edit().remove(key).commit(); }
    public void clearAll() { sp.edit().clear().commit(); }

    // The SharedPreferences-style members the callers use (MMKV implements SharedPreferences/Editor)
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    public String getString(String key, String defValue) { return decodeString(key, defValue); }
    public MMKV putBoolean(String key, boolean value) { encode(key, value); return this; }
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
}
