/*
 * Maps layout resource ids and view tags to binding classes for the androidx data binding runtime.
 * A layout id is first turned into a local number from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number picks a switch case, which checks the root view's tag string before building the
 * matching binding. getLayoutId goes the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns the three binding variable ids into names.
 * Layouts not listed here give null or 0, and every lookup table is filled once in a static
 * initializer and only read after that.
 */
package com.bravalix.v;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalix.v.databinding.ActivityAddWriteBindingImpl;
import com.bravalix.v.databinding.ActivityAppreciationDetailBindingImpl;
import com.bravalix.v.databinding.ActivityAuthorListBindingImpl;
import com.bravalix.v.databinding.ActivityLauncherBindingImpl;
import com.bravalix.v.databinding.ActivityMainBindingImpl;
import com.bravalix.v.databinding.ActivityPoetryListBindingImpl;
import com.bravalix.v.databinding.ActivityPoetryShowBindingImpl;
import com.bravalix.v.databinding.ActivitySearchBindingImpl;
import com.bravalix.v.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.bravalix.v.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.bravalix.v.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.bravalix.v.databinding.FraGushiBindingImpl;
import com.bravalix.v.databinding.FraMain01BindingImpl;
import com.bravalix.v.databinding.FraMain02BindingImpl;
import com.bravalix.v.databinding.FraMain03BindingImpl;
import com.bravalix.v.databinding.FraMain04BindingImpl;
import com.bravalix.v.databinding.FraMainMyBindingImpl;
import com.bravalix.v.databinding.ItemAppreciationCardBindingImpl;
import com.bravalix.v.databinding.ItemAppreciationListBindingImpl;
import com.bravalix.v.databinding.ItemWriteBindingImpl;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 20, one per layout listed below, so 0 stays free to
   * mean "not found" when SparseIntArray.get misses a key.
   */
  private static final int LAYOUT_ACTIVITYADDWRITE = 1;

  private static final int LAYOUT_ACTIVITYAPPRECIATIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAUTHORLIST = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPOETRYLIST = 6;

  private static final int LAYOUT_ACTIVITYPOETRYSHOW = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 10;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 11;

  private static final int LAYOUT_FRAGUSHI = 12;

  private static final int LAYOUT_FRAMAIN01 = 13;

  private static final int LAYOUT_FRAMAIN02 = 14;

  private static final int LAYOUT_FRAMAIN03 = 15;

  private static final int LAYOUT_FRAMAIN04 = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_ITEMAPPRECIATIONCARD = 18;

  private static final int LAYOUT_ITEMAPPRECIATIONLIST = 19;

  /**
   * This is the highest local number, which equals the count of layouts and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_ITEMWRITE = 20;

  /**
   * The key is the R.layout resource id and the value is the local number; a missing key reads
   * back as 0, the SparseIntArray.get default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put here needs a matching switch case in getDataBinder and a matching tag entry in
    // InnerLayoutIdLookup, or that layout is missed by one of the two lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_write, LAYOUT_ACTIVITYADDWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appreciation_detail, LAYOUT_ACTIVITYAPPRECIATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_list, LAYOUT_ACTIVITYAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_list, LAYOUT_ACTIVITYPOETRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_show, LAYOUT_ACTIVITYPOETRYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_gushi, LAYOUT_FRAGUSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_04, LAYOUT_FRAMAIN04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appreciation_card, LAYOUT_ITEMAPPRECIATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appreciation_list, LAYOUT_ITEMAPPRECIATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write, LAYOUT_ITEMWRITE);
  }

  /**
   * Returns a fresh list on each call holding three other mapper instances, with the androidx
   * base-adapters mapper first; the initial capacity of 3 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. A layout id not found in INTERNAL_LAYOUT_ID_LOOKUP
   * yields 0 and goes straight to null. For a listed id, the view's tag must equal the exact
   * string for that layout. For example, R.layout.item_write gives local 20, and only the tag
   * "layout/item_write_0" produces an ItemWriteBindingImpl; any other tag throws
   * IllegalArgumentException naming the value it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so this test separates listed layouts from the 0 returned for
    // unknown ids.
    if(localizedLayoutId > 0) {
      // The view is touched only for listed layouts, so an unknown layout id returns null even
      // when the view itself is null.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on a string constant, so a tag that is not a String, or a
      // String with any other text, falls through to that case's throw.
      switch(localizedLayoutId) {
        // Every case follows one pattern: an exact tag match builds the binding from the given
        // component and view, and anything else throws.
        case  LAYOUT_ACTIVITYADDWRITE: {
          if ("layout/activity_add_write_0".equals(tag)) {
            return new ActivityAddWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRECIATIONDETAIL: {
          if ("layout/activity_appreciation_detail_0".equals(tag)) {
            return new ActivityAppreciationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appreciation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORLIST: {
          if ("layout/activity_author_list_0".equals(tag)) {
            return new ActivityAuthorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOETRYLIST: {
          if ("layout/activity_poetry_list_0".equals(tag)) {
            return new ActivityPoetryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poetry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOETRYSHOW: {
          if ("layout/activity_poetry_show_0".equals(tag)) {
            return new ActivityPoetryShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poetry_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        // Fragment and item layouts use the same check, with the tag formed as "layout/", then the
        // layout name, then "_0".
        case  LAYOUT_FRAGUSHI: {
          if ("layout/fra_gushi_0".equals(tag)) {
            return new FraGushiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_gushi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN04: {
          if ("layout/fra_main_04_0".equals(tag)) {
            return new FraMain04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_04 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPRECIATIONCARD: {
          if ("layout/item_appreciation_card_0".equals(tag)) {
            return new ItemAppreciationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appreciation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPRECIATIONLIST: {
          if ("layout/item_appreciation_list_0".equals(tag)) {
            return new ItemAppreciationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appreciation_list is invalid. Received: " + tag);
        }
        // This is the last case, local 20; the table only holds values 1 to 20, so no other number
        // reaches the switch and it needs no default.
        case  LAYOUT_ITEMWRITE: {
          if ("layout/item_write_0".equals(tag)) {
            return new ItemWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_write is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // case either returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id. For example,
   * "layout/fra_gushi_0" gives R.layout.fra_gushi, while a null tag or a string not in the table,
   * such as "layout/fra_gushi_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and that null is turned into 0 here instead of
    // being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null before any
   * lookup. Only the first view's tag is checked, and only for listed layouts: a missing tag
   * throws, while a present tag still ends in null, because no case here builds a multi-root
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the empty-array case has already returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 1 gives "entity"
   * and 2 gives "onClickListener", while an id not in the table gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds three variable names keyed 0 to 2, with the array capacity sized to match.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      // Keys must stay distinct, because a repeated put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, holding the same 20 layouts and tag strings that
   * getDataBinder compares against. As a nested class, it is initialized on its first use, which
   * here is the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
    static {
      // Each key is the same literal checked in the matching switch case; changing one without the
      // other makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_add_write_0", R.layout.activity_add_write);
      sKeys.put("layout/activity_appreciation_detail_0", R.layout.activity_appreciation_detail);
      sKeys.put("layout/activity_author_list_0", R.layout.activity_author_list);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_poetry_list_0", R.layout.activity_poetry_list);
      sKeys.put("layout/activity_poetry_show_0", R.layout.activity_poetry_show);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/fra_gushi_0", R.layout.fra_gushi);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_04_0", R.layout.fra_main_04);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/item_appreciation_card_0", R.layout.item_appreciation_card);
      sKeys.put("layout/item_appreciation_list_0", R.layout.item_appreciation_list);
      // The value is the real resource id, not the local number, so getLayoutId's result can be
      // passed straight to getDataBinder.
      sKeys.put("layout/item_write_0", R.layout.item_write);
    }
  }
}
