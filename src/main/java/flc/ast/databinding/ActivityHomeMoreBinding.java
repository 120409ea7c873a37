/*
 * Declares the typed view references of the home-more screen for data binding: the event
 * container, back button, header image, refresh layout, list and title text. The fields are final
 * and set once in the constructor, which the generated Impl calls with the views it finds in the
 * inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container eventContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because it observes
   * nothing.
   */
  public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container eventContainer, ImageView backButton, ImageView image,
      SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.backButton = backButton;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }
}
