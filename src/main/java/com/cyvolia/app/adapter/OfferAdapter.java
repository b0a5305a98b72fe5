/*
 * Shows a mixed RecyclerView list whose elements are either offer entries or native banner ad
 * objects, and picks the row type from each element's runtime class. Offer rows show a title, a
 * description and an icon loaded by Picasso, while ad rows hand the ad to a shared helper that
 * fills the ad container. Tapping an offer row shows a loader and loads a full-screen interstitial
 * ad. The detail screen for that offer opens either when the ad fails to load or after the user
 * closes it.
 */
package com.cyvolia.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.cyvolia.app.Pojo.AppOfferPojo;
import com.cyvolia.app.R;
import com.cyvolia.app.activity.DetailActivity;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.squareup.picasso.Picasso;
import com.wang.avi.CustomLoader;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    NativeBannerAd bannerAd;
    private Context context;
    private StoreUserData storeUserData;
    Activity activity;
    String[] list;
    /**
     * Holds both offer entries and NativeBannerAd objects. getItemViewType, onBindViewHolder and
     * the click callbacks all cast elements by this split, so an element of any other type throws
     * ClassCastException.
     */
    private List<Object> offerItemsList;

    /**
     * One loader shared by every offer tap: it is shown when an interstitial load starts and
     * dismissed when the ad loads or fails.
     */
    private CustomLoader customLoader;
    private static final String TAG = "OfferAdapter";
    StringBuilder builder;
    public static final int VIEWTYPE = 0;
    public static final int ADTYPE = 1;

    public OfferAdapter(Context context, List<Object> offerItemsList) {

        builder = new StringBuilder();
        // The context must be an Activity because it is cast to one here for the loader; an
        // application or service context throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        this.offerItemsList = offerItemsList;
        storeUserData = new StoreUserData(context);
        customLoader = new CustomLoader(activity, false);

    }

    public class OfferItemHolder extends RecyclerView.ViewHolder {
        ImageView appIcon;
        TextView txtAppName, txtDescription;

        public OfferItemHolder(@NonNull View itemView) {
            super(itemView);

            appIcon = itemView.findViewById(R.id.app_icon);
            txtAppName = itemView.findViewById(R.id.txt_appname);
            txtDescription = itemView.findViewById(R.id.txt_description);

            // Only offer rows get a click handler, so the position passed on points at an offer
            // entry at the moment of the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    facebookFullScreenAds(getAdapterPosition());
                }
            });

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeAdLayout adView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.native_banner_ad_container);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than VIEWTYPE gets the ad container layout; getItemViewType only
        // ever returns VIEWTYPE or ADTYPE.
        if (viewType == VIEWTYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_offer, parent, false);
            return new OfferItemHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.fb_ad_container, parent, false);
            return new AdViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof OfferItemHolder) {
            OfferItemHolder offerHolder = (OfferItemHolder) holder;

            final AppOfferPojo.DataBean.PendingList offerModel = (AppOfferPojo.DataBean.PendingList) offerItemsList.get(position);

            offerHolder.txtAppName.setText(offerModel.getTitle());
            offerHolder.txtDescription.setText(offerModel.getDescription());

            Picasso.get().load(offerModel.getIcon()).into(offerHolder.appIcon);
        } else if (holder instanceof AdViewHolder) {
            Log.d(TAG, "onBindViewHolder: Ad Load");
            // This branch runs only when getItemViewType found a NativeBannerAd at this position,
            // so the cast matches the element.
            NativeBannerAd ad = (NativeBannerAd) offerItemsList.get(position);
            Constant.inflateAd(context, ad, ((AdViewHolder) holder).adView);
        }

    }

    @Override
    public int getItemCount() {
        return offerItemsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of [offer, ad, offer] gives the types 0, 1, 0.
        if (offerItemsList.get(position) instanceof NativeBannerAd) {
            return ADTYPE;
        }
        return VIEWTYPE;
    }

    /**
     * A fresh interstitial is built on each tap, using the placement id from a string resource,
     * and loadAd starts an asynchronous load whose result arrives in the listener. The offer at
     * the position is read only inside the callbacks.
     */
    private void facebookFullScreenAds(final int position) {

        customLoader.showLoader();

        final InterstitialAd fbInterstitial = new InterstitialAd(context, context.getString(R.string.fb_fullscreen));


        fbInterstitial.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a failed load the loader is dismissed and the detail screen opens directly,
                // so an ad failure still leads to the offer.
                customLoader.dismissLoader();
                super.onError(ad, adError);
                AppOfferPojo.DataBean.PendingList offerModel = (AppOfferPojo.DataBean.PendingList) offerItemsList.get(position);
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("appLink", offerModel.getLink());
                intent.putExtra("description", offerModel.getDescription());
                intent.putExtra("title", offerModel.getTitle());
                intent.putExtra("icon", offerModel.getIcon());
                intent.putExtra("package", offerModel.getPackage_name());
                intent.putExtra("date", offerModel.getDate());
                context.startActivity(intent);


            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // The loader must be dismissed before the ad is shown; the detail screen then
                // waits for the interstitial to be dismissed.
                customLoader.dismissLoader();
                fbInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // These are the same extras as on the error path, so DetailActivity receives one
                // set of keys whichever way it is reached.
                AppOfferPojo.DataBean.PendingList offerModel = (AppOfferPojo.DataBean.PendingList) offerItemsList.get(position);
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("appLink", offerModel.getLink());
                intent.putExtra("description", offerModel.getDescription());
                intent.putExtra("title", offerModel.getTitle());
                intent.putExtra("icon", offerModel.getIcon());
                intent.putExtra("package", offerModel.getPackage_name());
                intent.putExtra("date", offerModel.getDate());
                context.startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }
        });
        fbInterstitial.loadAd();
    }
}
