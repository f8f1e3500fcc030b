/*
 * openDatabase must run before query or close, since both use the handle it sets. Each cursor from
 * query belongs to the caller, who closes it.
 */
package app.common.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.Scanner;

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
        // A new SQLite file has user version 0. The fill and the move to version 1 share one
        // transaction, so a failed fill rolls back and the next opening starts again from empty.
        if (database.getVersion() == 0) {
            database.beginTransaction();
            try (Scanner statements = new Scanner(context.getAssets().open("thesis.sql"), "UTF-8")) {
                // The delimiter also takes up spaces and blank lines after each semicolon, so a
                // statement may span lines. A semicolon that ends a line inside a string literal
                // would still split it.
                statements.useDelimiter(";\\s*\\n");
                while (statements.hasNext()) {
                    database.execSQL(statements.next());
                }
                database.setVersion(1);
                database.setTransactionSuccessful();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read thesis.sql", e);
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
}
