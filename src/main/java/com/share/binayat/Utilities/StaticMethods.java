/*
 * Gathers stateless static helpers that the app's screens call directly. They launch activities
 * and outside apps (dialer, browser, Facebook, Twitter, WhatsApp, Instagram, maps), show
 * snackbars, toasts, a custom dialog, a date picker and an image picker, convert date strings
 * between fixed patterns, format numbers, fonts and colors, and switch locale and Firebase topics.
 * The class holds no fields, so calls share nothing except the framework and library singletons
 * they touch. Most date helpers build a fresh SimpleDateFormat for "yyyy-MM-dd HH:mm:ss" on each
 * call, and every launch helper that carries data puts its Bundle under the single key
 * "bundle_extra". Picking an image runs in two steps: a permission check, then the picker itself.
 */
package com.share.binayat.Utilities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.onurkagan.ksnack_lib.Animations.Slide;
import com.onurkagan.ksnack_lib.KSnack.KSnack;
import com.share.binayat.Activities.SplashActivity.View.SplashActivity;
import com.share.binayat.General.OnSelectDateListener;
import com.share.binayat.General.ShowDialogListener;
import com.share.binayat.R;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import net.alhazmy13.gota.Gota;

public class StaticMethods {

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
     * call, so no call permission is involved.
     */
    public static void openDial(Activity context,String mobile){
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + mobile ));
        context.startActivity(callIntent);
    }

    /**
     * Shows a KSnack bar for 4000 ms whose OK action dismisses it at once; the color setters
     * receive color resource ids, not resolved color ints.
     */
    public static void showToastError(String text,Activity context) {
        KSnack kSnack = new KSnack(context);
        kSnack.setAction(context.getString(R.string.ok), v -> {
            kSnack.dismissNow();
        })
                .setMessage(text)
                .setTextColor(R.color.white)
                .setBackColor(R.color.colorAccent2)
                .setButtonTextColor(R.color.white)
                .setAnimation(Slide.Up.getAnimation(kSnack.getSnackView()), Slide.Down.getAnimation(kSnack.getSnackView()))
                .setDuration(4000)
                .show();
    }

    public static void showToastErrorBS(String text, Activity context) {
        // Re-applies Toasty's config object before each toast so the error style is built from
        // that configuration.
        Toasty.Config.getInstance().apply();
        Toasty.error(context,text, Toast.LENGTH_SHORT,true).show();
    }


    /**
     * Takes a plain Context rather than an Activity, so it can also be called from non-activity
     * code that holds one.
     */
    public static void showToastSuccess(String text,Context context) {
        Toasty.Config.getInstance().apply();
        Toasty.success(context,text, Toast.LENGTH_SHORT,true).show();
    }

    /**
     * Starts the target on top of the current back stack; with finish true the caller is removed,
     * so back skips it.
     */
    public static void openActivityWithoutData(Activity activity,Class aClass, boolean finish){
        Intent go = new Intent(activity,aClass);
        activity.startActivity(go);
        if (finish) activity.finish();
    }

    /**
     * NEW_TASK together with CLEAR_TASK wipes the whole existing task, so the target becomes the
     * only screen and back leaves the app, whatever finish says.
     */
    public static void openActivity(Activity activity, Class aClass, boolean finish){
        Intent go = new Intent(activity,aClass);
        go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(go);
        if (finish) activity.finish();
    }

    /**
     * Same stack clearing as openActivity; the receiver must read the Bundle with
     * getBundleExtra("bundle_extra").
     */
    public static void openActivityData(Activity activity, Class aClass, Bundle bundle, boolean finish){
        Intent go = new Intent(activity,aClass);
        go.putExtra("bundle_extra",bundle);
        go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(go);
        if (finish) activity.finish();
    }

    /**
     * Keeps the back stack, unlike openActivityData; the Bundle again travels under
     * "bundle_extra".
     */
    public static void openActivityWithData(Activity activity, Class aClass,Bundle bundle, boolean finish){
        Intent go = new Intent(activity,aClass);
        go.putExtra("bundle_extra",bundle);
        activity.startActivity(go);
        if (finish) activity.finish();
    }

    /**
     * The result comes back to this activity's onActivityResult with resultRequest as its request
     * code, and the Bundle is under "bundle_extra".
     */
    public static void openActivityForResultWithData(Activity activity, Class aClass, Bundle bundle, int resultRequest, boolean finish){
        Intent go = new Intent(activity,aClass);
        go.putExtra("bundle_extra",bundle);
        activity.startActivityForResult(go,resultRequest);
        if (finish) activity.finish();
    }

    /**
     * Same as openActivityForResultWithData but sends no extras.
     */
    public static void openActivityForResult(Activity activity, Class aClass, int resultRequest, boolean finish){
        Intent go = new Intent(activity,aClass);
        activity.startActivityForResult(go,resultRequest);
        if (finish) activity.finish();
    }

    /**
     * Turns a timestamp that has a 'T' separator, a fraction of a second and a numeric zone offset
     * into "dd MMM yyyy , hh:mm a". The output is shown in the device's default time zone, so a
     * stored 14:07 at offset +0000 becomes "02:07 PM" on a UTC device.
     */
    public static String changeDateFormat(String date){
        if (date.contains("T")){
            date = date.replace("T"," ");
        }
        // S counts milliseconds, so a longer fraction is cut to its first three digits.
        date = date.replaceFirst("(\\.\\d{3})\\d+", "$1");

        // Z needs an offset such as +0300; a string without a fraction or an offset fails to parse
        // here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSZ",  Locale.UK);
        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing failed, m_date is still null and format throws a NullPointerException
        // instead of returning text.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy , hh:mm a",Locale.UK);
        return sdf.format(m_date);
    }

    //This is for change date format
    public static String changeDateFormat2(String date){
        // Reads a 24-hour "yyyy-MM-dd HH:mm:ss" string and shows it as "dd MMM yyyy , hh:mm a";
        // for example, 18:30:00 turns into "06:30 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable input leaves m_date null, which makes this format call throw.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy , hh:mm a",Locale.UK);
        return sdf.format(m_date);
    }

    //This is for parsing a date and time
    public static Date parseDateTime(String date){
        // Unlike the format helpers, this one returns null on unparseable input instead of
        // throwing, so callers must check the result.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return m_date;
    }

    //This is for change date format
    public static String changeDateFormat3(String date){
        // hh is the 12-hour field, but the lenient default parser still accepts values such as 15
        // and rolls them over; only the date part reaches the "dd.MM.yyyy" output anyway.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy",Locale.UK);
        return sdf.format(m_date);
    }

    /**
     * Takes a date-only "yyyy-MM-dd" string and returns it as day, short month name, comma, year
     * with no space before the year.
     */
    public static String changeDateFormat5(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM,yyyy",Locale.UK);
        return sdf.format(m_date);
    }

    /**
     * Drops the year and prints a 12-hour time, so 09:05:00 comes out as "09:05 AM" after the day
     * and month.
     */
    public static String changeDateFormat6(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM hh:mm a",Locale.UK);
        return sdf.format(m_date);
    }

    /**
     * Puts the 12-hour time first, with no AM/PM marker, followed by the day, a comma, the short
     * month and the year.
     */
    public static String changeDateFormat7(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm dd, MMM yyyy",Locale.UK);
        return sdf.format(m_date);
    }

    //This is for change date format
    public static String changeDateFormat4(String date){
        // Time first without AM/PM, then "MMM dd,yyyy"; like the other variants it throws if
        // parsing failed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);

        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm,MMM dd,yyyy",Locale.UK);
        return sdf.format(m_date);
    }

    /**
     * 30 * 60000 = 1,800,000 ms, so the result is the current instant plus 30 minutes; compareTime
     * uses it as its threshold.
     */
    public static Date getTimeWithMin() {
        long timeMilli = Calendar.getInstance().getTimeInMillis();
        timeMilli = timeMilli + (30 * 60000);

        return new Date(timeMilli);
    }

    /**
     * Despite the name it also adds 30 minutes before formatting, so at 10:00:00 it returns a
     * string for 10:30:00.
     */
    public static String getTimeNow() {
        long timeMilli = Calendar.getInstance().getTimeInMillis();
        timeMilli = timeMilli + (30 * 60000);
        Date date = new Date(timeMilli);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);
        return  sdf.format(date);
    }

    /**
     * Unlike getTimeNow, this gives the real current time with no offset.
     */
    public static String getTimeNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);

        return sdf.format(new Date());
    }

    /**
     * If parsing fails, m_date stays null and getTime throws a NullPointerException.
     */
    public static long getTimeMilli(String mDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);
        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return m_date.getTime();
    }

    /**
     * Builds "now plus 20 minutes" as text and parses it back. Calendar.MONTH is zero-based, hence
     * the +1. The minute may go past 59: at 10:50 it becomes 70, and the lenient default parser
     * rolls "10:70" over to 11:10. Fields are not zero-padded, which the parser accepts.
     */
    public static Date getTimeNow2() {
        Calendar calendar = Calendar.getInstance();
        int newYear = calendar.get(Calendar.YEAR);
        int newMonth = calendar.get(Calendar.MONTH)+1;
        int newDay = calendar.get(Calendar.DAY_OF_MONTH);
        int newHour = calendar.get(Calendar.HOUR_OF_DAY);
        int newMinute = calendar.get(Calendar.MINUTE)+20;
        int newSecond = calendar.get(Calendar.SECOND);
        String newDate = newYear + "-" + newMonth + "-" + newDay + " " + newHour + ":" + newMinute + ":" + newSecond;
        return new Date(getTimeMilli2(newDate));
    }

    /**
     * Logs the input under the "myData" tag, then fails fast with a NullPointerException from
     * requireNonNull when the string does not match the pattern.
     */
    public static long getTimeMilli2(String mDate) {
        Log.v("myData",mDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);
        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(m_date);
        return m_date.getTime();
    }

    /**
     * Behaves the same as getTimeMilli2, only logging after creating the formatter.
     */
    public static long getTimeMilli3(String mDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK);
        Log.v("myData",mDate);
        Date m_date = null;
        try {
            m_date = simpleDateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(m_date);
        return m_date.getTime();
    }

    /**
     * Uses reflection to find the field named "mPopup" among the fields declared on the menu's
     * runtime class, then calls setForceShowIcon(true) on the helper object it holds, so menu
     * items show their icons. Only the class's own declared fields are searched, and any failure,
     * including a missing field or method, is printed and ignored, which leaves the menu without
     * icons.
     */
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates R.layout.dialog_custom into an AlertDialog and fills it in. imgId 0 hides the
     * image, and a null or empty txtNegative hides the second button.
     */
    public static void showCustomDialog(Activity mActivity, int imgId, String title,String content,String txtPositive,String txtNegative, ShowDialogListener showDialogListener){
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_custom,null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(dialogView);
        // Being cancelable, the dialog can also be closed with back or an outside tap, and then
        // neither listener method runs.
        builder.setCancelable(true);

        ImageView img = dialogView.findViewById(R.id.img);
        TextView tx_title = dialogView.findViewById(R.id.tx_title);
        TextView tx_content = dialogView.findViewById(R.id.tx_content);
        Button btn_positive = dialogView.findViewById(R.id.btn_positive);
        Button btn_negative = dialogView.findViewById(R.id.btn_negative);

        if (imgId != 0){
            img.setVisibility(View.VISIBLE);
            img.setImageResource(imgId);
        }else {
            img.setVisibility(View.GONE);
        }

        tx_title.setText(title);
        tx_content.setText(content);

        btn_positive.setText(txtPositive);
        if (!Strings.isNullOrEmpty(txtNegative)){
            btn_negative.setText(txtNegative);
        }else {
            btn_negative.setVisibility(View.GONE);
        }

        final AlertDialog alertDialog = builder.create();

        // Click handlers are wired once the dialog is shown; each button dismisses first and then
        // calls its listener method, so the listener may open another dialog straight away.
        alertDialog.setOnShowListener(dialog -> {
            btn_positive.setOnClickListener(v -> {
                dialog.dismiss();
                showDialogListener.onPositive();
            });

            btn_negative.setOnClickListener(v -> {
                dialog.dismiss();
                showDialogListener.onNegative();
            });
        });

        // A transparent window background leaves only the inflated layout's own background
        // visible. getWindow is checked for null before use.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();
    }

    public static void openURL(String url, Activity activity){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        activity.startActivity(i);
    }

    /**
     * If the package "com.facebook.katana" exists, opens the link built by getFacebookPageURL.
     * Otherwise it shows a toast and falls back to opening facebookUrl in whatever handles web
     * links.
     */
    public static void getOpenFacebookIntent(String facebookUrl, Activity mActivity) {

        if (isAppInstalled(mActivity)) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getFacebookPageURL(mActivity,facebookUrl)));
            mActivity.startActivity(intent);

        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.facebook_not_install), Toast.LENGTH_SHORT).show();
            openURL(facebookUrl,mActivity);
        }

    }

    private static String getFacebookPageURL(Context context, String facebookUrl) {
        final String lFacebookUrlScheme = "fb://";
        final String lPageSchemePrefix = "page/";
        final String lFacebookPageId = facebookUrl;
        final String lDefaultFacebookPageUrl = facebookUrl;

        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
            if (versionCode >= 3002850) {
                return lFacebookUrlScheme + "facewebmodal/f?href=" + facebookUrl;
            } else {
                return lFacebookUrlScheme + lPageSchemePrefix + lFacebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return lDefaultFacebookPageUrl;
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an absent package, which becomes false
     * here.
     */
    private static  boolean isAppInstalled(Activity activity) {
        try {
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openTwitter(String twitterPageId, Activity mActivity) {

        try {

            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=" + twitterPageId)));

        } catch (Exception e) {

            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/" + (twitterPageId))));
        }

    }

    public static void openWhatsApp(String mobile, Activity mActivity) {

        // The number is appended as given, so it must already be in the form the api.whatsapp.com
        // link expects.
        String url = "https://api.whatsapp.com/send?phone="+mobile;
        try {
            // throws when WhatsApp is not installed
            mActivity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            // No package is set on the intent, so the system picks whichever app handles the https
            // link, often WhatsApp itself.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            mActivity.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(mActivity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Limits the intent to the Instagram package first; if that app is missing, the same URL is
     * opened again without a package restriction.
     */
    public static void openInstagram(String url, Activity mActivity) {


        Uri uri = Uri.parse(url);
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

        instagramIntent.setPackage("com.instagram.android");

        try {
            mActivity.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }

    }

    /**
     * On API 24 and up, each separator flag makes the listed block elements (div, p, lists,
     * headings, blockquote) break with one newline instead of two. Older versions use the
     * single-argument form with default spacing.
     */
    public static Spanned parseHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY |Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    |Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    |Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    |Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                    |Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                    |Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Reaches into the TabLayout views: child 0 is taken as the tab strip, the child at the tab's
     * position as a LinearLayout, and that view's child 1 as its TextView. Any other view
     * structure throws a ClassCastException or NullPointerException. A selected tab gets the
     * semi-bold font and others the regular one.
     */
    public static void changeTabFont(TabLayout tab, Activity activity,TabLayout.Tab mytab,boolean select) {
        Typeface font = ResourcesCompat.getFont(activity, R.font.poppins_regular);
        Typeface boldFont = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold);

        LinearLayout tabLayout = (LinearLayout)((ViewGroup)tab.getChildAt(0)).getChildAt(mytab.getPosition());
        TextView tabTextView = (TextView) tabLayout.getChildAt(1);
        tabTextView.setTypeface(select ? boldFont : font);
    }

    /**
     * Only direct children of the strip that are themselves TextViews are changed; tab views of
     * other types are left as they are, and all matches get the same font.
     */
    public static void changeFontStyle(TabLayout tab, Activity activity,boolean select) {

        ViewGroup vg = (ViewGroup) tab.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            View vgTab = vg.getChildAt(j);
            if (vgTab instanceof TextView) {
                Typeface font = ResourcesCompat.getFont(activity, R.font.poppins_regular);
                Typeface boldFont = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold);

                ((TextView) vgTab).setTypeface(select ? boldFont : font);
            }
        }
    }

    /**
     * Returns today's full weekday name in English, for example "Monday".
     */
    private static String getDayName(){
        SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE",Locale.UK);
        Date date = new Date();
        return simpledateformat.format(date);
    }

    /**
     * Opens the picker on today's date. isMax caps it at today so future days can't be chosen.
     * When isFrag is true the fragment's child manager is used, otherwise the activity's, so only
     * the matching argument has to be non-null.
     */
    public static void showDatePicker(boolean isFrag, Fragment fragment, FragmentActivity mActivity, boolean isMax, OnSelectDateListener onSelectDateListener){
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The returned Calendar keeps the current time of day; only year, month and
                    // day are replaced. The month index passes through unchanged, so day 5 of
                    // month index 2 gives the string "…-03-05".
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(Calendar.YEAR, year);
                    newDate.set(Calendar.MONTH, monthOfYear);
                    newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    onSelectDateListener.onSelect(newDate,new SimpleDateFormat("yyyy-MM-dd",Locale.UK).format(newDate.getTime()));
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );
        if (isMax)
            dpd.setMaxDate(cal);
        if (isFrag)
            dpd.show(fragment.getChildFragmentManager(), "Datepickerdialog");
        else
            dpd.show(mActivity.getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * A null or empty URL shows the fallback drawable right away: the logo, or the avatar for
     * users. Otherwise Picasso loads the image resized to the view, showing that drawable as a
     * placeholder meanwhile.
     */
    public static void LoadImage(String img, ImageView imgView,boolean isUser) {
        if (img != null && !img.isEmpty()) {
            Picasso.get().load(img).fit().placeholder(!isUser ? R.drawable.ic_svg_logo : R.drawable.ic_avatar).into(imgView);
        }else {
            imgView.setImageResource(!isUser ? R.drawable.ic_svg_logo : R.drawable.ic_avatar);
        }
    }

    /**
     * Saves the new language through MyApplication.localeManager, then restarts at SplashActivity
     * with the task cleared, so every screen is created again under the new locale.
     */
    public static void setNewLocale(String lang, Activity mActivity){
        MyApplication.localeManager.setNewLocale(mActivity,lang);
        Intent i = new Intent(mActivity, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(i);
        mActivity.finish();
    }

    /**
     * decimalNo values 1 to 3 choose how many fraction digits are kept. Any other value falls back
     * to three. Trailing zeros are dropped by '#', so 12.3456 with 2 gives "12.35" and 5.0 gives
     * "5". The English locale fixes '.' as the decimal separator, and the pattern has no grouping.
     */
    public static String decimalNumber(Double price, int decimalNo) {
        String pattern = "#.###";

        switch (decimalNo) {
            case 1:
                pattern = "#.#";
                break;
            case 2:
                pattern = "#.##";
                break;
            case 3:
                pattern = "#.###";
                break;
        }
        Locale locale = new Locale("en", "UK");
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(price);
    }

    /**
     * From API 23 the theme-aware overload is used with a null theme; older versions use the
     * one-argument form.
     */
    public static int getMyColor(Context context, int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(color, null);
        }else{
            return context.getResources().getColor(color);
        }
    }

    /**
     * The leading space lets the currency label be appended straight after a number.
     */
    public static String getRial(Context context){
        return  " " + context.getString(R.string.riyal);
    }

    /**
     * saddr is left empty and only the destination is given as "lat,lng" with driving mode; the
     * intent goes to whatever app handles the maps URL.
     */
    public static void openDirection(Context context, double lat, double lng){
        String uri = "http://maps.google.com/maps?saddr=&daddr="+ lat +"," + lng + "&directionsmode=driving";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Asks for camera and storage permissions under request id 1. The picker opens only when all
     * of them are granted; a partial or full denial does nothing.
     */
    public static void showImagePicker(Activity mActivity, int requestCode){

        new Gota.Builder(mActivity)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .requestId(1)
                .setListener((requestId, response) -> {
                    if (response.isAllGranted()){
                        imagePicker(mActivity, requestCode);
                    }
                })
                .check();

    }

    /**
     * Configures a single-image picker with the camera option and folder view off, using hex color
     * strings for its chrome. The chosen image returns to the activity's onActivityResult under
     * requestCode.
     */
    private static void imagePicker(Activity activity, int requestCode) {

        ImagePicker.with(activity)
                .setToolbarColor("#EE3A43")
                .setStatusBarColor("#EE3A43")
                .setToolbarTextColor("#FFFFFF")
                .setToolbarIconColor("#FFFFFF")
                .setProgressBarColor("#EE3A43")
                .setBackgroundColor("#212121")
                .setCameraOnly(false)
                .setMultipleMode(false)
                .setFolderMode(false)
                .setShowCamera(true)
                .setImageTitle(activity.getString(R.string.galary))
                .setDoneTitle(activity.getString(R.string.done_2))
                .setMaxSize(1)
                .setSavePath("ImagePicker")
                .setAlwaysShowDoneButton(true)
                .setRequestCode(requestCode)
                .setKeepScreenOn(true)
                .start();
    }

    /**
     * Writes a Date in the same "yyyy-MM-dd HH:mm:ss" pattern that parseDateTime and getTimeMilli
     * read, so the output can be parsed back.
     */
    public static String changeDateFormat(Date mDate) {
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss",Locale.UK);
        return ft.format(mDate);
    }

    // true when the selected date lies before now plus 30 minutes
    public static boolean compareTime(Date selectDate){
        // The threshold is taken fresh on each call. before() is strict, so a date exactly at now
        // plus 30 minutes gives false.
        boolean before = false;
        Date startDate = getTimeWithMin();
        if (selectDate.before(startDate))
        {
            before = true;
        }
        else
        {
            before = false;
        }
        return before;
    }

    /**
     * Both topic names are built from the currently stored user's id, so unsubscribing must run
     * while that user is still stored. A null user throws before any topic call. add true joins
     * "user_<id>" and "users", and false leaves both.
     */
    public static void setTopics(PreferenceClass preferenceClass, boolean add) {

        if (add) {
            FirebaseMessaging.getInstance().subscribeToTopic("user_" + preferenceClass.getUser().getId());
            FirebaseMessaging.getInstance().subscribeToTopic("users");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("user_" + preferenceClass.getUser().getId());
            FirebaseMessaging.getInstance().unsubscribeFromTopic("users");
        }
    }
}
