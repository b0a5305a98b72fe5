/*
 * Lets the user pick a redeem amount from a spinner, choose one of three payout methods and enter
 * a destination, then sends these through AddShow.handleCall and shows the message that comes
 * back. The spinner callback keeps the chosen amount in a field. The radio group callback sets the
 * method code and adapts the input field. The redeem button checks the input and the amount before
 * it calls makePaymentRequest. A loader covers each request and is dismissed in both result
 * callbacks. loadFbfullscreen loads an interstitial ad and sends the same request after the ad is
 * dismissed or fails to load, reading the values from the views at that moment.
 */
package com.cyvolia.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.InfoItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.cyvolia.app.R;
import com.cyvolia.app.databinding.ActivityRedeemBinding;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    ActivityRedeemBinding binding;
    CustomLoader customLoader;
    InterstitialAd interstitialAd;
    private List<String> amountList;
    /**
     * payment_method holds "1", "2" or "3" from the radio group and stays null until a button is
     * checked; amount holds the text of the spinner's current item.
     */
    String redeem_amount,redeem_number,payment_method,amount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_redeem);
        customLoader=new CustomLoader(RedeemActivity.this,false);
        binding.amountSpinner.setOnItemSelectedListener(this);
        amountList = new ArrayList<>();
       // Amounts are kept as strings and the chosen one is sent unchanged as the "amount" value.
       amountList.add("10000");
       amountList.add("20000");
       amountList.add("50000");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter shows each amount with the platform's one-line list item layout; the
        // drop-down layout set just after is used for the opened list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, amountList);
        binding.amountSpinner.setSelection(0);
        binding.amountSpinner.setAdapter(arrayAdapter);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.rgPaymentMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //get selected radio button from radioGroup
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton != null) {
                    if (binding.rbPaytm.isChecked()) {
                        payment_method="1";
                        binding.edtNumber.setHint("Enter paytm Mobile Number");
                        // The first method gets a number-only keyboard; the other two take text
                        // with the email-address variation.
                        binding.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }else if(binding.rbPaypal.isChecked() ){
                        payment_method="2";
                        binding.edtNumber.setHint("Enter paypal Wallet Address");
                        binding.edtNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    }
                    else if(binding.rbBitcoin.isChecked() ){
                        payment_method="3";
                        binding.edtNumber.setHint("Enter bitcoin wallet address");
                        binding.edtNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    }

                }
            }
        });
        binding.redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, destination text first and then amount, and only when both
                // are non-blank is the request sent with the trimmed text.
                if(binding.edtNumber.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(RedeemActivity.this, "Please enter redeem number", Toast.LENGTH_SHORT).show();
                }
                else  if(amount.trim().isEmpty())
                {
                    Toast.makeText(RedeemActivity.this, "Please enter redeem amount", Toast.LENGTH_SHORT).show();
                }

                else {
                    makePaymentRequest(payment_method,binding.edtNumber.getText().toString().trim(),amount);
                }
            }
        });



    }


    /**
     * Puts the three values into a map under the keys method, amount and detail and passes it with
     * request code 10009 to AddShow.handleCall. The loader shown here is dismissed by whichever
     * callback runs.
     */
    private void makePaymentRequest(String payment_method, String number, String amount){
        customLoader.showLoader();
        HashMap<String,String> map=new HashMap<>();
        map.put("method",payment_method);
        map.put("amount",amount);
        map.put("detail",number);

        new AddShow().handleCall(RedeemActivity.this, 10009, map, new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                customLoader.dismissLoader();
                // The response is cast to InfoItem in both callbacks, so a response of any other
                // type throws ClassCastException before the toast.
                InfoItem infoItem=(InfoItem)response;

                Toast.makeText(RedeemActivity.this, infoItem.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(Object response) {
                customLoader.dismissLoader();
                InfoItem infoItem=(InfoItem)response;
                Toast.makeText(RedeemActivity.this, infoItem.getMsg(), Toast.LENGTH_LONG).show();
            }
        },true);
    }

    /**
     * Shows the loader and loads an interstitial using the ID in R.string.fb_fullscreen; the
     * payment request is sent from the listener, with the amount taken from edtAmount.
     */
    private void loadFbfullscreen(){
        customLoader.showLoader();
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismissLoader();
                super.onError(ad, adError);
                makePaymentRequest(payment_method,binding.edtNumber.getText().toString().trim(),binding.edtAmount.getText().toString().trim());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                customLoader.dismissLoader();
                // show() is called only once loading completes, so on this path the request waits
                // for onInterstitialDismissed.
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
                makePaymentRequest(payment_method,binding.edtNumber.getText().toString().trim(),binding.edtAmount.getText().toString().trim());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }
        });
        interstitialAd.loadAd();
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the text of the chosen item; for example, position 1 gives "20000".
        amount = parent.getItemAtPosition(position).toString();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
