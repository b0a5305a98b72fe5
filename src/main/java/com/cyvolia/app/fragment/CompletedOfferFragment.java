/*
 * Shows the user's completed offers in a RecyclerView. onCreateView prepares the binding, the
 * loader and empty lists, then callOfferApi sends request 10025 through AddShow. Its ErrorListner
 * callback hides the loader and parses the response text with Gson into AppOfferPojo. When the
 * status is "1" and the completed list is non-empty, it copies that list into completeOfferLists
 * and attaches a fresh OfferCompleAdapter. onResume sends the same request again, so the list is
 * fetched each time the fragment resumes.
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

import com.google.gson.Gson;
import com.cyvolia.app.Pojo.AppOfferPojo;
import com.cyvolia.app.R;
import com.cyvolia.app.adapter.OfferCompleAdapter;
import com.cyvolia.app.databinding.FragmentCompletedOfferBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompletedOfferFragment extends Fragment {

    private static final String TAG = "CompletedOfferFragment";
    FragmentCompletedOfferBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;
    List<AppOfferPojo.DataBean.PendingList> offerLists;
    /**
     * Backing list for the adapter; each successful response clears it and refills it in place.
     */
    List<AppOfferPojo.DataBean.CompleteList> completeOfferLists;
    OfferCompleAdapter adapter;

    public CompletedOfferFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_completed_offer, container,false);
        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);
        offerLists = new ArrayList<>();
        completeOfferLists = new ArrayList<>();
        binding.recCompletedOffer.setLayoutManager(new LinearLayoutManager(getActivity()));
        callOfferApi();
        return binding.getRoot();
    }

    private void callOfferApi() {
        // The loader is shown before the request and hidden in both onLoaded and onFailed, so
        // whichever callback fires removes it.
        customLoader.showLoader();
        AddShow apiRequest = new AddShow();
        apiRequest.handleCall(getActivity(), 10025, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                customLoader.dismissLoader();
                Log.d(TAG, "onLoaded: "+response.toString());
                // The response is turned into text with toString and parsed again by Gson; a
                // status of "1" is the only value treated as success.
                AppOfferPojo data = new Gson().fromJson(response.toString(), AppOfferPojo.class);
                if(data.getStatus().equals("1")){
                    // An empty completed list skips the update, so rows from an earlier successful
                    // response stay on screen.
                    if(data.getDataBean().getCompleted().size()>0){
                        completeOfferLists.clear();
                        completeOfferLists.addAll(data.getDataBean().getCompleted());
                        // A new adapter is built on every successful refresh instead of reusing
                        // the previous one.
                        adapter = new OfferCompleAdapter(getActivity(), completeOfferLists);
                        binding.recCompletedOffer.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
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

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list again whenever the fragment comes back to the foreground; the first
        // resume follows the call already made in onCreateView.
        callOfferApi();
    }
}
