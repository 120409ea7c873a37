/*
 * Holds five views of the launcher layout as final fields, set once by the constructor from views
 * the subclass found by id. HomeActivity reaches them through mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home reached by id. ActivityHomeBindingImpl fills each field from its slot in
 * the mapped bindings array.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moreButton1;

  @NonNull
  public final LinearLayout moreButton2;

  @NonNull
  public final TextView plantTab;

  @NonNull
  public final TextView zombieTab;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is the number of observed fields handed on to ViewDataBinding; the launcher's
   * binding passes 0, as it observes none.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moreButton1, LinearLayout moreButton2, TextView plantTab, TextView zombieTab,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton1 = moreButton1;
    this.moreButton2 = moreButton2;
    this.plantTab = plantTab;
    this.zombieTab = zombieTab;
    this.fragmentContainer = fragmentContainer;
  }
}
