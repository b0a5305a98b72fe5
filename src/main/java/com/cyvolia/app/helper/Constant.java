/*
 * Collects the string keys used with StoreUserData and other shared text values. It also holds
 * static helpers for toasts, clipboard copying, text sharing, a stored ad counter, VPN detection,
 * and building Facebook banner and native banner ads. The helpers keep no state of their own; the
 * ad counter lives in the preferences file under the private FB_AD_COUNTER key. closeIfVPN depends
 * on checkVPN, and inflateAd fills a layout from an ad object the caller provides.
 */
package com.cyvolia.app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.cyvolia.app.R;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    /**
     * The string value is the name written to StoreUserData, so changing it makes values saved
     * under the old name unreachable.
     */
    public static String IMPRESSION_COUNTER = "impression_counter";
    public static String FB_FULLSCREEN_ID = "fb_fullscreen_id";
    public static String FB_BANNER_ID = "fb_banner_id";
    public static String FB_NATIVE_BANNER_ID = "fb_native_banner_id";
    public static String APP_LINK = "app_link";
    public static String TOTAL_TEAM = "total_team";
    /**
     * The network section is kept under this key as Gson JSON text rather than as a plain value.
     */
    public static String NETWORK = "NETWORK";
    public static String REDEEM_NOW_ACTION = "redeem_now_action";
    public static String REDEEM_HISTORY_ACTION = "redeem_history_action";
    public static String KNOW_MORE_ACTION = "know_more_action";
    public static String ACTIVE_AC_ACTION = "active_ac_action";
    public static String IS_ACTIVE_AC = "is_active_ac";
    /**
     * WalletFragment writes these three as text, taking them from the parsed network JSON.
     */
    public static String    NETWORK_TOTAL_TEAM = "NETWORK_TOTAL_TEAM";
    public static String    NETWORK_TODAY_JOINING = "NETWORK_TODAY_JOINING";
    public static String    NETWORK_TODAY_EARNING = "NETWORK_TODAY_EARNING";
    public static String TODAY_JOINING = "today_joining";
    public static String TODAY_NETWORK_EARNING = "today_network_earning";

    public static String IS_CLICK_FINISHED = "is_click_finish";
    /**
     * WalletFragment refreshes these four after a successful balance call, and reads USER_BALANCE
     * to show the cached balance.
     */
    public static String USER_BALANCE = "user_balance";
    public static String TODAY_EARNING = "today_earning";
    public static String YESTERDAY_EARNING = "yesterday_earning";
    public static String TOTAL_EARNING = "total_earning";
    public static String UPDATE_DESCRIPTION = "update_description";
    public static String UPDATE_SKIP = "UPDATE_SKIP";

    public static String APP_VERSION = "app_version";

    public static String ISCLICK = "isClick";
    public static String RECHECK = "reCheck";
    public static String REDEEM_MSG = "REDEEM_MSG";
    public static final String ISLOGGEDIN = "isLoggedIn";
    public static final String EMAIL = "email";
    public static String Mobile = "mobile_user";
    public static final String REFERRAL_CODE = "referral_code";

    public static final String Defaultshare_url = "https://play.google.com/store/apps/details?id=";
    public static final String PERMISSION = "PERMISSION";
