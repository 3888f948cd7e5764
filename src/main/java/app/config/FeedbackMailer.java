/*
 * Static helpers for feedback and links. Two email builders turn the app name, the installed
 * version and the caller's text into a mailto URI and launch it with ACTION_SENDTO; one of them
 * also appends the OS level and the device maker and model. A separate chain rebuilds a string
 * from four groups of int constants. Another helper picks a page link depending on whether a given
 * package is installed and how new it is. Calls share no state beyond the public static fields.
 */
package app.config;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.alnovel.mygedictionaryfree.R;

import java.io.PrintWriter;
import java.io.StringWriter;

import keyparts.FirstPart;
import keyparts.FourthPart;
import keyparts.SecondPart;
import keyparts.ThirdPart;

public class FeedbackMailer {

  public static int germanLang = 0;

  public static int turkishLang = 1;

  /**
   * Public and non-final, so any code can reassign it.
   */
  public static String databaseName = "getrdbi.jpg";

  /**
   * Captures the full printed trace, including any causes, as one string rather than writing it to
   * a stream.
   */
  public static String stackTraceToString(Exception e) {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    e.printStackTrace(printWriter);
    return writer.toString();
  }

  private static String buildFirstFragment() {

  	StringBuilder builder = new StringBuilder();

  builder.append(Character.toString((char) FirstPart.first) );
  builder.append(Character.toString((char) FirstPart.second) );
  builder.append(Character.toString((char) FirstPart.third) );
  builder.append(Character.toString((char) FirstPart.fourth) );

        return builder.toString();
  }

  private static String buildSecondFragment() {

  	StringBuilder builder = new StringBuilder();

  builder.append(Character.toString((char) SecondPart.first) );
  builder.append(Character.toString((char) SecondPart.second) );
  builder.append(Character.toString((char) SecondPart.third) );
  builder.append(Character.toString((char) SecondPart.fourth) );

        return builder.toString();
  }

  /**
   * Joins the four fragments in fixed order: the first three give four characters each and the
   * last gives three, so the result is 15 characters long. Each int constant is cast to char,
   * which keeps only its low 16 bits.
   */
  public static String buildCombinedKey() {
    return buildFirstFragment()
           + buildSecondFragment()
           + buildThirdFragment()
           + buildFourthFragment();
  }

  private static String buildThirdFragment() {

  	StringBuilder builder = new StringBuilder();

  builder.append(Character.toString((char) ThirdPart.first) );
  builder.append(Character.toString((char) ThirdPart.second) );
  builder.append(Character.toString((char) ThirdPart.third) );
  builder.append(Character.toString((char) ThirdPart.fourth) );

        return builder.toString();
  }

  private static String buildFourthFragment() {

  	StringBuilder builder = new StringBuilder();

  builder.append(Character.toString((char) FourthPart.first) );
  builder.append(Character.toString((char) FourthPart.second) );
  builder.append(Character.toString((char) FourthPart.third) );

        return builder.toString();
  }

  /**
   * Starts from bare labels, so a failure while reading the Build fields still yields a two-part
   * text. osVersion already ends in a newline and another is appended, giving for example "OS
   * Version : 33\n\nDevice Name : Maker Model".
   */
  private static String buildDeviceInfo() {
    String osVersion = "OS Version : ";
    String deviceVersionName = "Device Name : ";

    try {
      String manufacturerName = Build.MANUFACTURER;
      String model = Build.MODEL;
      osVersion = osVersion + String.valueOf(Build.VERSION.SDK_INT) + "\n";
      deviceVersionName = deviceVersionName + manufacturerName + " " + model;
    } catch (Exception e) {
      Log.i("", "");
    }
    StringBuilder builder = new StringBuilder();
    builder.append(osVersion);
    builder.append("\n");
    builder.append(deviceVersionName);
    return builder.toString();
  }

  public static String getFacebookPageUrl(Context context) {
    PackageManager packageManager = context.getPackageManager();
    try {
      int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
      return (versionCode >= 3002850) ? ("fb://facewebmodal/f?href=" + context.getString(R.string.page_url)) : ("fb://page/" + "YOUR_FACEBOOK_PAGE_ID");
    } catch (PackageManager.NameNotFoundException e) {
      return context.getString(R.string.page_url);
    }
  }

  public static void sendFeedbackEmail(Context context, String emailSubject) {
    String versionName = "";
    try {
      // Stays empty when the package lookup fails, so the subject then carries only the app name
      // and the passed text.
      versionName = " - " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e1) {
      e1.printStackTrace();
    }
    // emailSubject is appended with no separator: app name "App", version "1.2" and subject " bug"
    // give "App - 1.2 bug". The body is encoded empty.
    String uriText =
        "mailto:feedback@mail.example" +
        "?subject=" + Uri.encode(context.getString(R.string.app_name) + versionName + emailSubject) +
        "&body=" + Uri.encode("");
    Uri uri = Uri.parse(uriText);

    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
    sendIntent.setData(uri);
    try {
      // If no app handles mailto URIs, the exception is only logged, so the user sees nothing.
      context.startActivity(sendIntent);
    } catch (ActivityNotFoundException e) {
      Log.i("", "");
    }
  }

  public static void sendFeedbackEmailWithDeviceInfo(Context context, String text) {
    String versionName = "";
    try {
      versionName = " - " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e1) {
      e1.printStackTrace();
    }
    String uriText =
        "mailto:feedback@mail.example"
        + "?subject=" + Uri.encode(context.getString(R.string.app_name) + versionName)
        + "&body=" + Uri.encode(text + "\n\n" + buildDeviceInfo());
    Uri uri = Uri.parse(uriText);

    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
    sendIntent.setData(uri);
    try {
      context.startActivity(sendIntent);
    } catch (ActivityNotFoundException e) {
      Log.i("", "");
    }
  }

}
