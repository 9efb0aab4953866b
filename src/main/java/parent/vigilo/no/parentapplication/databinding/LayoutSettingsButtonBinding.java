/*
 * Holds the single button of layout_settings_button inside its FrameLayout root. The inflate
 * overloads build the tree and call bind, which finds the button by id and throws
 * NullPointerException with its resource name if it is absent. A caller that already has an
 * inflated tree can call bind directly.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class LayoutSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSettingsButton;

  private LayoutSettingsButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSettingsButton) {
    this.rootView = rootView;
    this.btnSettingsButton = btnSettingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; root layout attributes get no layout params without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout itself; attaching, when asked, happens in the
    // next step.
    View root = inflater.inflate(R.layout.layout_settings_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsButtonBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    // id is set before the lookup so the code after the block can name it in the message.
    missingId: {
      id = R.id.btnSettingsButton;
      AppCompatButton btnSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutSettingsButtonBinding((FrameLayout) rootView, btnSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
