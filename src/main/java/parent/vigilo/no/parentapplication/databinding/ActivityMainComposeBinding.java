/*
 * View binding for the activity_main_compose layout: a FrameLayout root that holds a ComposeView.
 * inflate inflates the layout and calls bind, which finds the ComposeView by id. The root
 * FrameLayout is exposed both through getRoot and through the container field.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ActivityMainComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeShell;

  /**
   * Refers to the same object as rootView, because the layout's container id is on the root
   * itself.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityMainComposeBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeShell, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.composeShell = composeShell;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainComposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.composeShell;
      ComposeView composeShell = ViewBindings.findChildViewById(rootView, id);
      if (composeShell == null) {
        break missingId;
      }

      // The container is the root, so no lookup is done and it can never be reported missing.
      FrameLayout container = (FrameLayout) rootView;

      return new ActivityMainComposeBinding((FrameLayout) rootView, composeShell, container);
    }
    // Only a missing composeShell can reach this point, since it is the one child looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
