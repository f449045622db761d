/*
 * Turns a layout resource id plus a view's tag into a binding object for the one layout it knows,
 * item_simple, and also maps tag strings back to layout ids and binding variable ids to names.
 * layoutIds converts the resource id into a local constant, and getDataBinder builds an
 * ItemSimpleBindingImpl only when the view's tag is exactly "layout/item_simple_0".
 * collectDependencies returns the library's base-adapters mapper as its single dependency.
 */
package com.dalrirex.universal_adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrirex.universal_adapter.databinding.ItemSimpleBindingImpl;
import com.dravaria.customer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constant must be above zero, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ITEMSIMPLE = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.item_simple, LAYOUT_ITEMSIMPLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id that is not in layoutIds gives 0, fails the check below and falls
    // through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout that has no tag throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSIMPLE: {
          if ("layout/item_simple_0".equals(tag)) {
            return new ItemSimpleBindingImpl(component, view);
          }
          // The layout is known but its tag names another variant, so this throws rather than
          // returning null.
          throw new IllegalArgumentException("The tag for item_simple is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still returns null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_simple_0", R.layout.item_simple);
    }
  }

  private static class InnerBrLookup {
    /**
     * The keys 0 to 5 are the binding variable ids, and the names follow their alphabetical order;
     * an id outside this range gives null from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "listener");
      sKeys.put(3, "message");
      sKeys.put(4, "model");
      sKeys.put(5, "position");
    }
  }
}
