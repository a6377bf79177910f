/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object.
 * It chooses between a default and a sw720dp variant for each of 22 layouts. The resource id is
 * first translated through a static sparse table into a local number from 1 to 22, which selects a
 * switch case. The string tag on the root view then decides which of the two binding classes is
 * constructed. The reverse lookup, from a tag string back to a resource id, and the id-to-name
 * lookup for bindable properties live in two nested holder classes whose tables fill when first
 * touched. All tables are static and only read after they are filled, so the lookup methods share
 * no mutable state and can be called in any order.
 */
package com.lanvania.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.databinding.ActivityAddImeiBindingImpl;
import com.lanvania.app.databinding.ActivityAddImeiBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityChangePasswordBindingImpl;
import com.lanvania.app.databinding.ActivityChangePasswordBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityContactSupportBindingImpl;
import com.lanvania.app.databinding.ActivityContactSupportBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityCustomerFeedbackBindingImpl;
import com.lanvania.app.databinding.ActivityCustomerFeedbackBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityExtendWarrantyBindingImpl;
import com.lanvania.app.databinding.ActivityExtendWarrantyBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityFaqBindingImpl;
import com.lanvania.app.databinding.ActivityFaqBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityFindServiceCenterBindingImpl;
import com.lanvania.app.databinding.ActivityFindServiceCenterBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityForgotPasswordBindingImpl;
import com.lanvania.app.databinding.ActivityForgotPasswordBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityLoginBindingImpl;
import com.lanvania.app.databinding.ActivityLoginBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityMainBindingImpl;
import com.lanvania.app.databinding.ActivityMainBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityOtpBindingImpl;
import com.lanvania.app.databinding.ActivityOtpBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityProductDetailsBindingImpl;
import com.lanvania.app.databinding.ActivityProductDetailsBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityProfileEditBindingImpl;
import com.lanvania.app.databinding.ActivityProfileEditBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivityResetPasswordBindingImpl;
import com.lanvania.app.databinding.ActivityResetPasswordBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivitySignUpBindingImpl;
import com.lanvania.app.databinding.ActivitySignUpBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivitySparePartCategoryBindingImpl;
import com.lanvania.app.databinding.ActivitySparePartCategoryBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivitySparePartProductBindingImpl;
import com.lanvania.app.databinding.ActivitySparePartProductBindingSw720dpImpl;
import com.lanvania.app.databinding.ActivitySparePartsListBindingImpl;
import com.lanvania.app.databinding.ActivitySparePartsListBindingSw720dpImpl;
import com.lanvania.app.databinding.CustomLoaderBindingImpl;
import com.lanvania.app.databinding.CustomLoaderBindingSw720dpImpl;
import com.lanvania.app.databinding.FragmentAccountBindingImpl;
import com.lanvania.app.databinding.FragmentAccountBindingSw720dpImpl;
import com.lanvania.app.databinding.FragmentHomeBindingImpl;
import com.lanvania.app.databinding.FragmentHomeBindingSw720dpImpl;
import com.lanvania.app.databinding.FragmentShopBindingImpl;
import com.lanvania.app.databinding.FragmentShopBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here needs matching entries in four places: a LAYOUT_ constant, a put in
 * the static block below, a case in the single-view getDataBinder, and two tag strings in
 * InnerLayoutIdLookup. Leaving out any one makes that layout resolve to null, 0 or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as "not a layout of this mapper". The numbers run without gaps from 1
   * to 22 so each can serve as a switch label.
   */
  private static final int LAYOUT_ACTIVITYADDIMEI = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYEXTENDWARRANTY = 5;

  private static final int LAYOUT_ACTIVITYFAQ = 6;

  private static final int LAYOUT_ACTIVITYFINDSERVICECENTER = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYOTP = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 13;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYSPAREPARTCATEGORY = 16;

  private static final int LAYOUT_ACTIVITYSPAREPARTPRODUCT = 17;

  private static final int LAYOUT_ACTIVITYSPAREPARTSLIST = 18;

  private static final int LAYOUT_CUSTOMLOADER = 19;

  private static final int LAYOUT_FRAGMENTACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTSHOP = 22;

  /**
   * Keyed by R.layout resource id with the local number as value; the initial capacity of 22
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once during class initialisation, before any method can read the table. Each line uses
    // a different layout resource, so each put adds a new key rather than overwriting an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_add_imei, LAYOUT_ACTIVITYADDIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_customer_feedback, LAYOUT_ACTIVITYCUSTOMERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_extend_warranty, LAYOUT_ACTIVITYEXTENDWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_find_service_center, LAYOUT_ACTIVITYFINDSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_spare_part_category, LAYOUT_ACTIVITYSPAREPARTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_spare_part_product, LAYOUT_ACTIVITYSPAREPARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.activity_spare_parts_list, LAYOUT_ACTIVITYSPAREPARTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.custom_loader, LAYOUT_CUSTOMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvania.app.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
  }

  /**
   * Builds the binding for a single-root layout. The view is only dereferenced for registered ids,
   * so a null view with an unregistered id returns null, while a null view with a registered id
   * throws NullPointerException from getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the local number; any id that none of the puts registered
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go further; any other id falls through to return null without
    // reading the tag, leaving the view untouched.
    if(localizedLayoutId > 0) {
      // The tag is expected to name the resource folder and layout, for example
      // "layout-sw720dp/fragment_home_0", which is how one resource id is split into its two
      // binding classes.
      final Object tag = view.getTag();
      // A registered layout without a tag cannot be matched to either variant, so this fails at
      // once instead of falling back to the default class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against exactly two literal strings and throws if neither
      // matches. Because the two strings always differ, the order in which they are tested does
      // not change the result, and that order varies between cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDIMEI: {
          // equals is called on the literal, not on the tag, so a tag that is not a String fails
          // both comparisons and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_add_imei_0".equals(tag)) {
            // The default-folder tag gets the base Impl class, and the sw720dp tag tested next
            // gets the Sw720dpImpl class; both are built from the same component and root view.
            return new ActivityAddImeiBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_add_imei_0".equals(tag)) {
            return new ActivityAddImeiBindingSw720dpImpl(component, view);
          }
          // Reached when the layout id is registered but the tag names another layout or folder.
          // For example, tag "layout/activity_faq_0" passed with the activity_add_imei id ends
          // here, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_add_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // This case tests the sw720dp string first; the outcome is identical to the cases that
        // test the default folder first.
        case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
          if ("layout-sw720dp/activity_contact_support_0".equals(tag)) {
            return new ActivityContactSupportBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_contact_support_0".equals(tag)) {
            return new ActivityContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERFEEDBACK: {
          if ("layout-sw720dp/activity_customer_feedback_0".equals(tag)) {
            return new ActivityCustomerFeedbackBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_customer_feedback_0".equals(tag)) {
            return new ActivityCustomerFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENDWARRANTY: {
          if ("layout/activity_extend_warranty_0".equals(tag)) {
            return new ActivityExtendWarrantyBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_extend_warranty_0".equals(tag)) {
            return new ActivityExtendWarrantyBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extend_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDSERVICECENTER: {
          if ("layout-sw720dp/activity_find_service_center_0".equals(tag)) {
            return new ActivityFindServiceCenterBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_find_service_center_0".equals(tag)) {
            return new ActivityFindServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout-sw720dp/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-sw720dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-sw720dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout-sw720dp/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout-sw720dp/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout-sw720dp/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPAREPARTCATEGORY: {
          if ("layout/activity_spare_part_category_0".equals(tag)) {
            return new ActivitySparePartCategoryBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_spare_part_category_0".equals(tag)) {
            return new ActivitySparePartCategoryBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spare_part_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPAREPARTPRODUCT: {
          if ("layout/activity_spare_part_product_0".equals(tag)) {
            return new ActivitySparePartProductBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_spare_part_product_0".equals(tag)) {
            return new ActivitySparePartProductBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spare_part_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPAREPARTSLIST: {
          if ("layout/activity_spare_parts_list_0".equals(tag)) {
            return new ActivitySparePartsListBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_spare_parts_list_0".equals(tag)) {
            return new ActivitySparePartsListBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spare_parts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOADER: {
          if ("layout/custom_loader_0".equals(tag)) {
            return new CustomLoaderBindingImpl(component, view);
          }
          if ("layout-sw720dp/custom_loader_0".equals(tag)) {
            return new CustomLoaderBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout-sw720dp/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-sw720dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          if ("layout-sw720dp/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: views holds the root views, and only the tag of the first element is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 again means the id is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, a missing tag on the first view raises the same RuntimeException as
    // the single-view method. When a tag is present, nothing here constructs a binding, so the
    // method returns null for every layout in this mapper.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unregistered ids and tagged registered layouts both end here with null.
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder. Both "layout/fragment_shop_0" and
   * "layout-sw720dp/fragment_shop_0" return R.layout.fragment_shop, since the two variants share
   * one resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value returned for unknown tags, so callers see a
    // single "not found" result.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the 44-entry map is
    // built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of raising a NullPointerException
    // during auto-unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable-property id. Any id other than 0 gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call builds a fresh list holding exactly one
   * element, a new instance of the data-binding library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it has the same simple name as this class, so importing it
    // would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id to name table. As a separate nested class, it is initialised only
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all" and is the only entry, so every other id has no name in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Each of the 22 layouts
   * contributes two keys, one per resource folder, and both point at the same resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 44 equals the number of puts. With the default 0.75 load factor, HashMap rounds
     * this to 64 buckets with a resize threshold of 48, so filling the map never triggers a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Keys must be spelled exactly as the tag literals in getDataBinder. If the two differ, a
      // tag could resolve to a layout id here yet be rejected there with IllegalArgumentException,
      // or the reverse.
      sKeys.put("layout/activity_add_imei_0", com.lanvania.app.R.layout.activity_add_imei);
      sKeys.put("layout-sw720dp/activity_add_imei_0", com.lanvania.app.R.layout.activity_add_imei);
      sKeys.put("layout/activity_change_password_0", com.lanvania.app.R.layout.activity_change_password);
      sKeys.put("layout-sw720dp/activity_change_password_0", com.lanvania.app.R.layout.activity_change_password);
      sKeys.put("layout-sw720dp/activity_contact_support_0", com.lanvania.app.R.layout.activity_contact_support);
      sKeys.put("layout/activity_contact_support_0", com.lanvania.app.R.layout.activity_contact_support);
      sKeys.put("layout-sw720dp/activity_customer_feedback_0", com.lanvania.app.R.layout.activity_customer_feedback);
      sKeys.put("layout/activity_customer_feedback_0", com.lanvania.app.R.layout.activity_customer_feedback);
      sKeys.put("layout/activity_extend_warranty_0", com.lanvania.app.R.layout.activity_extend_warranty);
      sKeys.put("layout-sw720dp/activity_extend_warranty_0", com.lanvania.app.R.layout.activity_extend_warranty);
      sKeys.put("layout/activity_faq_0", com.lanvania.app.R.layout.activity_faq);
      sKeys.put("layout-sw720dp/activity_faq_0", com.lanvania.app.R.layout.activity_faq);
      sKeys.put("layout-sw720dp/activity_find_service_center_0", com.lanvania.app.R.layout.activity_find_service_center);
      sKeys.put("layout/activity_find_service_center_0", com.lanvania.app.R.layout.activity_find_service_center);
      sKeys.put("layout-sw720dp/activity_forgot_password_0", com.lanvania.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_0", com.lanvania.app.R.layout.activity_forgot_password);
      sKeys.put("layout-sw720dp/activity_login_0", com.lanvania.app.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", com.lanvania.app.R.layout.activity_login);
      sKeys.put("layout-sw720dp/activity_main_0", com.lanvania.app.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.lanvania.app.R.layout.activity_main);
      sKeys.put("layout-sw720dp/activity_otp_0", com.lanvania.app.R.layout.activity_otp);
      sKeys.put("layout/activity_otp_0", com.lanvania.app.R.layout.activity_otp);
      sKeys.put("layout-sw720dp/activity_product_details_0", com.lanvania.app.R.layout.activity_product_details);
      sKeys.put("layout/activity_product_details_0", com.lanvania.app.R.layout.activity_product_details);
      sKeys.put("layout/activity_profile_edit_0", com.lanvania.app.R.layout.activity_profile_edit);
      sKeys.put("layout-sw720dp/activity_profile_edit_0", com.lanvania.app.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_reset_password_0", com.lanvania.app.R.layout.activity_reset_password);
      sKeys.put("layout-sw720dp/activity_reset_password_0", com.lanvania.app.R.layout.activity_reset_password);
      sKeys.put("layout-sw720dp/activity_sign_up_0", com.lanvania.app.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_0", com.lanvania.app.R.layout.activity_sign_up);
      sKeys.put("layout/activity_spare_part_category_0", com.lanvania.app.R.layout.activity_spare_part_category);
      sKeys.put("layout-sw720dp/activity_spare_part_category_0", com.lanvania.app.R.layout.activity_spare_part_category);
      sKeys.put("layout/activity_spare_part_product_0", com.lanvania.app.R.layout.activity_spare_part_product);
      sKeys.put("layout-sw720dp/activity_spare_part_product_0", com.lanvania.app.R.layout.activity_spare_part_product);
      sKeys.put("layout/activity_spare_parts_list_0", com.lanvania.app.R.layout.activity_spare_parts_list);
      sKeys.put("layout-sw720dp/activity_spare_parts_list_0", com.lanvania.app.R.layout.activity_spare_parts_list);
      sKeys.put("layout/custom_loader_0", com.lanvania.app.R.layout.custom_loader);
      sKeys.put("layout-sw720dp/custom_loader_0", com.lanvania.app.R.layout.custom_loader);
      sKeys.put("layout-sw720dp/fragment_account_0", com.lanvania.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_0", com.lanvania.app.R.layout.fragment_account);
      sKeys.put("layout-sw720dp/fragment_home_0", com.lanvania.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", com.lanvania.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_shop_0", com.lanvania.app.R.layout.fragment_shop);
      sKeys.put("layout-sw720dp/fragment_shop_0", com.lanvania.app.R.layout.fragment_shop);
    }
  }
}
