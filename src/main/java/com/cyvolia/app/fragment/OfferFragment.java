/*
 * Shows pending offers in a RecyclerView and places native banner ads between them. offerLists
 * holds both offer items and Ad objects and is shared with OfferAdapter, which was created once
 * over it. callOfferApi sends request 10025 and, on status "1", copies the pending offers into
 * offerLists and starts loadNativeBanner. Each loaded ad is inserted at index, index moves forward
 * by offset + 1, and another ad is requested until index passes the end of the list. Completed
 * items from the same response are kept in completeOfferLists.
 */
package com.cyvolia.app.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.cyvolia.app.Pojo.AppOfferPojo;
import com.cyvolia.app.R;
import com.cyvolia.app.adapter.OfferAdapter;
import com.cyvolia.app.databinding.FragmentOfferBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfferFragment extends Fragment {

    private static final String TAG = "OfferFragment";
    /**
     * The ad currently being loaded; onAdLoaded ignores any callback whose ad is not this object.
     */
    NativeBannerAd nativeBannerAd;

    FragmentOfferBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;
    /**
     * Mixed list of offer entries and Ad objects; the adapter keeps this same instance, so it is
     * only ever changed in place.
     */
    List<Object> offerLists;
    List<AppOfferPojo.DataBean.CompleteList> completeOfferLists;
    OfferAdapter adapter;

    /**
     * index is the next ad position and offset is the number of offers between ads; with 5 offers,
     * ads go in at 2 (size 6) and 5 (size 7), then index 8 exceeds 7 and the chain stops.
     */
    int index = 2;
    int offset = 2;
    public OfferFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_offer, container,false);
        customLoader = new CustomLoader(getActivity(), false);
        storeUserData = new StoreUserData(getActivity());
        offerLists = new ArrayList<>();
        // Reset because the field keeps its value when the view is recreated.
        index = 2;
        completeOfferLists = new ArrayList<>();
        binding.recOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached while the list is still empty, so later changes only need notify
        // calls.
        adapter = new OfferAdapter(getActivity(), offerLists);
        binding.recOffer.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        callOfferApi();
        return binding.getRoot();
    }

    private void callOfferApi() {
        customLoader.showLoader();
        AddShow apiRequest = new AddShow();
        apiRequest.handleCall(getActivity(), 10025, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                customLoader.dismissLoader();
                Log.d(TAG, "onLoaded: "+response.toString());
                AppOfferPojo data = new Gson().fromJson(response.toString(), AppOfferPojo.class);
                if(data.getStatus().equals("1")){
                    if(data.getDataBean().getPending().size()>0){
                        offerLists.clear();
                        offerLists.addAll(data.getDataBean().getPending());
                        adapter.notifyDataSetChanged();
                      loadNativeBanner();
                    }
                    if(data.getDataBean().getCompleted().size()>0){
                        completeOfferLists.clear();
                        completeOfferLists.addAll(data.getDataBean().getCompleted());
                    }
                }
            }

            @Override
            public void onFailed(Object response) {
                customLoader.dismissLoader();
                Log.d(TAG, "onFailed: "+response.toString());
            }
        }, false);
    }

    private void addNullToList() {
        if (index < offerLists.size()) {
            offerLists.add(index, null);
            adapter.notifyItemInserted(index);
            index = index + offset + 1;
            addNullToList();
        }
    }

    private void loadNativeBanner(){
        try {
            if (isAdded()) {
                // The ad is created only while the fragment is attached, because getResources
                // needs an attached fragment.
                nativeBannerAd = new NativeBannerAd(getActivity(), getResources().getString(R.string.fb_native_banner));
            }
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                    // Rejects stale callbacks: once loadNativeBanner has replaced nativeBannerAd,
                    // a load event from an earlier ad object no longer matches.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Insert the ad after every `offset` items and keep loading until the list end is reached
                    if (index <= offerLists.size()) {
                        offerLists.add(index, ad);
                        adapter.notifyItemInserted(index);
                        index = index + offset + 1;
                        // Each step creates a new NativeBannerAd and waits for it to load; onError
                        // does not reload, so one failed ad ends the chain.
                        loadNativeBanner();
                    } else {

                        // Once index is beyond the list size, one full refresh redraws the list
                        // with all inserted ads.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "Native ad impression logged!");
                }
            };

            nativeBannerAd.setAdListener(nativeAdListener);
            nativeBannerAd.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Nothing is refetched on resume; offers load only from onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
