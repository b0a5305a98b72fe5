/*
 * Maps the app's data-binding layouts to their binding classes in both directions. getDataBinder
 * takes a layout resource id and an inflated root view, checks the view's tag against the one
 * expected tag string for that layout, and builds the matching binding. getLayoutId turns such a
 * tag string back into the layout id. convertBrIdToString resolves numeric binding ids to names
 * through a one-entry lookup table. The methods share no mutable instance state and need no
 * particular call order.
 */
package android.databinding;

import android.view.View;

/**
 * Covers sixteen layouts, each known by one resource id and one tag ending in "_0"; the two
 * switches must list the same pairs or a tag and its layout id will disagree.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Returns null for a layout id it does not know, but throws when the id is known and the view's
   * tag is missing or different, so a wrong view is never paired with a binding silently.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Declared once outside the switch; every case assigns it exactly once and then returns or
    // throws, which keeps the final variable legal in Java across all cases.
    final Object tag;
    // Each case ends in a return or a throw, so no case falls through into the next one's tag
    // check.
    switch(layoutId) {
      case  com.cyvolia.app.R.layout.activity_update:
      tag = view.getTag();
      // A view with no tag cannot be checked against any expected tag, so this fails at once
      // instead of building a binding on an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // equals is called on the literal, so a tag of any type (for example an Integer) just fails
      // the match and reaches the IllegalArgumentException below instead of a cast error; for
      // activity_update the tag "layout/activity_update_1" would also be rejected.
      if("layout/activity_update_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityUpdateBinding(component, view);
      }
      // Carries the received tag in the message so a mismatch between the layout id and the view
      // that was passed in can be traced.
      throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.referral_user_list_item:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/referral_user_list_item_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ReferralUserListItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for referral_user_list_item is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.activity_detail:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/activity_detail_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.activity_login:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/activity_login_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityLoginBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.activity_main:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/activity_main_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityMainBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.activity_notification:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/activity_notification_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityNotificationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.activity_redeem:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/activity_redeem_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityRedeemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.activity_referral_user_list:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/activity_referral_user_list_0".equals(tag)) {
        return new com.cyvolia.app.databinding.ActivityReferralUserListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_referral_user_list is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_completed_offer:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_completed_offer_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentCompletedOfferBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_completed_offer is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_home:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_home_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentHomeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_invite:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_invite_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentInviteBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_offer:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_offer_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentOfferBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_redeem_history:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_redeem_history_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentRedeemHistoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_redeem_history is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_setting:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_setting_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentSettingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_transaction_history:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_transaction_history_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentTransactionHistoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      case  com.cyvolia.app.R.layout.fragment_wallet:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/fragment_wallet_0".equals(tag)) {
        return new com.cyvolia.app.databinding.FragmentWalletBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the sixteen cases.
    return null;
  }

  /**
   * Always returns null, so this mapper builds no binding from an array of root views for any
   * layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: each accepted tag string gives back the layout id
   * whose case expects it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null is treated the same as an unknown tag; 0 is never a valid Android resource id, so
      // callers can use it as "no layout".
      return 0;
    }
    // A String switch compares by hashCode and then equals, so only an exact match counts:
    // "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" or
    // "Layout/fragment_home_0" falls through to return 0.
    switch(tag) {
      case "layout/fragment_invite_0": {
        return com.cyvolia.app.R.layout.fragment_invite;
      }
      case "layout/activity_notification_0": {
        return com.cyvolia.app.R.layout.activity_notification;
      }
      case "layout/activity_redeem_0": {
        return com.cyvolia.app.R.layout.activity_redeem;
      }
      case "layout/fragment_home_0": {
        return com.cyvolia.app.R.layout.fragment_home;
      }
      case "layout/activity_referral_user_list_0": {
        return com.cyvolia.app.R.layout.activity_referral_user_list;
      }
      case "layout/fragment_completed_offer_0": {
        return com.cyvolia.app.R.layout.fragment_completed_offer;
      }
      case "layout/activity_login_0": {
        return com.cyvolia.app.R.layout.activity_login;
      }
      case "layout/fragment_redeem_history_0": {
        return com.cyvolia.app.R.layout.fragment_redeem_history;
      }
      case "layout/fragment_setting_0": {
        return com.cyvolia.app.R.layout.fragment_setting;
      }
      case "layout/activity_detail_0": {
        return com.cyvolia.app.R.layout.activity_detail;
      }
      case "layout/activity_main_0": {
        return com.cyvolia.app.R.layout.activity_main;
      }
      case "layout/activity_update_0": {
        return com.cyvolia.app.R.layout.activity_update;
      }
      case "layout/referral_user_list_item_0": {
        return com.cyvolia.app.R.layout.referral_user_list_item;
      }
      case "layout/fragment_offer_0": {
        return com.cyvolia.app.R.layout.fragment_offer;
      }
      case "layout/fragment_wallet_0": {
        return com.cyvolia.app.R.layout.fragment_wallet;
      }
      case "layout/fragment_transaction_history_0": {
        return com.cyvolia.app.R.layout.fragment_transaction_history;
      }
    }
    return 0;
  }

  /**
   * Turns a binding id into its name by indexing the lookup table, with a bounds check first so
   * that no id can cause an ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The table has a single entry, so id 0 returns "_all", while id 1 or -1 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the id-to-name table in a static nested class; Java initializes it only on first use, so
   * the array is created the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the binding id, so inserting or reordering entries changes
     * which name each id resolves to.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
