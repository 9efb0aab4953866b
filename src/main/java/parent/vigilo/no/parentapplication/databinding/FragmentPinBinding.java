/*
 * Binds the PIN screen layout, a FrameLayout holding one PinCodeView, to a typed object. inflate
 * builds the tree from R.layout.fragment_pin and passes the root to bind. bind throws a
 * NullPointerException naming pinView's id if that view is absent.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.pin.PinCodeView;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinCodeView pinView;

  private FragmentPinBinding(@NonNull FrameLayout rootView, @NonNull PinCodeView pinView) {
    this.rootView = rootView;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent while
    // still returning the root for bind.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pinView;
      PinCodeView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentPinBinding((FrameLayout) rootView, pinView);
    }
    // Only reached via break, with id still set to pinView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
