/*
 * Builds the main screen: a four-tab pager (Home, Invite, Wallet, Setting) kept in step with a
 * bottom tab bar, a side drawer with Home, Rate us, Update and Logout rows, a Facebook banner ad,
 * and header buttons that open the notification and settings screens. onCreate marks the user as
 * logged in, starts the balance request and wires the pager and drawer adapters. The requests go
 * through AddShow.handleCall and write their results only into StoreUserData, which the fragments
 * and other screens can read later. CustomLoader gives spinner feedback during the settings
 * request and the interstitial load.
 */
package com.cyvolia.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.TotalCoinsItem;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.cyvolia.app.Pojo.DrawerDataContainer;
import com.cyvolia.app.Pojo.SettingPojo;
import com.cyvolia.app.R;
import com.cyvolia.app.databinding.ActivityMainBinding;
import com.cyvolia.app.fragment.HomeFragment;
import com.cyvolia.app.fragment.InviteFragment;
import com.cyvolia.app.fragment.SettingFragment;
import com.cyvolia.app.fragment.WalletFragment;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.cyvolia.app.helper.TabEntity;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityMainBinding binding;
    /**
     * Holds the pager's pages; InnerPagerAdapter keeps this same list object, so the page order
     * here is the tab order.
     */
    ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private static final String TAG = "MainActivity";
    private ImageView imgSetting;
    DrawerAdapter adapter;
    /**
     * The titles, the selected icons and the unselected icons are matched by index, with 0 Home, 1
     * Invite, 2 Wallet and 3 Setting. The loop in onCreate runs for mTitles.length, so both icon
     * arrays need at least that many entries, and the fragment list must follow the same order.
     */
    String[] mTitles = {"Home", "Invite", "Wallet", "Setting"};
    private final Integer[] mSelectedTabIcon = new Integer[]{R.drawable.home_s, R.drawable.invite_s, R.drawable.wallet_s, R.drawable.setting_s};
    private final Integer[] mUnSelectedTabIcon = {R.drawable.home, R.drawable.invite, R.drawable.wallet, R.drawable.setting};
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    CustomLoader customLoader;
    StoreUserData storeUserData;
    InterstitialAd interstitialAd;

    /**
     * Drawer rows in display order; DrawerAdapter picks each row's click action by its position in
     * this list, not by its name or id field.
     */
    ArrayList<DrawerDataContainer> dataContainers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.menu.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);

        storeUserData = new StoreUserData(this);
        customLoader = new CustomLoader(this, false);
        // Runs on every creation, so reaching this screen always leaves the logged-in flag set to
        // true.
        storeUserData.setBoolean(Constant.ISLOGGEDIN, true);

        // Started before the pager exists; it only stores balance and network figures in
        // StoreUserData and does not touch any view.
        getBalanceApi();
        // The banner is created in code and placed inside the adView container from the layout;
        // loadAd is called only after it has been attached.
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);
        adView.loadAd();


        // Resets the list so it holds exactly these four pages, in the same order as mTitles and
        // the icon arrays.
        mFragmentList.clear();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new InviteFragment());
        mFragmentList.add(new WalletFragment());
        mFragmentList.add(new SettingFragment());

        for (int i = 0; i <mTitles.length ; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mSelectedTabIcon[i], mUnSelectedTabIcon[i]));
        }

        InnerPagerAdapter mAdapter = new InnerPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        binding.mainPager.setAdapter(mAdapter);

        //set Tab Data
        binding.tabLayout.setTabData(mTabEntities);

        // This listener and the page-change listener below keep the tabs and the pager in step in
        // both directions: tapping a tab moves the pager, and swiping the pager moves the tab
        // highlight.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.mainPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.mainPager.setOffscreenPageLimit(0);
        binding.mainPager.setCurrentItem(0);

        // Swipe gestures can't open the drawer; it opens only through openAndCloseDrawers when the
        // menu button is clicked.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The first argument matches each row's list position (0 to 3), which is what the drawer
        // click handler switches on.
        DrawerDataContainer item1=new DrawerDataContainer(0,"Home",R.drawable.home);
        DrawerDataContainer item2=new DrawerDataContainer(1,"Rate us",R.drawable.rate);
        DrawerDataContainer item3=new DrawerDataContainer(2,"Update",R.drawable.update);
        DrawerDataContainer item4=new DrawerDataContainer(3,"Logout",R.drawable.logout);

        dataContainers.add(item1);
        dataContainers.add(item2);
        dataContainers.add(item3);
        dataContainers.add(item4);

        binding.recDrawer.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DrawerAdapter(dataContainers);

        binding.recDrawer.setAdapter(adapter);

    }

    /**
     * Handles clicks for the three header views registered in onCreate; any other view id falls
     * through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.menu:

                openAndCloseDrawers();

                break;

            case R.id.notification:

                startActivity(new Intent(MainActivity.this, NotificationActivity.class));

                break;

            case R.id.imgSetting:

                startActivity(new Intent(MainActivity.this, SettingActivity.class));

                break;
        }
    }


    /**
     * Renders the drawer rows from drawer_item. Each row shows a name and an icon, and its click
     * action is fixed by its position.
     */
    public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<DrawerDataContainer> drawerDataContainersList;

        /**
         * Stores the caller's list itself rather than a copy, so later changes to dataContainers
         * change what this adapter shows.
         */
        public DrawerAdapter(ArrayList<DrawerDataContainer> drawerDataContainersList) {
            this.drawerDataContainersList = drawerDataContainersList;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false);
            return new ViewHolder(view);


        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder holder1 = (ViewHolder) holder;
            holder1.drawerItem_text.setText(drawerDataContainersList.get(position).getName());
            holder1.drawerItem_icon.setImageResource(drawerDataContainersList.get(position).getImage());
            // The listener captures the position the row had when it was bound. Position 0 (Home)
            // has no branch, so tapping it does nothing.
            holder1.relDrawerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Positions 1 and 2 both open this app's Play Store page, built from
                    // getPackageName().
                    if (position == 1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    if (position == 2) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                    // Logout signs Google out and clears the stored user data.
                    if (position == 3) {
                        GoogleSignIn.getClient(MainActivity.this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).signOut();
                        storeUserData.clearData(MainActivity.this);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return drawerDataContainersList.size();
        }


        /**
         * Every branch returns the position itself, so each row gets its own view type.
         * RecyclerView therefore never reuses one row's holder for another row.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {

                return position;
            } else if (position == drawerDataContainersList.size() - 1) {
                return position;
            } else {
                return position;
            }
        }

        /**
         * Looks up the icon, text and clickable container once per holder, so binding does not
         * repeat findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView drawerItem_icon;
            TextView drawerItem_text;
            RelativeLayout relDrawerItem;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                drawerItem_icon = itemView.findViewById(R.id.draweritem_icon);
                drawerItem_text = itemView.findViewById(R.id.draweritem_text);
                relDrawerItem = itemView.findViewById(R.id.rel_drawer_item);
            }
        }

    }

    /**
     * Opens the left drawer; this works while the drawer is locked closed because the lock only
     * blocks user gestures.
     */
    private void openAndCloseDrawers() {
        binding.drawerLayout.openDrawer(Gravity.LEFT);
    }


    /**
     * Serves the fragments from the shared list by index and takes titles from the parallel title
     * array. getCount follows the list size, so a title is needed for every fragment.
     */
    public class InnerPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragmentList = new ArrayList<>();
        private String[] mTitle;


        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, String[] mTitles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mTitle = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            return mTitle[position];

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Returning POSITION_NONE makes the pager treat every page as gone on
         * notifyDataSetChanged. It then destroys each page and asks getItem for it again.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

//    ====================API SECTION======================
    private void getSettingApi() {

        // The loader is dismissed in both onLoaded and onFailed, so it never stays on screen after
        // the request finishes.
        customLoader.showLoader();

        // The request is sent with an empty parameter map; onLoaded casts the response to
        // SettingPojo.
        new AddShow().handleCall(this, 10018, new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                customLoader.dismissLoader();
                Log.d("Settings", "onLoaded: " + object.toString());
                SettingPojo item = (SettingPojo) object;
                // Only a status of "1" copies settings into storage; any other status leaves the
                // stored values as they were.
                if (item.getStatus().equals("1")) {
                    storeUserData.setString(Constant.TELEGRAM_LINK, item.getData().getTelegram());
                    storeUserData.setString(Constant.HOW_IT_WORK, item.getData().getHow_it_work());
                    storeUserData.setString(Constant.INVITE_TITLE, item.getData().getInvite_title());
                    storeUserData.setString(Constant.INVITE_DETAIL, item.getData().getInvite_detail());

                    // Stores the banner, fullscreen, video and native ad ids that the server
                    // returns.
                    storeUserData.setString(Constant.CLIENT_BANNER_AD, item.getData().getAds_id().getBanner());
                    storeUserData.setString(Constant.CLIENT_FULLSCREEN_AD, item.getData().getAds_id().getFullscreen());
                    storeUserData.setString(Constant.CLIENT_VIDEO_AD, item.getData().getAds_id().getVideo());
                    storeUserData.setString(Constant.NATIVE_ADS_ID, item.getData().getAds_id().getNativeX());

                    // The version is stored as an int; the update message, skip value and link are
                    // stored as strings.
                    storeUserData.setInt(Constant.APP_VERSION, item.getData().getUpdate().getVersion());
                    storeUserData.setString(Constant.UPDATE_DESCRIPTION, item.getData().getUpdate().getMessage());
                    storeUserData.setString(Constant.UPDATE_SKIP, item.getData().getUpdate().getSkip());
                    storeUserData.setString(Constant.APP_LINK, item.getData().getUpdate().getLink());

                }
            }

            @Override
            public void onFailed(Object object) {
                customLoader.dismissLoader();
                Log.d("Settings", "onFailed: " + object.toString());
            }
        }, false);
    }

    /**
     * Shows the loader and loads a Facebook interstitial. NotificationActivity opens after the ad
     * is dismissed, or straight away if loading fails, so the notification screen is reached
     * either way.
     */
    private void loadFbfullscreen() {
        customLoader.showLoader();
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismissLoader();
                super.onError(ad, adError);
                // On a load error the user still goes to NotificationActivity, with no ad shown.
                startActivity(new Intent(MainActivity.this,NotificationActivity.class));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                customLoader.dismissLoader();
                // show is called only from onAdLoaded, because the ad must finish loading before
                // it can be displayed.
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
                customLoader.dismissLoader();
                super.onInterstitialDismissed(ad);
                // Opening the notification screen here means it appears only after the user closes
                // the ad.
                startActivity(new Intent(MainActivity.this,NotificationActivity.class));
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Requests the user's earnings and network figures with an empty parameter map and saves them
     * in StoreUserData for other screens to read.
     */
    private void getBalanceApi() {
        HashMap<String, String> hashMap = new HashMap<>();

        new AddShow().handleCall(this, 10004, hashMap, new ErrorListner() {
            @Override
            public void onLoaded(Object data) {
                Log.d(TAG, "onLoaded: " + data.toString());
                TotalCoinsItem item = (TotalCoinsItem) data;
                // Only status "1" updates storage; any other status leaves the earlier figures in
                // place.
                if (item.getStatus().equals("1")) {
                    TotalCoinsItem.DataBean dataBean = item.getData();

                    storeUserData.setString(Constant.TODAY_EARNING, dataBean.getToday_earning());
                    storeUserData.setString(Constant.YESTERDAY_EARNING, dataBean.getYesterday_earning());
                    storeUserData.setString(Constant.TOTAL_EARNING, dataBean.getTotal_earning());
                    storeUserData.setString(Constant.USER_BALANCE, dataBean.getBalance());

                    // The network object is stored with setObject, read back as a string and
                    // parsed by Gson into NetworkBean, whose fields are then saved one by one.
                    storeUserData.setObject(Constant.NETWORK, dataBean.getNetwork());
                    String networkObj=storeUserData.getObject(Constant.NETWORK);

                    TotalCoinsItem.DataBean.NetworkBean networkBean=new Gson().fromJson(networkObj,TotalCoinsItem.DataBean.NetworkBean.class);
                    // Concatenating with "" turns each network figure into a string so it can be
                    // saved with setString.
                    storeUserData.setString(Constant.NETWORK_TOTAL_TEAM,networkBean.getTotal_team()+"");
                    storeUserData.setString(Constant.NETWORK_TODAY_EARNING,networkBean.getToday_earning()+"");
                    storeUserData.setString(Constant.NETWORK_TODAY_JOINING,networkBean.getToday_joining()+"");
                }

            }

            @Override
            public void onFailed(Object msg) {
                // A failure is only logged; no loader is shown for this request, so there is
                // nothing to dismiss.
                Log.d(TAG, "onFailed: " + msg);
            }
        }, false);
    }


}
