/*
 * Runs the app's home screen. onCreate checks the word database file and initializes it when the
 * file or its word table is missing, shows the update dialog once, may forward to the search
 * screen, shows a random word, wires the buttons and loads a banner ad. Clicks go to onClick,
 * which opens other screens or refreshes the word and then advances a shared AD_COUNT preference
 * that triggers interstitial ads. onResume shows a greeting, and back presses go through an
 * optional confirmation that may clear history before the activity exits. currentWord and
 * firebaseAuth are set earlier in the lifecycle and read by later click and resume handlers.
 */
package com.alnovel.mygedictionaryfree.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import ads.AdContainer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.util.Random;

import base.BaseActivity;

import app.config.FeedbackMailer;

import app.data.WordColumns;
import app.data.Article;
import app.data.WordListFormatter;
import app.data.WordClass;

import app.repo.WordRepository;

import com.google.android.gms.ads.AdRequest;

public class ActivitySplash extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned at the end of onCreate's listener setup and read by the profile click and by the
     * onResume greeting; if that setup throws first, it stays null and both readers end in their
     * catch blocks.
     */
    private FirebaseAuth firebaseAuth;
    private TextView randWordText, randWordMeanText, langText, helloText;
    /**
     * Word last loaded by showRandomWord; the detail button and card open this word, and only the
     * first element of its entries list is used for the article, word class and meaning text.
     */
    private WordListFormatter currentWord;


    @Override
    public void onBackPressed() {
        // Back never exits directly here; the real back action happens only through
        // super.onBackPressed in exitAppConfirmed.
        showExitDialog();
    }

    private static void dismissExitDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Also called with a null dialog when confirmation is off, so neither parameter may be used.
     * If clearHistory throws, the catch skips super.onBackPressed and the screen stays open.
     */
    private void exitAppConfirmed(DialogInterface dialog, int which) {
        try {
            WordRepository database = MyApplication.getInstance().database;
            Boolean deleteOnExit = MyApplication.preferences.getBoolean("switch_on_exit_app_delete_history", false);
            if (deleteOnExit) {
                database.clearHistory();
                showInfoToast(getString(R.string.history_deleted), Toast.LENGTH_SHORT);
            }
            // Calls the superclass directly because this class's onBackPressed would reopen the
            // confirmation instead of leaving.
            super.onBackPressed();
        } catch (Exception e) {
            MyApplication.logException(e);
        }

    }

    private static void dismissDbWarning(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Negative button of the missing-database warning; it passes the "(DB Problem)" label to
     * FeedbackMailer so the report is tagged with the problem type.
     */
    private void reportDbProblem(DialogInterface dialog, int which) {
        try {
            FeedbackMailer.sendFeedbackEmail(ActivitySplash.this, "(DB Problem)");
        } catch (Exception e) {
            MyApplication.logException(e);
        }

    }

    /**
     * Listener for the search floating button. Unlike the buttons routed to onClick, it does not
     * advance the AD_COUNT counter.
     */
    private void openSearch(final View v) {
        Intent intent = new Intent(ActivitySplash.this, ActivitySearchResult.class);
        try {
            startActivity(intent);
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }

    private static void dismissUpdateDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Builds a full-screen light-themed dialog from update_dialog whose only exit path shown is
     * the OK button. isFinishing is checked both before building and again just before show,
     * because showing a dialog for a finishing activity fails with a window error.
     */
    private void showUpdateDialog() {
        if (!ActivitySplash.this.isFinishing()) {
            try {
                Dialog dialog = new Dialog(ActivitySplash.this, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.update_dialog);
                Button dialogOkButton = dialog.findViewById(R.id.btn_dialog_ok);
                dialogOkButton.setOnClickListener(v -> dismissUpdateDialog(dialog, v));
                if (!this.isFinishing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                MyApplication.logException(e);
            }

        }
    }

    /**
     * Fills three views from one random word. For a German word with an article, the article code
     * goes in front of the headword; for other languages it goes in front of the meaning. Without
     * an article, a non-Null word class is shown in brackets, short name for other languages and
     * display name for German. For example, a non-German entry with no article, class short name
     * "n" and text "house" gives the meaning "(n) house". An empty entries list throws on get(0)
     * after currentWord and the headword are already updated; the error is logged.
     */
    private void showRandomWord(WordRepository database) {
        try {
            currentWord = database.getRandomWord();
            // Set first so the German article branch below can prepend to it through getText().
            randWordText.setText(currentWord.getDetail().getText());

            //noinspection ConstantConditions
            if (currentWord.getEntries().get(0).getArticle() != Article.NO_ARTIKEL) {
                //noinspection ConstantConditions
                if (currentWord.getDetail().getLanguage().getValue() == FeedbackMailer.germanLang) {
                    //noinspection ConstantConditions
                    randWordText.setText(TextUtils.concat(" ", currentWord.getEntries().get(0).getArticle().getCode(), " ", randWordText.getText()));
                }
            }

            StringBuilder randWordBuilder = new StringBuilder();

            if (currentWord.getEntries().get(0).getArticle() != Article.NO_ARTIKEL) {
                //noinspection ConstantConditions
                if (currentWord.getDetail().getLanguage().getValue() != FeedbackMailer.germanLang) {
                    //noinspection ConstantConditions
                    randWordBuilder.append(" ").append(currentWord.getEntries().get(0).getArticle().getCode()).append(" ");
                }
            } else if (currentWord.getEntries().get(0).getType() != WordClass.Null) {
                if (currentWord.getDetail().getLanguage().getValue() != FeedbackMailer.germanLang) {
                    randWordBuilder.append("(").append(currentWord.getEntries().get(0).getType().getShortName()).append(") ");
                } else {
                    randWordBuilder.append("(").append(currentWord.getEntries().get(0).getType().getDisplayName()).append(") ");
                }
            }
            randWordBuilder.append(currentWord.getEntries().get(0).getText());
            randWordMeanText.setText(randWordBuilder);
            // Language label comes from the word's detail, not from its entries.
            langText.setText(currentWord.getDetail().getLanguage().getText());
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }

    /**
     * Called from onCreate on the main thread, runOnUiThread runs showUpdateDialog at once rather
     * than posting it for later.
     */
    private void scheduleUpdateDialog() {
        this.runOnUiThread(this::showUpdateDialog);
    }

    private void showExitDialog() {
        // Defaults to true, so the confirmation is shown unless the user turned it off.
        Boolean showExitDialog = MyApplication.preferences.getBoolean("switch_on_exit_app", true);
        // With the confirmation switched off, back exits directly, through the same delete-on-exit
        // history cleanup as a confirmed exit.
        if (!showExitDialog) {
            exitAppConfirmed(null, 0);
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.warning));
        alertDialogBuilder.setMessage(getString(R.string.exit));
        // Cancel just closes the dialog; OK runs the same exit path as the no-confirmation case.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismissExitDialog(dialog, which));
        alertDialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> exitAppConfirmed(dialog, which));
        // Skips showing when the activity is already finishing, to avoid attaching a dialog to a
        // dead window.
        if (!this.isFinishing()) alertDialogBuilder.show();
    }

    /**
     * The parameter shadows the field. When it is null, the word is read from randWordText's tag
     * and stored in the field as well; if the tag is also null, the NullPointerException is logged
     * and nothing opens.
     */
    private void openWordDetail(WordListFormatter currentWord) {
        try {
            if (currentWord == null) {
                this.currentWord = (WordListFormatter) randWordText.getTag();
                currentWord = (WordListFormatter) randWordText.getTag();
            }
            Intent intent = new Intent(ActivitySplash.this, ActivityWordMeanDetail.class);
            // The detail screen receives the word's detail id under the WordColumns.idColumn key,
            // plus the about string as its title.
            intent.putExtra(WordColumns.idColumn, currentWord.getDetail().getId());
            intent.putExtra("ACTIVITY_TITLE", getString(R.string.about));
            startActivity(intent);
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }

    /**
     * Shows a toast using the toast_info layout. If inflating or showing fails, a plain short
     * toast with the same text is shown instead, ignoring the requested duration.
     */
    public void showInfoToast(String text, int duration) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_info, findViewById(R.id.toast_layout_root_info));
            TextView textView = layout.findViewById(R.id.text_info);
            textView.setText(text);
            Toast infoToast = new Toast(getApplicationContext());
            infoToast.setDuration(duration);
            infoToast.setView(layout);
            infoToast.show();
        } catch (Exception e) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Dispatches on the clicked view's id. Most branches catch their own errors, so a failed
     * screen launch still reaches the ad counting below; an error from the settings branch goes to
     * the outer catch and skips the count.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        try {
            switch (v.getId()) {
                case R.id.fab_hist: {
                    try {
                        Intent favHistIntent = new Intent(ActivitySplash.this, ActivityFavHist.class);
                        // History button opens ActivityFavHist with tab value 1; the favorites
                        // button below uses 0.
                        favHistIntent.putExtra("TAB_HIS_OR_FAV", 1);
                        startActivity(favHistIntent);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                    break;
                }
                case R.id.fab_fav: {
                    try {
                        Intent favHistIntent = new Intent(ActivitySplash.this, ActivityFavHist.class);
                        favHistIntent.putExtra("TAB_HIS_OR_FAV", 0);
                        startActivity(favHistIntent);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                    break;
                }
                case R.id.btn_settings: {
                    Intent settingsIntent = new Intent(ActivitySplash.this, ActivitySettings.class);
                    startActivity(settingsIntent);
                    break;
                }
                case R.id.btn_close_hello: {
                    try {
                        findViewById(R.id.cv_hello).setVisibility(View.GONE);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                    break;
                }
                // The whole random-word card and its detail button both open the word currently
                // shown.
                case R.id.cv_rand_word:
                case R.id.btn_rand_word_detail: {
                    try {
                        openWordDetail(currentWord);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                    break;
                }
                case R.id.btn_rand_word: {
                    try {
                        // Loads a new random word, replacing currentWord, so a later detail click
                        // opens the new one.
                        showRandomWord(MyApplication.getInstance().database);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                    break;
                }
                case R.id.btn_profile: {
                    try {
                        // The profile screen receives whether firebaseAuth.getCurrentUser() is non-null.
                        boolean userStatus = firebaseAuth.getCurrentUser() != null;
                        Intent profile = new Intent(ActivitySplash.this, ActivityProfile.class);
                        profile.putExtra("USER_STATUS", userStatus);
                        startActivity(profile);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                    break;
                }
            }
            // The check uses the count from before this click
            int adCount = MyApplication.preferences.getInt("AD_COUNT", 0);
            MyApplication.preferences.edit().putInt("AD_COUNT", adCount + 1).apply();
            // Stored counts grow by one per click, so the interstitial shows when the previous
            // count is 1, 6, 11 and so on: on the second click and then every fifth. It shows only
            // if an ad is already loaded.
            if (adCount % 5 == 1) {
                if (MyApplication.getInstance().interstitialAd != null) MyApplication.getInstance().interstitialAd.show(ActivitySplash.this);
            }
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById below, including inside the update
        // dialog path.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The existence of this file decides between first-time initialization and checking the
        // installed database.
        String databasePath = getDatabasePath(FeedbackMailer.databaseName).toString();
        try {
            // Defaults to true and is written false before the dialog is shown, so the dialog
            // appears at most once while the preferences keep that value.
            Boolean updatePopOpen = MyApplication.preferences.getBoolean("UPDATE_DIALOG_SHOW", true);
            if (updatePopOpen) {
                MyApplication.preferences.edit().putBoolean("UPDATE_DIALOG_SHOW", false).apply();
                scheduleUpdateDialog();
            }
        } catch (Exception e) {
            MyApplication.logException(e);
        }
        File file = new File(databasePath);
        LinearLayout lowerLayout = findViewById(R.id.ll_loading);
        Button profileBtn = findViewById(R.id.btn_profile);
        Button randWordDetailBtn = findViewById(R.id.btn_rand_word_detail);
        Button randWordRefreshBtn = findViewById(R.id.btn_rand_word);
        WordRepository database = MyApplication.getInstance().database;
        randWordText = findViewById(R.id.tv_rand_word);
        randWordMeanText = findViewById(R.id.tv_rand_word_mean);
        helloText = findViewById(R.id.tv_hello);
        helloText.setTypeface(MyApplication.getInstance().typeface, Typeface.BOLD);
        langText = findViewById(R.id.tv_lang);
        randWordMeanText.setMovementMethod(new ScrollingMovementMethod());
        randWordText.setTypeface(MyApplication.getInstance().typeface, Typeface.BOLD);
        randWordMeanText.setTypeface(MyApplication.getInstance().typeface, Typeface.NORMAL);

        // No database file: initialize it and show the loading layout; no random word is shown on
        // this path.
        if (!file.exists()) {
            try {
                database.initDatabase(this);
            } catch (Exception e) {
                MyApplication.logException(e);
            }
            lowerLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                // File exists but the repository reports no database: warn the user, with OK to
                // close and a second button to send a report.
                if (!database.databaseExists()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle(getString(R.string.warning));
                    alertDialog.setMessage(getString(R.string.db_not_installed));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (dialog, which) -> dismissDbWarning(dialog, which));
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.send_dev), (dialog, which) -> reportDbProblem(dialog, which));
                    if (!this.isFinishing()) alertDialog.show();
                }
            } catch (Exception e) {
                MyApplication.logException(e);
            }
            try {
                // With the word table present, the loading layout is hidden and a random word is
                // shown, even when the search screen was started just before.
                if (database.tableExists(WordColumns.table)) {
                    lowerLayout.setVisibility(View.INVISIBLE);
                    String mainScreen = MyApplication.preferences.getString("switch_main_screen_type", "");
                    // Forwards when the stored main-screen type matches the search_ string,
                    // ignoring case. The activity is not finished, so it stays under the search
                    // screen.
                    if (getString(R.string.search_).equalsIgnoreCase(mainScreen)) {
                        Intent mainIntent = new Intent(ActivitySplash.this, ActivitySearchResult.class);
                        try {
                            startActivity(mainIntent);
                        } catch (Exception e) {
                            MyApplication.logException(e);
                        }

                    }
                    showRandomWord(database);
                } else {
                    try {
                        // Table missing: prepare and then initialize the database. If
                        // prepareDatabase throws, initDatabase is skipped and the loading layout
                        // visibility is left unchanged.
                        MyApplication.getInstance().prepareDatabase();
                        try {
                            database.initDatabase(this);
                        } catch (Exception e) {
                            MyApplication.logException(e);
                        }
                        lowerLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        MyApplication.logException(e);
                    }
                }
            } catch (Exception e) {
                MyApplication.logException(e);
            }
        }

        FloatingActionButton searchFab = findViewById(R.id.fab);
        // The search button may be absent from the layout, so it is null-checked; the views below
        // are not.
        if (searchFab != null) searchFab.setOnClickListener(this::openSearch);

        try {
            profileBtn.setOnClickListener(this);
            randWordRefreshBtn.setOnClickListener(this);
            findViewById(R.id.btn_close_hello).setOnClickListener(this);
            findViewById(R.id.fab_fav).setOnClickListener(this);
            findViewById(R.id.fab_hist).setOnClickListener(this);
            findViewById(R.id.btn_settings).setOnClickListener(this);
            findViewById(R.id.cv_rand_word).setOnClickListener(this);
            randWordDetailBtn.setOnClickListener(this);
            // Assigned after all listeners, so a missing view above leaves it null for later
            // profile clicks and greetings.
            firebaseAuth = FirebaseAuth.getInstance();
        } catch (Exception e) {
            MyApplication.logException(e);
        }

        try {
            // For launch counts up to 25, prepareDatabase runs again on every start, whichever
            // database branch ran above.
            if (MyApplication.getInstance().getLaunchCount() <= 25) {
                MyApplication.getInstance().prepareDatabase();
            }
        } catch (Exception e) {
            MyApplication.logException(e);
        }

        AdRequest request = new AdRequest.Builder().build();
        AdContainer adView = findViewById(R.id.ad_main_screen);
        // Loads a banner with a default request; no targeting options are set.
        adView.loadAd(request);
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the screen, so the greeting is chosen anew
        // each time.
        super.onResume();

        try {
            // Defaults to true; a true value shows the greeting card, a false value hides it.
            Boolean showHello = MyApplication.preferences.getBoolean("switch_hide_hello_att", true);
            if (showHello) {
                Random rand = new Random();
                findViewById(R.id.cv_hello).setVisibility(View.VISIBLE);
                final String[] hellos = getResources().getStringArray(R.array.opening_messages);
                // Picks an index from 0 to 9, so opening_messages needs at least ten entries;
                // fewer throw here, and the error is logged with the greeting left as before.
                int helloI = rand.nextInt(10);
                if (firebaseAuth.getCurrentUser() != null) {
                    // Signed-in users get the display name appended straight after the message;
                    // signed-out users get the message with all commas removed.
                    helloText.setText(TextUtils.concat(hellos[helloI], firebaseAuth.getCurrentUser().getDisplayName()));
                } else {
                    helloText.setText(TextUtils.concat(hellos[helloI].replace(",", "")));
                }
            } else {
                findViewById(R.id.cv_hello).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }

}
