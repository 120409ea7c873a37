/*
 * Holds typed, final references to the zombie screen's event container, refresh layout and list
 * for data binding. The generated Impl finds these views and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentZombieBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container eventContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView recyclerView;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  public FragmentZombieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container eventContainer, SmartRefreshLayout refreshLayout,
      StkRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
