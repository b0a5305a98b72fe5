/*
 * Tests the invite tab, the wallet tab with its two histories, and the redeem screen. Most tests
 * start from a user signed in with 40000 coins credited on offer "1". One test sends the backend a
 * method, amount and detail directly, after which the wallet and history show that redeem.
 * walletTab moves the main pager to index 2 and returns the shown WalletFragment. The last test
 * binds RedeemHistoryAdapter by hand for each method and status.
 */
package com.cyvolia.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.models.WithdrawItem;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.cyvolia.app.R;
import com.cyvolia.app.TestBackend;
import com.cyvolia.app.activity.MainActivity;
import com.cyvolia.app.activity.RedeemActivity;
import com.cyvolia.app.adapter.RedeemHistoryAdapter;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public TestBackend server = new TestBackend();

    private final Context app = RuntimeEnvironment.getApplication();
    private final StoreUserData stored = new StoreUserData(app);

    /** Signs in, has the offer network credit 40000 coins, and opens the main screen once the balance is stored. */
    private MainActivity signedInWithCoins() {
        // Waits until the balance is stored, so screens opened later read 40000.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, server.signInCredited("g-wallet", "1", 40000)).setup().get();
        TestBackend.waitFor(() -> "40000".equals(stored.getString(Constant.USER_BALANCE)));
        return main;
    }

    @Test
    public void theInviteTabShowsTheCodeCopiesItAndSharesTheStoreLink() {
        MainActivity main = signedInWithCoins();
        String code = stored.getString("user_id");
        InviteFragment invite = TestBackend.shown(main, InviteFragment.class);
        // The shown referral code is the stored user id.
        assertEquals(code, invite.binding.userCode.getText().toString());

        invite.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copy successfully", ShadowToast.getTextOfLatestToast());

        invite.binding.invite.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text holds the store link with the code as referrer.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.cyvolia.app&referrer=" + code));
    }

    /**
     * Pager index 2 is the Wallet tab; idling lets its fragment be created before it is looked up.
     */
    private static WalletFragment walletTab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return TestBackend.shown(main, WalletFragment.class);
    }

    @Test
    public void theWalletShowsTheBalanceAndBothHistoriesAndRedeemOpensTheRedeemScreen() {
        MainActivity main = signedInWithCoins();
        Map<String, String> request = new HashMap<>();
        request.put("method", "1");
        request.put("amount", "10000");
        request.put("detail", "9876543210");
        // Posts a redeem of 10000 coins by method "1" straight to the backend before the wallet
        // loads.
        server.backend.answer(10009, stored.getString("user_id"), request);

        WalletFragment wallet = walletTab(main);
        // 40000 credited minus the 10000 redeem leaves 30000 as the shown total.
        TestBackend.waitFor(() -> "30000".equals(wallet.binding.totalCoins.getText().toString()));
        assertEquals("Transaction History", wallet.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Redeem History", wallet.binding.tabLayout.getTabAt(1).getText().toString());

        RecyclerView transactions = TestBackend.shown(main, TransactionHistoryFragment.class).binding.recTransactionHistory;
        TestBackend.waitFor(() -> transactions.getChildCount() == 1);
        assertEquals("Word Quest", TestBackend.text(transactions.getChildAt(0), R.id.txt_title));
        assertEquals("40000", TestBackend.text(transactions.getChildAt(0), R.id.txt_coin));
        assertFalse(TestBackend.text(transactions.getChildAt(0), R.id.txt_date).isEmpty());

        RecyclerView redeems = TestBackend.shown(main, RedeemHistoryFragment.class).binding.recRedeemHistory;
        TestBackend.waitFor(() -> redeems.getChildCount() == 1);
        // Method "1" is labelled Paytm, joined to the number by " - :"; the new request is
        // Pending.
        assertEquals("Paytm - :9876543210", TestBackend.text(redeems.getChildAt(0), R.id.tvTitle));
        assertEquals("10000", TestBackend.text(redeems.getChildAt(0), R.id.tvAmount));
        assertEquals("Pending", TestBackend.text(redeems.getChildAt(0), R.id.status));

        wallet.binding.redeem.performClick();
        // The redeem screen starts only after asynchronous work, so the test polls with peek,
        // which leaves the intent for the read below.
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RedeemActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Types the detail and taps redeem; method and amount are whatever is selected at that moment.
     */
    private static void redeem(RedeemActivity redeem, String detail) {
        ((EditText) redeem.findViewById(R.id.edt_number)).setText(detail);
        redeem.findViewById(R.id.redeem).performClick();
    }

    @Test
    public void aRedeemRequestShowsTheServersMessageAndIsPendingInTheHistory() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                server.signInCredited("g-wallet", "1", 40000)).setup();
        // The wallet tab is opened first so RedeemHistoryFragment exists; its list stays empty
        // until main resumes below.
        walletTab(main.get());
        RecyclerView redeems = TestBackend.shown(main.get(), RedeemHistoryFragment.class).binding.recRedeemHistory;

        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        Spinner amounts = redeem.findViewById(R.id.amount_spinner);
        // The spinner offers three amounts in this order.
        assertEquals(Arrays.asList("10000", "20000", "50000"),
                Arrays.asList(amounts.getItemAtPosition(0), amounts.getItemAtPosition(1), amounts.getItemAtPosition(2)));
        redeem.findViewById(R.id.rb_paytm).performClick();
        redeem(redeem, "9876543210");
        // The toast text comes from the server's answer, so the test waits for it.
        TestBackend.waitFor(() -> "Redeem request submitted".equals(ShadowToast.getTextOfLatestToast()));

        // Pausing and resuming main reloads the history, which now holds the new request.
        main.pause().resume();
        TestBackend.waitFor(() -> redeems.getChildCount() == 1);
        assertEquals("Paytm - :9876543210", TestBackend.text(redeems.getChildAt(0), R.id.tvTitle));
        assertEquals("Pending", TestBackend.text(redeems.getChildAt(0), R.id.status));
    }

    @Test
    public void theRedeemScreenChecksTheDetailSetsItByMethodAndShowsARefusal() {
        signedInWithCoins();
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        EditText detail = redeem.findViewById(R.id.edt_number);
        int[] radios = {R.id.rb_paytm, R.id.rb_paypal, R.id.rb_bitcoin};
        String[] hints = {"Enter paytm Mobile Number", "Enter paypal Wallet Address", "Enter bitcoin wallet address"};
        int email = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        int[] types = {InputType.TYPE_CLASS_NUMBER, email, email};
        // Each radio sets the detail's hint and input type: a number field for Paytm, an
        // email-address text field for the other two.
        for (int i = 0; i < radios.length; i++) {
            redeem.findViewById(radios[i]).performClick();
            assertEquals(hints[i], detail.getHint().toString());
            assertEquals(types[i], detail.getInputType());
        }

        // A detail of only spaces is refused with a toast.
        redeem(redeem, "  ");
        assertEquals("Please enter redeem number", ShadowToast.getTextOfLatestToast());

        ((Spinner) redeem.findViewById(R.id.amount_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        redeem(redeem, "bc1qwallet");
        TestBackend.waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRedeemHistoryLabelsEachMethodAndStatus() {
        // For each case, method i + 1 is paired with status i: status 0 Pending, 1 Success, 2
        // Failed.
        String[] methods = {"1", "2", "3"};
        // Method "3" is labelled bCash.
        String[] labels = {"Paytm - :n", "Paypal - :n", "bCash - :n"};
        String[] statuses = {"Pending", "Success", "Failed"};
        FrameLayout parent = new FrameLayout(app);
        for (int i = 0; i < methods.length; i++) {
            WithdrawItem.Withdraw withdraw = new Gson().fromJson("{\"method\":\"" + methods[i] + "\",\"number\":\"n\","
                    + "\"amount\":\"5\",\"created_date\":\"d\",\"status\":\"" + i + "\"}", WithdrawItem.Withdraw.class);
            // Each case gets its own adapter holding one Withdraw, bound at position 0.
            RedeemHistoryAdapter adapter = new RedeemHistoryAdapter(app, Collections.singletonList(withdraw));
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, 0);
            assertEquals(labels[i], TestBackend.text(row.itemView, R.id.tvTitle));
            assertEquals(statuses[i], TestBackend.text(row.itemView, R.id.status));
        }
    }
}
