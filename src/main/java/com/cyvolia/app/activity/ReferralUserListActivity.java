/*
 * Shows a paged list of referred users for one level, taken from the "position" extra, in a
 * RecyclerView with pull-to-refresh and paging driven by scrolling. The page counter,
 * isDataAvailable and isLoadMoreRunning are shared by the scroll listener, loadMore and the
 * getReferralTeam callbacks. Refresh resets page to 0 and loadMore raises it. A page-0 response
 * replaces the list and any later page is appended. Each response is parsed twice with Gson: into
 * ReferralUser for the rows and into ReferralUserPojo to test whether the page was empty. The
 * adapter is given arrayList and notified after each change.
 */
package com.cyvolia.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.cyvolia.app.Pojo.ReferralUser;
import com.cyvolia.app.Pojo.ReferralUserPojo;
import com.cyvolia.app.R;
import com.cyvolia.app.adapter.ReferralUserAdapter;
import com.cyvolia.app.databinding.ActivityReferralUserListBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class ReferralUserListActivity extends AppCompatActivity {
    ActivityReferralUserListBinding binding;
    CustomLoader customLoader;
    /**
     * Both flags start false. isDataAvailable is set to true only by a page-0 response with rows,
     * so loadMore does nothing until such a load succeeds.
     */
    private boolean isDataAvailable, isLoadMoreRunning;
    int page = 0;
    private ArrayList<ReferralUser.DataBean> arrayList = new ArrayList<>();
    /**
     * The scroll counters are overwritten on every onScrolled call; visibleThreshold is how close
     * to the end, in items, the next page is requested.
     */
    private int visibleItemCount, totalItemCount, firstVisibleItem,visibleThreshold=1;
    private ReferralUserAdapter referralUserAdapter;
    StoreUserData storeUserData;
    int level=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_referral_user_list);
        // Level 0 is used when the intent has no "position" extra; the same value goes into the
        // title and into the request.
        level=getIntent().getIntExtra("position",0);
        binding.txtLevel.setText("Level "+level);
         // initView runs later and replaces this listener with one that calls finish(), so that
         // listener is the one that runs.
         binding.back.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onBackPressed();
             }
         });
        storeUserData=new StoreUserData(ReferralUserListActivity.this);
        customLoader=new CustomLoader(ReferralUserListActivity.this,false);
        // initView must run before the first request so the adapter exists when the response
        // notifies it.
        initView();
        try {
            // The loader is shown only for this first load; refreshes rely on the swipe indicator.
            customLoader.showLoader();
            getReferralTeam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 makes the response clear and refill the list;
                // isLoadMoreRunning is not reset here.
                page = 0;
                try {
                    getReferralTeam();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.recReferralUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildCount counts the rows attached to the view right now, not the adapter's
                // total.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = ((LinearLayoutManager) binding.recReferralUserList.getLayoutManager()).getItemCount();
                firstVisibleItem = ((LinearLayoutManager) binding.recReferralUserList.getLayoutManager()).findFirstVisibleItemPosition();
                // With 20 items and 8 children on screen, the check holds once the first visible
                // is at 11 or more (12 <= 12), so loadMore runs near the end unless a load is
                // already running.
                if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    if (!isLoadMoreRunning) {
                        loadMore();
                    }
                }
            }
        });
    }
    /**
     * Does nothing once isDataAvailable is false. isLoadMoreRunning blocks further calls until the
     * response clears it. The page number is bumped before the request.
     */
    private void loadMore() {
        if (isDataAvailable){
            isLoadMoreRunning = true;
            // Rebinds the current last row before the page number goes up and the next page is
            // requested.
            referralUserAdapter.notifyItemChanged(arrayList.size() - 1);
            page++;
            try {
                getReferralTeam();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initView(){
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must stay a LinearLayoutManager, because onScrolled casts the layout manager to that
        // class.
        binding.recReferralUserList.setLayoutManager(new LinearLayoutManager(ReferralUserListActivity.this));
        referralUserAdapter=new ReferralUserAdapter(ReferralUserListActivity.this,arrayList,binding.recReferralUserList);
        binding.recReferralUserList.setAdapter(referralUserAdapter);
        referralUserAdapter.notifyDataSetChanged();
    }

    private void getReferralTeam(){
        // Only a page-0 load shows the swipe indicator; later pages are tracked by
        // isLoadMoreRunning.
        if (page == 0) {
            binding.swipeRefresh.setRefreshing(true);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("level",String.valueOf(level));
        // The page is sent as a decimal string; after two successful load-mores it is "2".
        map.put("page", "" + page);
        new AddShow().handleCall(ReferralUserListActivity.this, 10020, map, new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                binding.swipeRefresh.setRefreshing(false);
                customLoader.dismissLoader();
                Log.d("getReferralTeam", " onLoaded : "+response.toString());
                ReferralUser referralUser = new Gson().fromJson(response.toString(), ReferralUser.class);
                ReferralUserPojo referralUserPojo = new Gson().fromJson(response.toString(), ReferralUserPojo.class);


                // isDataAvailable turns false when page 0, or a later page, has no data.
                if (page == 0) {
                    // Emptiness is judged from ReferralUserPojo's data, while the rows added come
                    // from ReferralUser's data.
                    if (referralUserPojo.getData().size() == 0) {
                        isDataAvailable = false;
                    } else {
                        isDataAvailable = true;
                    }
                    // Clearing before adding makes a refresh replace the list instead of
                    // duplicating it.
                    arrayList.clear();
                    arrayList.addAll(referralUser.getData());
                }else {
                    // Clearing the guard lets the next scroll near the end request another page.
                    if (isLoadMoreRunning) {
                        isLoadMoreRunning = false;
                    }
                    if (referralUserPojo.getData().size() == 0) {
                        isDataAvailable = false;
                    }
                    arrayList.addAll(referralUser.getData());
                }
                referralUserAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailed(Object response) {
                // On failure the loaders stop and the list is left untouched. A failed load-more
                // takes its page back, so the next scroll asks for it again.
                if (isLoadMoreRunning) {
                    isLoadMoreRunning = false;
                    page--;
                }
                customLoader.dismissLoader();
                binding.swipeRefresh.setRefreshing(false);
                Log.d("getReferralTeam", " onFailed : "+response.toString());
            }
        },false);
    }
}
