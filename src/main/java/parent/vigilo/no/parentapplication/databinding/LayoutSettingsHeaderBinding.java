/*
 * Holds the header text view of layout_settings_header inside its FrameLayout root. The inflate
 * overloads create the tree and call bind, which finds tvSettingsHeader by id and throws
 * NullPointerException naming that resource if it is absent. bind also works on a tree inflated
 * elsewhere.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class LayoutSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSettingsHeader;

  private LayoutSettingsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSettingsHeader) {
    this.rootView = rootView;
    this.tvSettingsHeader = tvSettingsHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; with no parent, root layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, not the parent; the parent only contributes layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.layout_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    // id keeps the last id tried, which is the one reported on a break.
    missingId: {
      id = R.id.tvSettingsHeader;
      TextView tvSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new LayoutSettingsHeaderBinding((FrameLayout) rootView, tvSettingsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
