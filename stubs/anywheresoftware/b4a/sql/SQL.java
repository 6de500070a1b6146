// Stand-in for the B4A library class SQL (with ResultSetWrapper), written for this project on android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName; creates the file only when createIfNecessary is true. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** Runs the statement with the list's items bound to its ? placeholders. */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, List args) {
        return db.rawQuery(query, strings(args));
    }

    /** The first column of the first row, or null when there is no row or the value is NULL. */
    public String ExecQuerySingleResult2(String query, List args) {
        try (Cursor c = db.rawQuery(query, strings(args))) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static String[] strings(List args) {
        String[] s = new String[args.getSize()];
        for (int i = 0; i < s.length; i++) s[i] = String.valueOf(args.Get(i));
        return s;
    }

    /** A query's rows; the caller closes the cursor. */
    public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
        public boolean NextRow() {
            return getObject().moveToNext();
        }

        public void Close() {
            getObject().close();
        }

        /** The column's value as text, null for NULL. */
        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }
    }
}
