/*
 * Lets the user share a referral code, which is the stored "user_id". The code is shown on screen,
 * can be copied to the clipboard, or can be sent in a plain-text share message. The message embeds
 * a Play Store link built by playStoreUrl with the code as its referrer parameter. The message is
 * built once in onCreateView and kept in shareMsg for the invite click.
 */
package com.cyvolia.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cyvolia.app.R;
import com.cyvolia.app.databinding.FragmentInviteBinding;
import com.cyvolia.app.helper.StoreUserData;

public class InviteFragment extends Fragment {


    public InviteFragment() {
        // Required empty public constructor
    }

    FragmentInviteBinding binding;
    StoreUserData storeUserData;
    String shareMsg;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_invite, container,false);
        storeUserData = new StoreUserData(getActivity());
        binding.userCode.setText(storeUserData.getString("user_id"));

        // The message is built once per view creation, so a change to the stored user_id only
        // shows up after the view is recreated.
        shareMsg = "Install aap now and earn money by using this app \n\nlink : "+playStoreUrl(getActivity().getPackageName(), storeUserData.getString("user_id"));
        binding.copy.setOnClickListener(view -> {
            copyText(storeUserData.getString("user_id"));
        });
        binding.invite.setOnClickListener(view -> {
            // An ACTION_SEND intent with text/plain type goes to an app that accepts shared text;
            // it is started directly, without a chooser.
            Intent sharingIntent = new Intent();
            sharingIntent.setType("text/plain");
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
            startActivity(sharingIntent);
        });
        return binding.getRoot();
    }

    /**
     * appendQueryParameter URL-encodes refCode and adds it after the id parameter; for example,
     * code 42 adds "&referrer=42" to the details link for packageName.
     */
    private String playStoreUrl(String packageName,  String refCode) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        uri = uri.buildUpon()
                .appendQueryParameter("referrer", refCode)
                .build();
        return uri.toString();
    }

    /**
     * Places the code on the primary clip under the label "text" and confirms with a short toast.
     */
    private void copyText(String referralCode){

        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip= ClipData.newPlainText("text",referralCode);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(),"Referral code copy successfully",Toast.LENGTH_SHORT).show();
    }
}
