/*
 * Finds the zombie screen's views by id and passes them to FragmentZombieBinding. sViewsWithIds
 * maps each id to a slot in the array that mapBindings fills, with slot 0 holding the root, and
 * the constructor casts the slots to fields. With no variables, the dirty flag only tracks whether
 * a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jianx.leyuan.app.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentZombieBindingImpl extends FragmentZombieBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refreshZombie, 1);
    sViewsWithIds.put(R.id.rvZombieList, 2);
    sViewsWithIds.put(R.id.container5, 3);
  }

  public FragmentZombieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentZombieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (StkEvent5Container) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (StkRecycleView) bindings[2]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind.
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
    // Accepts any variable id without storing it, since there is nothing to bind.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending state, because there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
