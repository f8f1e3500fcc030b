package app.common.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The thesis database. On its first opening it is filled from the assets' thesis.sql, whose
 * statements end with ";" at the end of a line.
 */
public class DatabaseHelper {
    public static final String DB_NAME = "thesis.db";

    private final Context context;
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public void openDatabase(String name) {
        database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        if (database.getVersion() == 0) {
            database.beginTransaction();
            try {
                for (String statement : readAsset("thesis.sql").split(";\\s*\\n")) {
                    if (!statement.trim().isEmpty()) {
                        database.execSQL(statement);
                    }
                }
                database.setVersion(1);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    public Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }

    public void close() {
        database.close();
    }

    private String readAsset(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }
}
