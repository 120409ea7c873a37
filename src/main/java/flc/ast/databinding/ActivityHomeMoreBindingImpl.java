/*
 * Finds the home-more views by id when the layout is bound and passes them to
 * ActivityHomeMoreBinding. sViewsWithIds maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the root, and the constructor casts each slot to its field. With no
 * variables and no observed fields, the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jianx.leyuan.app.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivHOmeMoreBack, 1);
    sViewsWithIds.put(R.id.ivHomeMoreImg, 2);
    sViewsWithIds.put(R.id.tvHomeMoreName, 3);
    sViewsWithIds.put(R.id.refreshHomeMore, 4);
    sViewsWithIds.put(R.id.rvHomeMoreList, 5);
    sViewsWithIds.put(R.id.container5, 6);
  }

  public ActivityHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at index 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (StkEvent5Container) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (SmartRefreshLayout) bindings[4]
        , (StkRecycleView) bindings[5]
        , (TextView) bindings[3]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Tags the root so that the binding can be found again from the view.
    setRootTag(root);
    // Marks the binding dirty and asks for a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no variable to track separately.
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
    // Accepts any variable id without storing it, since there is nothing to bind.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, running the bindings only clears the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
