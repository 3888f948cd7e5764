/*
 * Shows one dictionary entry: setupViews loads it by id or by text handed over through the
 * process-text intent, then fills in the headword, the language label and the favorite state, and
 * onCreate lists its meanings grouped by word class. The loaded entry in the entry field is shared
 * by the copy, speech, favorite and grouping code. Speech goes through one TextToSpeech engine
 * that exists only after the voice-data check launched at the end of onCreate passes; until then
 * speak reports that speech is not supported. Selecting text inside a meaning opens a custom
 * action mode whose search item looks the selection up and opens another detail screen for the
 * match.
 */
package com.alnovel.mygedictionaryfree.activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.alnovel.mygedictionaryfree.companent.TextFitTextView;
import com.google.android.gms.ads.AdRequest;
import ads.AdContainer;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.FeedbackMailer;
import app.data.WordColumns;
import app.data.WordClass;
import app.data.WordListFormatter;
import app.data.Word;
import app.view.MeanGroupView;
import app.view.MeanItemView;

/**
 * Serves as the click listener for both kinds of speak button, the like listener for the favorite
 * button and the init listener for its own TextToSpeech engine.
 */
public class ActivityWordMeanDetail extends AppCompatActivity implements
    View.OnClickListener, OnLikeListener,
    TextToSpeech.OnInitListener {

  /**
   * Null until onTtsCheckResult sees a passing voice-data check; speak, onPause and onDestroy each
   * test for null before using it.
   */
  private TextToSpeech tts;

  /**
   * Starts as an empty formatter and is replaced by the database result in setupViews; that result
   * may be null when no word matches.
   */
  private WordListFormatter entry = new WordListFormatter();
  /**
   * Holds the current text-selection action mode while it is open and is set back to null when
   * that mode ends.
   */
  Object actionMode;

  /**
   * Builds the text to be copied to the clipboard.
   *
   * @return a StringBuilder of the text to be copied.
   */
  private StringBuilder buildCopyText() {
    // Yields the headword, two line breaks, then the formatted meanings, so the copied text leads
    // with the word and a blank line.
    return new StringBuilder(entry.getDetail().getText())
        .append("\n")
        .append("\n")
        .append(entry.format());
  }

  private void setupViews() {
    final var toolbar = this.<Toolbar>findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    final var ab = getSupportActionBar();
    if (ab != null) {

      ab.setDisplayShowHomeEnabled(true);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setHomeButtonEnabled(true);
      // The title is blanked so the bar shows only the up arrow; the headword has its own view
      // below.
      ab.setTitle("");

    }
    final var btnSpeak = this.<Button>findViewById(R.id.btn_speak);
    final var btnAddFav = this.<LikeButton>findViewById(R.id.btn_add_fav);

    final var tvDWord = this.<TextFitTextView>findViewById(R.id.tv_d_word);
    tvDWord.setTypeface(MyApplication.getInstance().typeface, Typeface.BOLD);
    final var tvLang = this.<TextView>findViewById(R.id.tv_lang);

    // Text from the system text-selection menu is read only on API 23 and later, where
    // EXTRA_PROCESS_TEXT exists; below that the title is empty and the id path is taken.
    final var title = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
        getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT) : "";
    try {

      // This defaults to 0 when the extra is absent. The favorite check below uses the found
      // entry's id, so it also holds on the text-lookup path.
      final var tid = getIntent().getIntExtra(WordColumns.idColumn, 0);
      // Non-empty process text wins over the id extra; the entry is loaded by id only when that
      // text is empty.
      if (TextUtils.isEmpty(title)) {
        entry = MyApplication.getInstance().database.loadWordById(tid);
      } else {
        entry = MyApplication.getInstance().database.findWord(title.toString());
      }
      // Text that matches no word gets the same message as a search from a meaning.
      if (entry == null) {
        showInfoMessage(getString(R.string.action_failed), getString(R.string.no_result));
        return;
      }
      //noinspection ConstantConditions
      try {

        // The heart state comes from whether the id list returned by getFavoriteIds contains this
        // entry's id; a failure here is logged and the rest of the setup still runs.
        btnAddFav.setLiked(MyApplication.getInstance().database.getFavoriteIds(1).contains(entry.getDetail().getId()));

      } catch (Exception e) {
        MyApplication.logException(e);
      }
      tvDWord.setText(entry.getDetail().getText());

      // German headwords whose first meaning carries an article are shown as a leading space, the
      // article code, a space and the headword; onClick uses the same first-meaning check to
      // decide what the speak button says.
      if (entry.getEntries().get(0).getArticle() != app.data.Article.NO_ARTIKEL
          && entry.getDetail().getLanguage().getValue() == FeedbackMailer.germanLang) {
        tvDWord.setText(TextUtils.concat(" ", entry.getEntries().get(0).getArticle().getCode(), " ", tvDWord.getText()));
      }

      tvDWord.setTypeface(MyApplication.getInstance().typeface);
      tvLang.setTypeface(MyApplication.getInstance().typeface);
      // The label reads Turkish only for turkishLang; any other language value shows the English
      // string.
      if (entry.getDetail().getLanguage().getValue() == FeedbackMailer.turkishLang) {
        tvLang.setText(getString(R.string.turkish));
      } else {
        tvLang.setText(getString(R.string.english));
      }
      btnSpeak.setVisibility(View.GONE);
      // The language value stored under id_lang is what onClick casts back to int and passes to
      // speakInLanguage.
      btnSpeak.setTag(R.id.id_lang, entry.getDetail().getLanguage().getValue());
      btnSpeak.setVisibility(View.VISIBLE);

    } catch (Exception e) {
      MyApplication.logException(e);
    }
    // Listeners are attached after the try block, so a failure that is logged while filling the
    // views still leaves both buttons wired; the no-match return above skips them.
    btnSpeak.setOnClickListener(this);
    btnAddFav.setOnLikeListener(this);
  }

  private void copyAllToClipboard() {
    try {

      final var clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

      StringBuilder builder = buildCopyText();

      // An empty text or a missing clipboard service shows the select_word warning instead of
      // copying; the clip is labeled with the app name.
      if (builder.length() > 0 && clipboard != null) {
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), buildCopyText());
        clipboard.setPrimaryClip(clip);

        showInfoMessage(buildCopyText().toString(), getString(R.string.copied_to_pane));
      } else {
        showWarningToast(getString(R.string.select_word));
      }
    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  private void copyWordToClipboard() {

    try {

      final var clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

      // Only the headword is copied, without article or meanings.
      StringBuilder builder = new StringBuilder(entry.getDetail().getText());

      if (builder.length() > 0 && clipboard != null) {
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), builder);
        clipboard.setPrimaryClip(clip);

        showInfoMessage(builder.toString(), getString(R.string.copied_to_pane));
      } else {
        showWarningToast(getString(R.string.select_word));
      }

    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  /**
   * Buckets the meanings by word class in a HashMap, so a null class is a valid key and the order
   * of the groups on screen follows the map's iteration, not the order of the entries. Meanings
   * noun, verb, noun give two groups, and the noun list holds both nouns in their original order.
   */
  private Map<WordClass, List<Word>> groupByType() {
    final var means = entry.getEntries();

    final var groupedMeans = new HashMap<WordClass, List<Word>>();

    for (final var mean : means) {
      var group = groupedMeans.get(mean.getType());
      if (group == null) {
        group = new ArrayList<>();
      }

      group.add(mean);
      // Putting the list back on every pass stores it the first time a class is seen; later passes
      // store the same list again.
      groupedMeans.put(mean.getType(), group);
    }
    return groupedMeans;
  }

  /**
   * Stops any running utterance and switches the engine locale to match the language value; the
   * text is spoken afterwards whatever the locale outcome, because speak runs after the try block.
   */
  private void speakInLanguage(final int lang, String text) {
    try {
      if (tts.isSpeaking()) {
        tts.stop();
      }
      int res;
      if (FeedbackMailer.turkishLang == lang) {

        // First tries a locale built from the single string tr_TR, then falls back to language tr
        // with country TR if the engine reports missing data or no support.
        res = tts.setLanguage(new Locale("tr_TR"));
        if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {
          res = tts.setLanguage(new Locale("tr", "TR"));
        }

      } else if (lang == FeedbackMailer.germanLang) {
        res = tts.setLanguage(Locale.GERMAN);
      } else {
        res = -6;
      }

      // Missing or unsupported voice data: ask the engine to install it
      if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {
        // Starts the install activity, yet the text is still handed to speak right after.
        final var installIntent = new Intent();
        installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        startActivity(installIntent);
      }
    } catch (Exception e) {
      MyApplication.logException(e);
    }
    speak(text);
  }

  /**
   * Receives the result of the voice-data check launched in onCreate; only a pass creates the
   * engine, and the engine then calls onInit on this activity.
   */
  private void onTtsCheckResult(ActivityResult result) {
    if (result.getResultCode() == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
      tts = new TextToSpeech(this, this);
    } else {
      final var packageManager = getPackageManager();
      final var installIntent = new Intent();
      installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
      // MATCH_DEFAULT_ONLY limits the lookup to activities that accept the default category, which
      // implicit startActivity calls need; with no match the user gets the tts_not_active message
      // and nothing is started.
      final var resolveInfo =
          packageManager.resolveActivity(installIntent, PackageManager.MATCH_DEFAULT_ONLY);
      if (resolveInfo == null) {
        showInfoMessage(getString(R.string.action_failed),
            getString(R.string.tts_not_active));
      } else {
        final var ttsIntent = new Intent();
        ttsIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        startActivity(ttsIntent);
      }
    }
  }

  /**
   * Inflates the custom info layout into a long toast with a title line and a message line;
   * because it touches views, showInfoMessage posts it to the UI thread.
   */
  private void showInfoToast(String title, String msg) {
    final var layout = getLayoutInflater()
        .inflate(R.layout.toast_info,
            this.findViewById(R.id.toast_layout_root_info));

    final var text = layout.<TextView>findViewById(R.id.text_info);

    final var texttitle = layout.<TextView>findViewById(R.id.text_title);
    texttitle.setText(title);
    text.setText(msg);

    final var toast = new Toast(getApplicationContext());
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setView(layout);
    toast.show();
  }

  @SuppressWarnings("deprecation")
  private void speak(String speech) {
    try {
      if (tts == null) {
        showInfoMessage(getString(R.string.tts_not_supported), getString(R.string.action_failed));
        return;
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        tts.speak(speech == null ? "" : speech, TextToSpeech.QUEUE_FLUSH, null, null);
      } else {
        tts.speak(speech == null ? "" : speech, TextToSpeech.QUEUE_FLUSH, null);

      }
    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    try {
      // The headword button speaks the article before a German headword that has one, matching the
      // display built in setupViews; meaning buttons carry both the language and the text in their
      // tags.
      switch (v.getId()) {
        case R.id.btn_speak:

          String str;
          if (entry.getEntries().get(0).getArticle() != app.data.Article.NO_ARTIKEL
              && entry.getDetail().getLanguage().getValue() == FeedbackMailer.germanLang) {
            str = entry.getEntries().get(0).getArticle().getCode() + " " + entry.getDetail().getText();
          } else {
            str = entry.getDetail().getText();
          }

          speakInLanguage((int) v.getTag(R.id.id_lang),
              str);
          break;
        case R.id.btn_speak_mean:
          speakInLanguage((int) v.getTag(R.id.id_lang),
              (String) v.getTag(R.id.id_speak_str));
          break;

        default:
          break;
      }
    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // setupViews must run first because the grouping below reads the entry it loads.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_detail);
    setupViews();

    try {
      final var map = groupByType();
      final var means = this.<LinearLayout>findViewById(R.id.ll_means);
      // Clears any views the layout ships with before one MeanGroupView per word class is added.
      means.removeAllViews();
      final var types = new ArrayList<>(map.keySet());
      for (final var type : types) {

        final var v = new MeanGroupView(this, null);
        final var ll = v.<LinearLayout>findViewById(R.id.ll_means_1);

        // A group gets a heading only when its class key is non-null: a 20sp italic TextView in
        // word_type_color showing the class display name.
        if (type != null) {
          try {

            final var tvType = new TextView(this);
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            tvType.setTextColor(ContextCompat.getColor(this, R.color.word_type_color) );
            tvType.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            tvType.setText(type.getDisplayName());
            ll.addView(tvType);
          } catch (Exception e) {
            MyApplication.logException(e);
          }
        }

        final var wds = map.get(type);

        // A failing meaning is logged; the group is still shown
        try {
          //noinspection ConstantConditions
          for (final var word : wds) {

            final var view = new MeanItemView(this, null);
            final var tv = view.<TextView>findViewById(R.id.tv_word_mean);
            tv.setTypeface(MyApplication.getInstance().typeface);
            tv.setCustomSelectionActionModeCallback(new SelectionActionCallback(tv));

            final var btnSpeak = view.<Button>findViewById(R.id.btn_speak_mean);

            final Spannable wordtoSpan;
            // With an article and a Turkish headword, the article code and text are joined by a
            // space, and the first three characters are colored and set italic. When the meaning
            // also has a subtype, a short-name prefix goes in front at 0.8 size in italic, and the
            // three-character article span shifts past it: the prefix "(n) " is 4 characters, so
            // the article span covers 4 to 7.
            if (word.getArticle() != app.data.Article.NO_ARTIKEL) {

              if (entry.getDetail().getLanguage().getValue() == FeedbackMailer.turkishLang) {
                if (word.getSubtype() == WordClass.Null) {
                  wordtoSpan = new SpannableString(word.getArticle().getCode() + " " + word.getText());
                  wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.beer)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                  wordtoSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                } else {

                  final var subtype = "(" + word.getSubtype().getShortName() + ") ";
                  wordtoSpan = new SpannableString(subtype + word.getArticle().getCode() + " " + word.getText());
                  wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.beer)), subtype.length(), subtype.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                  wordtoSpan.setSpan(new StyleSpan(Typeface.ITALIC), subtype.length(), subtype.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                  wordtoSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, subtype.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                  wordtoSpan.setSpan(new RelativeSizeSpan(0.8f), 0, subtype.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
              } else {
                // With an article but a non-Turkish headword, only the bare text is shown.
                wordtoSpan = new SpannableString(word.getText());
              }

            } else {

              if (word.getSubtype() == WordClass.Null) {
                wordtoSpan = new SpannableString(word.getText());
              } else {
                // Without an article, a subtype appears as its display name in parentheses
                // directly before the text, with no space.
                wordtoSpan = new SpannableString("(" + word.getSubtype().getDisplayName() + ")" + word.getText());
              }
            }

            tv.setText(wordtoSpan);

            ll.addView(view);

            // Each meaning's button gets the other language value from the headword: germanLang
            // when the headword is turkishLang, and turkishLang otherwise.
            if (entry.getDetail().getLanguage().getValue() == FeedbackMailer.turkishLang) {
              btnSpeak.setTag(R.id.id_lang, FeedbackMailer.germanLang);
            } else {
              btnSpeak.setTag(R.id.id_lang, FeedbackMailer.turkishLang);
            }

            final String speakText;
            // The spoken text follows the display: the article is spoken only when the headword is
            // Turkish.
            if (word.getArticle() != app.data.Article.NO_ARTIKEL
                && entry.getDetail().getLanguage().getValue() == FeedbackMailer.turkishLang) {
              speakText = word.getArticle().getCode() + " " + word.getText();
            } else {
              speakText = word.getText();
            }

            btnSpeak.setTag(R.id.id_speak_str, speakText);
            // The activity handles the tap in onClick under btn_speak_mean and reads both tags
            // back there.
            btnSpeak.setOnClickListener(this);
          }
        } catch (Exception e) {
          MyApplication.logException(e);
        }

        means.addView(v);
      }
    } catch (Exception e) {
      MyApplication.logException(e);
    }

    try {
      // The check is registered and launched during onCreate, since the Activity Result API
      // requires registration before the activity starts; its result arrives in onTtsCheckResult.
      final var checkIntent = new Intent();
      checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
          this::onTtsCheckResult
      ).launch(checkIntent);

      this.<AdContainer>findViewById(R.id.ad_main_screen).loadAd(new AdRequest.Builder().build());
    } catch (Exception ignored) {
      // An exception from either the check launch or the ad load ends in this same warning.
      showWarningToast(getString(R.string.tts_not_active));
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_word_detail, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    // stop ends the current speech and shutdown releases the engine.
    if (tts != null) {
      tts.stop();
      tts.shutdown();
    }
    super.onDestroy();
  }

  @Override
  public void onInit(int status) {

    // On success the engine defaults to German when that voice is available; speakInLanguage still
    // sets the locale before each utterance.
    if (status == TextToSpeech.SUCCESS) {

      int result = tts.isLanguageAvailable(Locale.GERMAN);
      if (result == TextToSpeech.LANG_AVAILABLE) {

        tts.setLanguage(Locale.GERMAN);
      }
    } else if (status == TextToSpeech.ERROR) {
      Toast.makeText(this, "Sorry! Text To Speech failed...", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {

    final var id = item.getItemId();
    // The up arrow enabled in setupViews acts as back.
    if (id == android.R.id.home) {

      onBackPressed();
      return true;
    }
    // The copy items do their work and still fall through to the superclass call, whose result is
    // returned.
    if (id == R.id.item_copy) {

      copyWordToClipboard();

    } else if (id == R.id.item_copy_all) {
      copyAllToClipboard();

    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();

    try {
      // While finishing, onDestroy stops and shuts down the engine, so here speech is only stopped
      // for a pause that keeps the activity alive.
      if (!isFinishing()) {
        if (tts != null) {
          tts.stop();

        }
      }

    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  @Override
  public void liked(LikeButton likeButton) {
    try {
      // Saves the whole loaded entry, while unLiked removes the flag by the entry's id alone.
      MyApplication.getInstance().database.saveWord(entry);
      showInfoMessage(getString(R.string.added_favs),
          entry.getDetail().getText());
    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  /**
   * Parameters come as message then title and are swapped when passed to showInfoToast. Posting
   * through runOnUiThread lets callers on any thread use it, and a failure falls back to a short
   * plain toast with the title above the message.
   */
  public void showInfoMessage(String message, String title) {
    try {
      runOnUiThread(() -> showInfoToast(title, message));
    } catch (Exception ignored) {
      Toast.makeText(this, title + "\n" + message, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void unLiked(LikeButton likeButton) {

    try {
      MyApplication.getInstance().database.clearFavoriteFlag(entry.getDetail().getId());

      showInfoMessage(getString(R.string.removed_favs),
          entry.getDetail().getText());
    } catch (Exception e) {
      MyApplication.logException(e);
    }
  }

  public void showWarningToast(String msg) {

    try {
      final var layout = getLayoutInflater()
          .inflate(R.layout.toast_warn,
              this.findViewById(R.id.toast_layout_root_warn));

      layout.<TextView>findViewById(R.id.text_warn).setText(msg);

      // Uses the application instance as the toast context; a failure while inflating or showing
      // falls back to a long plain toast of the message.
      final var toast = new Toast(MyApplication.getInstance());
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(layout);
      toast.show();
    } catch (Exception e) {

      Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }
  }

  /**
   * One callback is created per meaning TextView so that it reads that view's selection when a
   * menu item is picked.
   */
  private class SelectionActionCallback implements ActionMode.Callback {

    TextView textView;
    String text = "";

    private SelectionActionCallback(TextView textView) {
      this.textView = textView;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

      // Without focus the whole text is used. With focus the two selection ends are ordered and
      // clamped at zero: start 7 and end 2 give 2 to 7, and ends of -1 give 0.
      int max = textView.getText().length();
      int min = 0;

      if (textView.isFocused()) {
        final int selStart = textView.getSelectionStart();
        final int selEnd = textView.getSelectionEnd();

        min = Math.max(0, Math.min(selStart, selEnd));
        max = Math.max(0, Math.max(selStart, selEnd));
      }

      final var selectedText = textView.getText().subSequence(min, max);

      if (item.getItemId() == R.id.item_id_search_in_my_dic) {

        try {
          // A match opens another detail screen by the found id with a search-result title extra;
          // no match shows the no_result message.
          final var entry = MyApplication.getInstance().database.findWord(selectedText.toString());
          if (entry != null) {
            final var intent = new Intent(ActivityWordMeanDetail.this, ActivityWordMeanDetail.class);
            intent.putExtra(WordColumns.idColumn, entry.getDetail().getId());
            intent.putExtra("ACTIVITY_TITLE", getString(R.string.search_result));
            startActivity(intent);
          } else {

            showInfoMessage(getString(R.string.action_failed),
                getString(R.string.no_result));
          }
        } catch (Exception e) {
          MyApplication.logException(e);
        }
      }
      // Returns false for every item, the search item included.
      return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

      final var inflater = mode.getMenuInflater();
      inflater.inflate(R.menu.menu_word_action, menu);
      // The mode stays in the shared actionMode field until onDestroyActionMode clears it, and its
      // title is blanked.
      actionMode = mode;
      mode.setTitle("");
      return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
      actionMode = null;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // Move the system items behind the custom ones
      while (menu.getItem(0).getOrder() < 100) {
        // Each pass takes the first item and, while its order is under 100, removes it and adds it
        // back with 200 added, which sorts it after the custom items. An item of order 3 returns
        // as 203, and the loop stops once the first item's order is 100 or more.
        final var item = menu.getItem(0);

        menu.removeItem(item.getItemId());
        menu.add(item.getGroupId(), item.getItemId(), item.getOrder() + 200, item.getTitle());

      }
      return true;
    }

  }

}
