/*
 * Shows the user's coin transaction history. onCreateView prepares the binding, the loader and the
 * layout manager, then calls callCoinHistoryApi. That sends request 10003 through AddShow; on
 * status "1" the returned data replaces coinsHistory and a new TransactionHistoryAdapter is
 * attached. The history is fetched only when the view is created; there is no refresh on resume.
 */
package com.cyvolia.app.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.CoinHistoryItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvolia.app.R;
import com.cyvolia.app.adapter.TransactionHistoryAdapter;
import com.cyvolia.app.databinding.FragmentTransactionHistoryBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionHistoryFragment extends Fragment {

    private static final String TAG = "TransactionHistoryFragm";
    FragmentTransactionHistoryBinding binding;
    StoreUserData storeUserData;
    TransactionHistoryAdapter adapter;
    /**
     * Initialised at declaration, so the same list survives view recreation; it is cleared before
     * every fill.
     */
    List<Object> coinsHistory = new ArrayList<>();
    CustomLoader customLoader;

    public TransactionHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_transaction_history, container,false);
        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);
        binding.recTransactionHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callCoinHistoryApi();
        return binding.getRoot();
    }

    private void callCoinHistoryApi(){
        customLoader.showLoader();
        AddShow addShow = new AddShow();
        addShow.handleCall(getActivity(), 10003, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                customLoader.dismissLoader();
                // The response is cast directly to CoinHistoryItem, so this relies on handleCall
                // delivering that type for request 10003.
                CoinHistoryItem coinHistoryItem = (CoinHistoryItem) response;
                // Unlike the redeem history, there is no size check, so an empty data list on
                // success clears the screen.
                if(coinHistoryItem.getStatus().equals("1")){
                    coinsHistory.clear();
                    coinsHistory.addAll(coinHistoryItem.getData());
                    // A new adapter is created for each successful response.
                    adapter = new TransactionHistoryAdapter(getActivity(),coinsHistory);
                    binding.recTransactionHistory.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Object response) {
                customLoader.dismissLoader();
                // On failure the loader is hidden and the existing rows are left unchanged.
                Log.d(TAG, "onFailed: "+response);

            }
        },false);
    }

}
