/*
 * Shows the user's notifications in a list and has a back button. onCreate sets up the list, then
 * requests notifications through AddShow.handleCall; on success it fills a list with the returned
 * items and attaches a fresh NotificationAdapter.
 */
package com.cyvolia.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.NotificationItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.cyvolia.app.R;
import com.cyvolia.app.adapter.NotificationAdapter;
import com.cyvolia.app.databinding.ActivityNotificationBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationActivity extends AppCompatActivity {

    ActivityNotificationBinding binding;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    NotificationAdapter adapter;
    ArrayList<NotificationItem.Notification> notificationList ;
    private static final String TAG = "NotificationActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        storeUserData = new StoreUserData(this);
        customLoader = new CustomLoader(this, false);
        // Created before the request starts because onLoaded clears it and then fills it.
        notificationList = new ArrayList<>();
        binding.recNotification.setLayoutManager(new LinearLayoutManager(this));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        callGetNotificationApi();
    }

    private void callGetNotificationApi(){
        customLoader.showLoader();

        new AddShow().handleCall(this, 10016, new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                 // The loader is dismissed first in both callbacks. The list is then cleared and
                 // refilled, so a repeated load replaces the old items instead of adding to them.
                 customLoader.dismissLoader();
                 NotificationItem item=(NotificationItem) object;
                 notificationList.clear();
                 notificationList.addAll(item.getData());

                 // A new adapter over the refilled list is attached on each successful load.
                 adapter=new NotificationAdapter(NotificationActivity.this,notificationList);
                 binding.recNotification.setAdapter(adapter);
                 adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(Object object) {
                // A failure is only logged, so the list stays empty.
                customLoader.dismissLoader();
                Log.d(TAG, "onFailed: " + object.toString());
            }
        },false);
    }
}
