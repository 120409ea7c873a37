/*
 * Implements ViewBinding with no views behind it; getRoot gives back null.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StubActivity21Binding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
