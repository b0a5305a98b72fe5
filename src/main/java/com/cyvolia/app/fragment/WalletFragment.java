/*
 * Shows the user's coin balance above two tabbed history pages, refreshes cached earnings figures
 * from a balance call, and places a full-screen ad in front of the redeem screen. onCreateView
 * builds the binding and the pager and wires the redeem button. It then starts getBalanceApi and
 * shows the balance cached in StoreUserData. When the call returns status "1", getBalanceApi
 * writes earnings, balance and network figures back to StoreUserData and updates the balance text.
 * The redeem button runs loadFbfullscreen, which opens RedeemActivity after the ad fails to load
 * or after it is closed.
 */
package com.cyvolia.app.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.TotalCoinsItem;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;
import com.cyvolia.app.R;
import com.cyvolia.app.activity.RedeemActivity;
import com.cyvolia.app.adapter.ViewPagerAdapter;
import com.cyvolia.app.databinding.FragmentWalletBinding;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class WalletFragment extends Fragment {

    private static final String TAG = "WalletFragment";
    FragmentWalletBinding binding;
    ViewPagerAdapter adapter;
    /**
     * Page fragments in tab order: index 0 pairs with the first title in mTitle and index 1 with
     * the second.
     */
    ArrayList<Fragment> mFragmentsLists = new ArrayList<>();
    String mTitle[] = {"Transaction History", "Redeem History"};
    StoreUserData storeUserData;
    CustomLoader customLoader;
    InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);

        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);

        // The fragment object, and so this list, can outlive its view; emptying it first means a
        // repeated onCreateView still leaves exactly two pages instead of four, six and so on.
        mFragmentsLists.clear();
        mFragmentsLists.add(new TransactionHistoryFragment());
        mFragmentsLists.add(new RedeemHistoryFragment());
        // Lets the pager inside the scroll view stretch to the full visible height even when a
        // page's content is shorter.
        binding.nestScrollview.setFillViewport(true);
        // The pages are children of this fragment, so they are managed by the child fragment
        // manager rather than the activity's.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragmentsLists, mTitle);
        binding.mainPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.mainPager);

        binding.redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Redeem never opens directly from the click; it waits for the interstitial to
                // fail or be closed.
                loadFbfullscreen();

            }
        });
        // The request is asynchronous. Until it answers, the text set below shows the balance
        // stored by an earlier fetch, or an empty string if none was ever stored.
        getBalanceApi();

        binding.totalCoins.setText(storeUserData.getString(Constant.USER_BALANCE));
        return binding.getRoot();
    }


    /**
     * Sends call code 10004 with an empty parameter map. On status "1" it caches earnings, balance
     * and network figures and refreshes the balance text; any other status leaves both the cache
     * and the screen unchanged.
     */
    private void getBalanceApi()
    {
        HashMap<String, String> params = new HashMap<>();
        new AddShow().handleCall(getActivity(), 10004, params, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {

                Log.d(TAG, "onLoaded: " +object.toString());

                TotalCoinsItem item = (TotalCoinsItem) object;
                if (item.getStatus().equals("1")) {
                    TotalCoinsItem.DataBean dataBean = item.getData();
                    storeUserData.setString(Constant.TODAY_EARNING, dataBean.getToday_earning());
                    storeUserData.setString(Constant.YESTERDAY_EARNING, dataBean.getYesterday_earning());
                    storeUserData.setString(Constant.TOTAL_EARNING, dataBean.getTotal_earning());
                    storeUserData.setString(Constant.USER_BALANCE, dataBean.getBalance());
                    binding.totalCoins.setText(dataBean.getBalance());

                    // The network part is stored as Gson JSON, then read back and parsed as
                    // NetworkBean, so the three network keys below come from that stored JSON.
                    storeUserData.setObject(Constant.NETWORK, dataBean.getNetwork());
                    String networkObj = storeUserData.getObject(Constant.NETWORK);

                    TotalCoinsItem.DataBean.NetworkBean networkBean = new Gson().fromJson(networkObj, TotalCoinsItem.DataBean.NetworkBean.class);

                    // Concatenating with "" turns each value, numeric or null, into text; a null
                    // field is stored as the string "null".
                    storeUserData.setString(Constant.NETWORK_TOTAL_TEAM, "" + networkBean.getTotal_team());
                    storeUserData.setString(Constant.NETWORK_TODAY_EARNING, "" + networkBean.getToday_earning());
                    storeUserData.setString(Constant.NETWORK_TODAY_JOINING, "" + networkBean.getToday_joining());
                }
            }

            @Override
            public void onFailed(Object object) {
                // Failures are only logged; the cached balance set in onCreateView stays on
                // screen.
                Log.d(TAG, "onFailed: "+object);

            }
        }, false);
    }

    /**
     * Sends the same request and makes the same cache writes as getBalanceApi, but it passes true
     * as the last argument, logs nothing and leaves the balance text alone.
     */
    private void callbalanceapi() {

        HashMap<String, String> params = new HashMap<>();
        new AddShow().handleCall(getActivity(), 10004, params, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {

                TotalCoinsItem item = (TotalCoinsItem) object;
                if (item.getStatus().equals("1")) {
                    TotalCoinsItem.DataBean dataBean = item.getData();
                    storeUserData.setString(Constant.TODAY_EARNING, dataBean.getToday_earning());
                    storeUserData.setString(Constant.YESTERDAY_EARNING, dataBean.getYesterday_earning());
                    storeUserData.setString(Constant.TOTAL_EARNING, dataBean.getTotal_earning());
                    storeUserData.setString(Constant.USER_BALANCE, dataBean.getBalance());

                    storeUserData.setObject(Constant.NETWORK, dataBean.getNetwork());
                    String networkObj = storeUserData.getObject(Constant.NETWORK);

                    TotalCoinsItem.DataBean.NetworkBean networkBean = new Gson().fromJson(networkObj, TotalCoinsItem.DataBean.NetworkBean.class);

                    storeUserData.setString(Constant.NETWORK_TOTAL_TEAM, "" + networkBean.getTotal_team());
                    storeUserData.setString(Constant.NETWORK_TODAY_JOINING, "" + networkBean.getToday_joining());
                    storeUserData.setString(Constant.NETWORK_TODAY_EARNING, "" + networkBean.getToday_earning());

                }

            }

            @Override
            public void onFailed(Object object) {

            }
        }, true);
    }

    /**
     * Shows the loader, then loads a full-screen ad with the placement id from
     * R.string.fb_fullscreen. RedeemActivity opens either after a load error or after the shown ad
     * is dismissed, so redeem stays reachable when no ad is available.
     */
    private void loadFbfullscreen() {

        customLoader.showLoader();
        interstitialAd = new InterstitialAd(getActivity(), getString(R.string.fb_fullscreen));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failed: the loader is hidden and the user goes straight to redeem.
                customLoader.dismissLoader();
                super.onError(ad, adError);

                Intent redeem = new Intent(getActivity(), RedeemActivity.class);
                startActivity(redeem);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // The ad is shown as soon as it loads, with the loader hidden just before.
                customLoader.dismissLoader();
                interstitialAd.show();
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
                // Closing the displayed ad is the normal route to RedeemActivity.
                customLoader.dismissLoader();
                super.onInterstitialDismissed(ad);
                Intent redeem = new Intent(getActivity(), RedeemActivity.class);
                startActivity(redeem);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }


        });
        // Starts the load; the outcome arrives later through the listener above.
        interstitialAd.loadAd();


    }

}
