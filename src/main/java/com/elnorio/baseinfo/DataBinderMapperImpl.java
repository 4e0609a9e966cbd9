/*
 * Turns an inflated view of one of this module's eight layouts into its binding class.
 * getDataBinder first maps the app-wide R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the binding.
 * getLayoutId goes the other way, from a tag to an R.layout id. Layout ids from other modules give
 * null or 0, and collectDependencies names the one further mapper this module relies on.
 */
package com.elnorio.baseinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.databinding.ActivityCommonProblemBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityCustomAlbumBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityCustomCenterBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityCustomFeedbackBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityOrderComplaintCustomBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityQuestionDetailBindingImpl;
import com.elnorio.baseinfo.databinding.ActivitySubscriptionManagementBindingImpl;
import com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds this module's layouts: each layout id maps to its BindingImpl, checked against the root
 * tag "layout/<name>_0" that the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMALBUM = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMCENTER = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYORDERCOMPLAINTCUSTOM = 5;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT = 7;

  private static final int LAYOUT_INCLUDECUSTOMTOPLAYOUT = 8;

  /**
   * Sized for the eight entries and filled once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_custom_album, LAYOUT_ACTIVITYCUSTOMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_custom_center, LAYOUT_ACTIVITYCUSTOMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_custom_feedback, LAYOUT_ACTIVITYCUSTOMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_order_complaint_custom, LAYOUT_ACTIVITYORDERCOMPLAINTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.activity_subscription_management, LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnorio.baseinfo.R.layout.include_custom_top_layout, LAYOUT_INCLUDECUSTOMTOPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_custom_album gives 2, which is LAYOUT_ACTIVITYCUSTOMALBUM. A
    // layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of these layouts, a view without a tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag ending in _0. Any other tag throws an
      // IllegalArgumentException that names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
          // Calling equals on the constant also handles a tag that is not a String: the comparison
          // is simply false, and the case throws below.
          if ("layout/activity_common_problem_0".equals(tag)) {
            return new ActivityCommonProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMALBUM: {
          if ("layout/activity_custom_album_0".equals(tag)) {
            return new ActivityCustomAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCENTER: {
          if ("layout/activity_custom_center_0".equals(tag)) {
            return new ActivityCustomCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMFEEDBACK: {
          if ("layout/activity_custom_feedback_0".equals(tag)) {
            return new ActivityCustomFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCOMPLAINTCUSTOM: {
          if ("layout/activity_order_complaint_custom_0".equals(tag)) {
            return new ActivityOrderComplaintCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_complaint_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT: {
          if ("layout/activity_subscription_management_0".equals(tag)) {
            return new ActivitySubscriptionManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_management is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECUSTOMTOPLAYOUT: {
          if ("layout/include_custom_top_layout_0".equals(tag)) {
            return new IncludeCustomTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_custom_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, because every local number from 1 to 8
    // returns or throws in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so a view array never binds here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find no entry, so the result is 0 either way; the check only
    // skips the lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_question_detail_0" gives R.layout.activity_question_detail,
    // and any unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all". Any other id returns null, since SparseArray.get returns null
    // for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the only dependency this module returns.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holder classes, these are loaded, and their maps filled, only on first use of their
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are exactly the tags getDataBinder accepts, so this map and
     * INTERNAL_LAYOUT_ID_LOOKUP must list the same eight layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_common_problem_0", com.elnorio.baseinfo.R.layout.activity_common_problem);
      sKeys.put("layout/activity_custom_album_0", com.elnorio.baseinfo.R.layout.activity_custom_album);
      sKeys.put("layout/activity_custom_center_0", com.elnorio.baseinfo.R.layout.activity_custom_center);
      sKeys.put("layout/activity_custom_feedback_0", com.elnorio.baseinfo.R.layout.activity_custom_feedback);
      sKeys.put("layout/activity_order_complaint_custom_0", com.elnorio.baseinfo.R.layout.activity_order_complaint_custom);
      sKeys.put("layout/activity_question_detail_0", com.elnorio.baseinfo.R.layout.activity_question_detail);
      sKeys.put("layout/activity_subscription_management_0", com.elnorio.baseinfo.R.layout.activity_subscription_management);
      sKeys.put("layout/include_custom_top_layout_0", com.elnorio.baseinfo.R.layout.include_custom_top_layout);
    }
  }
}
