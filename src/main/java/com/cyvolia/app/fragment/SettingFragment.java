/*
 * Shows the stored profile and the user's referral network. onCreateView puts the saved name and
 * email on screen and reads the network JSON saved under Constant.NETWORK. It parses that JSON
 * into a NetworkBean and shows the total team and today's earning. Each level is listed by the
 * inner ReferralAdapter, which reads the outer levelBeanArrayList directly. Tapping the row for
 * level 1 or level 2 opens ReferralUserListActivity with that level number.
 */
package com.cyvolia.app.fragment;

import add.Native.com.admodule.models.TotalCoinsItem;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvolia.app.R;
import com.cyvolia.app.activity.ReferralUserListActivity;
import com.cyvolia.app.databinding.FragmentSettingBinding;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;

import java.util.ArrayList;

public class SettingFragment extends Fragment {

    private static final String TAG = "SettingFragment";
    FragmentSettingBinding binding;
    StoreUserData storeUserData;
    /**
     * Shared by onCreateView and ReferralAdapter; the adapter keeps no copy of its own.
     */
    ArrayList<TotalCoinsItem.DataBean.NetworkBean.LevelBean> levelBeanArrayList;
    ReferralAdapter adapter;

    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_setting, container,false);
        binding.recNetwork.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads levelBeanArrayList directly. That list is assigned a few lines below,
        // which is still before the first layout pass calls getItemCount.
        adapter = new ReferralAdapter();
        binding.recNetwork.setAdapter(adapter);
        levelBeanArrayList = new ArrayList<>();
        storeUserData = new StoreUserData(getActivity());
        binding.userName.setText(storeUserData.getString("name"));
        binding.userEmail.setText(storeUserData.getString(Constant.EMAIL));
        binding.recNetwork.scrollToPosition(0);
        String networkJson = storeUserData.getObject(Constant.NETWORK);
        // Gson returns null for a null string, and the check below handles that by leaving the
        // counts unset and the list empty.
        TotalCoinsItem.DataBean.NetworkBean network = new Gson().fromJson(networkJson, TotalCoinsItem.DataBean.NetworkBean.class);
        levelBeanArrayList.clear();
        if(network!=null) {
            // Concatenating with "" turns the value into text whatever its type, so setText never
            // treats a number as a string resource id.
            binding.myNetwork.setText(""+network.getTotal_team());
            binding.expectedEarning.setText(""+network.getToday_earning());
            Log.d(TAG, "onCreateView: " + network.getLevel().size());
            levelBeanArrayList.addAll(network.getLevel());
            adapter.notifyDataSetChanged();
        }
        return binding.getRoot();
    }

    private class ReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


        public ReferralAdapter() {

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userlevel_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TotalCoinsItem.DataBean.NetworkBean.LevelBean user = levelBeanArrayList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Labels are 1-based: position 0 reads "Level 1".
            viewHolder.userlevel.setText("Level "+(position+1));
            viewHolder.userlevelteam.setText(""+user.getMember());
            viewHolder.userlevelcoin.setText(""+user.getEarning());
            // Only the first two levels open a user list
            if(position==0||position==1)
                viewHolder.imgNextArrow.setVisibility(View.VISIBLE);
            else viewHolder.imgNextArrow.setVisibility(View.INVISIBLE);

            viewHolder.itemView.setOnClickListener(view -> {

                // The listener captures the bound position and sends position + 1, so the first
                // row passes 1 and the second passes 2; on other rows the click does nothing.
                if(position==0||position==1)
                startActivity(new Intent(getActivity(),ReferralUserListActivity.class)
                .putExtra("position",position+1));
            });

        }

        @Override
        public int getItemCount() {
            // Size of the shared list; it is 0 until network data has been added.
            return levelBeanArrayList.size();
        }

        /**
         * Looks up each row's views once, when the row is inflated, so binding reuses them.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {

            TextView userlevel,userlevelteam,userlevelcoin;
            ImageView imgNextArrow;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                userlevel = itemView.findViewById(R.id.user_level);
                userlevelteam = itemView.findViewById(R.id.userlevel_team);
                userlevelcoin = itemView.findViewById(R.id.userlevel_coin);
                imgNextArrow = itemView.findViewById(R.id.imgNextArrow);

            }
        }
    }
}