//refer and earn
    public static String INVITE_TITLE = "INVITE_TITLE";
    public static String INVITE_DETAIL = "INVITE_DETAIL";
    public static final String SHARE_LINK = "SHARE_LINK";

    public static String CAN_START_TIME = "can_start_time";
    public static String HOW_IT_WORK = "how_it_work_url";
    public static String TELEGRAM_LINK = "telegram";

    public static String ACTION_CLICK = "action_click";

    //next ads popup
    public static String NEXT_TYPE = "next_type";
    public static String NEXT_MSG = "next_msg";
    public static String NEXT_ADS = "next_ads";

    public static final String QUIZ_COUNT = "quiz_count";
    public static final String QUIZ_ANS_TRUE_COUNT = "quiz_count_true";
    public static final String QUIZ_ANS_FALSE_COUNT = "quiz_count_false";
    public static final String QUIZ_ANS_MISSED_COUNT = "quiz_count_missed";
    public static final String QUESTION_COUNT = "question_count";
    public static String Round = "round_";
    public static String Round_right = "round_right";

    public static String title_work = "Work Bonus";

    public static String title_extra = "Extra Bonus";
    public static String mega_work = "Extra Bonus";
    public static String banner = "banner";
    public static final String CLIENT_VIDEO_AD = "client_video";
    public static String TOTAL_TASK = "TOTAL_TASK";
    public static String DATE = "date";
    public static String DATE_MOBILE = "date_mobile";
    public static String TASK_CLICK = "task_click";
    public static String TYPE_ADS = "type_ads";
    public static String MSG_ADS = "msg_ads";
    public static final int id_redeem_request = 1598;
    public static String web = "web";
    public static String blank = "blank";
    public static String click = "click";
    public static String install = "install";
    public static final String CLIENT_FULLSCREEN_AD = "client_fullscreen";
    public static final String CLIENT_BANNER_AD = "client_banner";
    public static final String IMAGEURL = "imageurl";
    public static final int SIZE = 21;
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_AMOUNT = "amount";
    public static String fullscreen = "fullscreen";
    public static String BANNER_INSTALL = "banner_install";
    public static String IS_COMPLETE_TASK = "is_complete_task";
    public static String NATIVE_ADS_ID = "native_ads_id";
    public static String ISCLICK_INSTALL = "isClick_install";
    /**
     * Private, so the counter changes only through upgradeFbCounter and is read only through
     * getFbAdCounter.
     */
    private static String FB_AD_COUNTER = "fb_ad_counter";
    public static String DIALOG_SHARE = "dialog_share";

    /**
     * Only builds a long toast; the caller must call show() on the result.
     */
    public static Toast showToast(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_LONG);
    }


    /**
     * Below API 11 the older android.text clipboard is used; from 11 on the text is set as a
     * plain-text clip. Both paths show the same short toast.
     */
    @SuppressWarnings("deprecation")
    public static void setClipboard(Context context, String title, String text) {
        if (Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(context, "Referral link copied Successfully", Toast.LENGTH_SHORT)
                    .show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text",
                    text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Referral link copied Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a fixed promotional sentence followed by the link through ACTION_SEND as plain text.
     * If startActivity throws, for example when no app handles the intent, the stack trace is
     * printed and the method returns normally.
     */
    public static void shareIntent(Context context, String Tag, String ImageUrl, String link) {
        String sAux = "";
        try {
            sAux = "Try this amazing app which gives great rewards and referral amount everyday.\n";
            sAux = sAux + "Download app " + link;
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            i.setType("text/plain");
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the counter, adds one and writes it back; an absent counter reads as 0, so the first
     * call stores 1. apply() updates the in-memory copy at once, so back-to-back calls each see
     * the previous result.
     */
    public static void upgradeFbCounter(Context context) {
        int fbCounter = new StoreUserData(context).getInt(Constant.FB_AD_COUNTER);
        fbCounter = fbCounter + 1;
        new StoreUserData(context).setInt(FB_AD_COUNTER, fbCounter);
    }


    public static int getFbAdCounter(Context context) {
        return new StoreUserData(context).getInt(Constant.FB_AD_COUNTER);
    }

    /**
     * Does nothing unless checkVPN reports a VPN. Otherwise it shows a dialog that cannot be
     * cancelled, so the only way out is Okay, which closes this activity and those below it in the
     * task.
     */
    public static void closeIfVPN(Activity activity) {

        if (checkVPN(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("VPN Detected");
            builder.setMessage("VPN is detected in your device, For use RealOne App please remove VPN in your device and try again");
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.stat_sys_warning);
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    activity.finishAffinity();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();


        }
    }

    /**
     * getNetworkInfo(TYPE_VPN) returns null when there is no VPN network; the result is true only
     * when one exists and is connected or connecting.
     */
    private static boolean checkVPN(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Adds a 50dp-high banner with the placement id from R.string.fb_banner to the given layout,
     * then starts loading it.
     */
    public static void facebookBanner(Context context, LinearLayout banner) {

        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, context.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        banner.addView(adView);
        adView.loadAd();

    }

    public static void inflateAd(final Context context, NativeBannerAd nativeBannerAd, NativeAdLayout adView) {

        // Drops any earlier view registration so the ad can be bound to the views built below.
        nativeBannerAd.unregisterView();


        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.

        LinearLayout adViews = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad, adView, false);
        // The inflation above used attachToRoot false, so it returned the LinearLayout itself,
        // which is added to the ad container here.
        adView.addView(adViews);


        RelativeLayout adChoicesContainer = adViews.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adView);
        // Cleared first so repeated calls leave a single AdChoices view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adViews.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViews.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViews.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adViews.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adViews.findViewById(R.id.native_ad_call_to_action);


        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);


        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Only the call-to-action button is registered as clickable; the title and context text
        // are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);


        // Binds the ad to the inflated row; the SDK uses the icon view for the ad's icon and
        // handles clicks on the listed views.
        nativeBannerAd.registerViewForInteraction(
                adViews,
                nativeAdIconView,
                clickableViews);


    }


}
