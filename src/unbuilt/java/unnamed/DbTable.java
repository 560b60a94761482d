package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public abstract class DbTable<T> {

    protected final String idColumn = "_id";

    protected final String tableName;

    protected abstract ContentValues toContentValues(T value);

    protected abstract HashMap<String, String> getColumnDefinitions();

    protected DbTable(String tableName) {
        this.tableName = tableName;
    }

    public void insert(SQLiteDatabase db, T value) {
        if (db != null && value != null) {
            try {
                db.insert(tableName, null, toContentValues(value));
            } catch (Throwable th) {
                com.apm.insight.l.qiufen.xiaoman(th);
            }
        }
    }

    public void create(SQLiteDatabase db) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ");
            sb.append(tableName);
            sb.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            HashMap<String, String> columnDefinitions = getColumnDefinitions();
            if (columnDefinitions != null) {
                for (String column : columnDefinitions.keySet()) {
                    sb.append(column).append(" ").append(columnDefinitions.get(column)).append(",");
                }
                sb.delete(sb.length() - 1, sb.length());
                sb.append(")");
                db.execSQL(sb.toString());
            }
        } catch (Throwable th) {
            com.apm.insight.yushui.lichun().jingzhe("NPTH_CATCH", th);
        }
    }
}
