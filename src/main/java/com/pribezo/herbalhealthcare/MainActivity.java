/*
 * Shows thesis titles for a chosen language, read from a local database on a background thread.
 * The stored language index picks the entry in languageNames and the code in languageCodes; with
 * no stored index, the language dialog asks first and its Ok button starts loading. Progress
 * dialog 1 stays up while DataLoadThread fills its own lists and posts itself to uiHandler, which
 * closes the dialog and hands the lists to a new ThesisAdapter. Tapping a row opens
 * ThesisDetailScreen, guarded by isOpeningThesis until onResume. Back either finishes or shows the
 * rate prompt.
 */
package com.pribezo.herbalhealthcare;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.common.util.AdConfig;
import app.common.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView messageView;
    /**
     * Parallel lists: index i in both describes the same row, and the handler replaces both
     * together.
     */
    ArrayList<String> thesisTitles = new ArrayList<>();
    ArrayList<Integer> thesisIds = new ArrayList<>();
    int selectedThesisPosition;
    ImageButton optionsButton;
    /**
     * Ignores further row taps once one has started ThesisDetailScreen; onResume clears it when
     * this screen is back in front.
     */
    private boolean isOpeningThesis = false;

    /**
     * Parallel with languageNames: one stored index selects both the dialog label and the query
     * code, so 0 is English with "en" and 1 is Hindi with "hi".
     */
    ArrayList<String> languageCodes = new ArrayList<>();
    ArrayList<String> languageNames = new ArrayList<>();
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    // Shows the loaded list once the background query has finished
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the progress dialog opened by showDialog(1) and drops it, so onCreateDialog
            // builds a fresh one for the next load.
            removeDialog(1);
            // The loader's lists replace the shown ones here, on the UI thread, with the adapter.
            DataLoadThread loaded = (DataLoadThread) msg.obj;
            thesisTitles = loaded.titles;
            thesisIds = loaded.ids;
            // The empty-list message shows only when no rows came back; INVISIBLE keeps its layout
            // space.
            messageView.setVisibility(thesisTitles.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            ThesisAdapter adapter = new ThesisAdapter();
            // The animation is set before the adapter, so the new rows animate as they are first
            // laid out.
            recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(MainActivity.this, R.anim.layout_animation_fall_down));
            recyclerView.setAdapter(adapter);
        }
    };

    /**
     * Converts the pixel height to dp, e.g. 1920 px at density 3.0 gives 640 dp.
     */
    public static int screenHeightDp(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return Math.round(dm.heightPixels / dm.density);
    }

    private void loadBannerAd() {
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.layAds);
        AdSettings.addTestDevice("fe693b33-0939-410e-a061-aceec9d04050");
        AdView banner;
        // A 640 dp screen gets the 50 dp banner; only screens taller than 720 dp get the 90 dp
        // one.
        if (screenHeightDp(this) <= 720) {
            banner = new AdView(this, AdConfig.bannerId, AdSize.BANNER_HEIGHT_50);
        } else {
            banner = new AdView(this, AdConfig.bannerId, AdSize.BANNER_HEIGHT_90);
        }
        adLayout.addView(banner);
        banner.loadAd();
        banner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    //Rate dialog
    private void showRateDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        alertDialog.setTitle("Rate Us");
        alertDialog.setMessage("Like this app ??  Please take some time for 5 star review. Thank you for your support!!!");
        alertDialog.setPositiveButton("Rate Us!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // If no app can open the store page, the exception is swallowed and the review
                // flag below is still saved.
                try {
                    String appPackageName = MainActivity.this.getPackageName();
                    Intent n = new Intent(Intent.ACTION_VIEW);
                    n.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(n);
                } catch (Exception e) {
                }
                // The stored flag lets onBackPressed finish directly on later launches; Later sets
                // only AdConfig.ratePromptDone, not this flag.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                editor.putBoolean("isReviewed", true);
                editor.commit();
                AdConfig.ratePromptDone = true;
            }
        });
        alertDialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AdConfig.ratePromptDone = true;
            }
        });
        alertDialog.show();
    }

    void showLanguageDialog() {
        AlertDialog.Builder builder = null;
        // Preselection falls back from the stored index to the device language's index, then to 0:
        // a device set to "hi" gives 1, one set to "fr" gives 0.
        int savedLang = prefs.getInt("selectedLanguage", -1);

        if (savedLang == -1) {
            savedLang = languageCodes.indexOf(Locale.getDefault().getLanguage());
            if (savedLang == -1) {
                savedLang = 0;
            }
        }
        // Preset so that pressing Ok without touching the list stores the preselected index.
        selectedLanguageIndex = savedLang;

        builder = new AlertDialog.Builder(this);
        builder.setTitle("Select language ")
                .setSingleChoiceItems(languageNames.toArray(new String[0]), savedLang, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        selectedLanguageIndex = i;
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Saves the choice, then reloads the list for the new language behind the
                        // progress dialog.
                        prefsEditor.putInt("selectedLanguage", selectedLanguageIndex);
                        prefsEditor.commit();
                        MainActivity.this.showDialog(1);
                        DataLoadThread dataLoadThread = new DataLoadThread();
                        dataLoadThread.start();
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Leaves only once the user has reviewed or answered the prompt; otherwise back shows the
        // rate dialog instead of finishing.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isReviewed", false) || AdConfig.ratePromptDone) {
            finish();
        } else {
            showRateDialog();  //Rate dialog call
        }
    }

    int selectedLanguageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);
        getSupportActionBar().hide();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Editor on the same default preferences that prefs reads, used by the language dialog to
        // store its choice.
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        // Order must match languageNames, since both are read by the same index.
        languageCodes.add("en");
        languageCodes.add("hi");

        languageNames.add("English");
        languageNames.add("Hindi");

        messageView = (TextView) findViewById(R.id.txtMessage);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        TextView title = (TextView) findViewById(R.id.txtTitle);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "AGARAMONDPRO-BOLD.OTF");
        title.setTypeface(typeface);

        // With -1, meaning no stored choice, loading waits for the dialog's Ok; otherwise it
        // starts at once.
        if (prefs.getInt("selectedLanguage", -1) == -1) {
            showLanguageDialog();
        } else {
            showDialog(1);
            DataLoadThread dataLoadThread = new DataLoadThread();
            dataLoadThread.start();
        }

        optionsButton = (ImageButton) findViewById(R.id.btnOption);
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PopupMenu popup = new PopupMenu(MainActivity.this, optionsButton);
                popup.getMenuInflater().inflate(R.menu.main, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.multiLanguage:
                                MainActivity.this.showLanguageDialog();
                                return true;

                            case R.id.MoreApps:
                                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/developer?id=Wisdomlogix+Solutions")));
                                return true;

                            default:
                                return true;
                        }
                    }
                });
                popup.show();
            }
        });

