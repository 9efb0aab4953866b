/*
 * Binds the registration details layout to a typed object exposing its FrameLayout root and a
 * single ComposeView. inflate builds the tree from R.layout.fragment_registration_details and
 * passes the root to bind. bind fails with a NullPointerException naming the composeView id when
 * that view is absent.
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

public final class FragmentRegistrationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Compose host view; bind guarantees it is non-null once an instance exists.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentRegistrationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_registration_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new FragmentRegistrationDetailsBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name, giving a message that ends in a name of the form
    // package:id/composeView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
