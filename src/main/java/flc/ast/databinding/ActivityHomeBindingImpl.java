/*
 * Builds the launcher binding. mapBindings walks the inflated root and fills a six-slot array:
 * slot 0 holds the root, and slots 1 to 5 hold the views whose ids sViewsWithIds lists. The
 * private constructor casts each slot to its view type. With no variables or observed fields, a
 * binding pass only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jianx.leyuan.app.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llHomeMore1, 1);
    sViewsWithIds.put(R.id.llHomeMore2, 2);
    sViewsWithIds.put(R.id.tvHomePlant, 3);
    sViewsWithIds.put(R.id.tvHomeZombie, 4);
    sViewsWithIds.put(R.id.flHomeContainer, 5);
  }

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll lowers it to 1. executeBindings
   * clears it to 0, and hasPendingBindings reports true until then.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
