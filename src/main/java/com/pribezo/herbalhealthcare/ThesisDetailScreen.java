/*
 * The title comes straight from the intent. The text is read with a parameterised query, after the
 * database is opened and, on its first use, filled.
 */
package com.pribezo.herbalhealthcare;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.DatabaseHelper;

/** Shows one thesis of the thesis list: its title and its text, read by id from the database. */
public class ThesisDetailScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thesis_detail_screen);
        getSupportActionBar().hide();

        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("title"));

        DatabaseHelper database = new DatabaseHelper(this);
        database.openDatabase(DatabaseHelper.DB_NAME);
        // A missing thesisId extra queries id 0. When no row matches, moveToFirst is false and
        // txtThesis keeps its layout text.
        Cursor cursor = database.query("SELECT thesisText FROM ThesisMaster WHERE id = ?",
                String.valueOf(getIntent().getIntExtra("thesisId", 0)));
        if (cursor.moveToFirst()) {
            ((TextView) findViewById(R.id.txtThesis)).setText(cursor.getString(0));
        }
        cursor.close();
        database.close();
    }
}
