/*
 * Binds no layouts itself: collectDependencies hands lookups to the base adapters mapper, and both
 * getDataBinder overloads only check for a required tag, then return null. getLayoutId and
 * convertBrIdToString read the static tables in the two nested classes; as built, the id table is
 * empty and the name table holds only id 0.
 */
package com.melnorel.dxui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids whose root view must carry a tag; as built it is empty, so get returns its default
   * 0.
   */
  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so binding lookups can fall through to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequired.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // An empty or null array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequired.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key returns 0 without touching the map.
    if(key == null) {
      return 0;
    }
    Integer tmpVal = ViewIdLookup.ids.get(key);
    // An unknown key gives 0 rather than unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id absent from the table gives null, SparseArray's default.
    return ViewNameLookup.names.get(localId);
  }

  public static class ViewIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  public static class ViewNameLookup {
    public static final SparseArray<String> names = new SparseArray<String>(1);
    static {
      names.put(0, "_all");
    }
  }
}
