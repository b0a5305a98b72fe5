/*
 * Shows the user's withdrawal history. onCreateView prepares the binding, the loader and the list,
 * then callRedeemHistoryApi sends request 10005 through AddShow. On status "1" with non-empty
 * data, the items are copied into redeemHistoryList and a new RedeemHistoryAdapter is attached.
 * onResume repeats the request, so the history is fetched again on every resume.
 */
package com.cyvolia.app.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.WithdrawItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvolia.app.R;
import com.cyvolia.app.adapter.RedeemHistoryAdapter;
import com.cyvolia.app.databinding.FragmentRedeemHistoryBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemHistoryFragment extends Fragment {

    private static final String TAG = "RedeemHistoryFragment";
    FragmentRedeemHistoryBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each non-empty
     * success.
     */
    List<WithdrawItem.Withdraw> redeemHistoryList;
    RedeemHistoryAdapter adapter;
    public RedeemHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_redeem_history, container,false);
        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);
        redeemHistoryList = new ArrayList<>();
        binding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callRedeemHistoryApi();
        return binding.getRoot();
    }

    private void callRedeemHistoryApi(){
        // The loader appears before the request, and both callbacks dismiss it.
        customLoader.showLoader();
        AddShow addShow = new AddShow();
        addShow.handleCall(getActivity(), 10005, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                customLoader.dismissLoader();
                // The response is cast straight to WithdrawItem rather than parsed from JSON, so
                // this depends on handleCall delivering that type for this request; any other type
                // throws ClassCastException.
                WithdrawItem data = (WithdrawItem) response;
                if (data.getStatus().equals("1")) {
                    // Empty data skips the update, leaving rows from an earlier response on
                    // screen.
                    if (data.getData().size()>0) {
                        redeemHistoryList.clear();
                        redeemHistoryList.addAll(data.getData());
                        adapter = new RedeemHistoryAdapter(getActivity(), redeemHistoryList);
                        binding.recRedeemHistory.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(Object response) {
                customLoader.dismissLoader();
                // The response is concatenated directly, so a null response logs "null" instead of
                // throwing.
                Log.d(TAG, "onFailed: "+response);

            }
        },false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView's own call.
        callRedeemHistoryApi();
    }
}