//loading banner ads
        loadBannerAd();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Every id gets the same indeterminate progress dialog. It is cancelable, so back can
        // dismiss it while the thread keeps running and the handler still fills the list.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.msg_dataloading));
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens row taps after returning from a detail screen.
        isOpeningThesis = false;
    }

    // Loads the thesis list for the selected language from the database
    class DataLoadThread extends Thread {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();

        @Override
        public void run() {
            DatabaseHelper database = new DatabaseHelper(MainActivity.this);
            database.openDatabase(DatabaseHelper.DB_NAME);

            // The stored index maps to a code through languageCodes, e.g. 1 gives rows whose
            // language is 'hi'; 0 is the default if nothing is stored.
            Cursor cursor = database.query("SELECT * FROM ThesisMaster WHERE language = '" + languageCodes.get(prefs.getInt("selectedLanguage", 0)) + "'");

            // The thread fills its own lists, so the shown ones stay as they are until the UI
            // thread takes these, and a language switch replaces the previous rows.
            while (cursor.moveToNext()) {
                // Titles and ids are added in the same step so ids.get(i) always belongs to
                // titles.get(i).
                titles.add(cursor.getString(cursor.getColumnIndex("thesisName")));
                ids.add(cursor.getInt(cursor.getColumnIndex("id")));
            }
            cursor.close();
            database.close();
            // Runs on the background thread, so the lists are handed to the UI through the handler.
            uiHandler.sendMessage(uiHandler.obtainMessage(0, this));
        }
    }

    public class ThesisAdapter extends RecyclerView.Adapter<ThesisAdapter.ThesisViewHolder> {
        /**
         * Holds whichever holder was created most recently.
         */
        ThesisViewHolder lastHolder;

        @Override
        public ThesisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.row_list, parent, false);
            lastHolder = new ThesisViewHolder(itemView);
            return lastHolder;
        }

        @Override
        public void onBindViewHolder(ThesisViewHolder holder, final int position) {
            holder.titleView.setText(thesisTitles.get(position));
            // The typeface is loaded from assets on every bind.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "SourceSansPro-Regular.otf");
            holder.titleView.setTypeface(typeface);
            // The listener captures the bind-time position and reads the id and title at that
            // index when tapped.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isOpeningThesis) {
                        isOpeningThesis = true;
                        selectedThesisPosition = position;
                        Intent intent = new Intent(MainActivity.this, ThesisDetailScreen.class);
                        // Passes the row's database id, its list position and its title to the
                        // detail screen.
                        intent.putExtra("thesisId", thesisIds.get(position));
                        intent.putExtra("position", position);
                        intent.putExtra("title", thesisTitles.get(position));
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the field at call time, which the handler set before creating this adapter.
            return thesisTitles.size();
        }

        public class ThesisViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            private CardView cardView;

            public ThesisViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.txtRowList);
                cardView = (CardView) itemView.findViewById(R.id.cardview);
            }
        }
    }
}
