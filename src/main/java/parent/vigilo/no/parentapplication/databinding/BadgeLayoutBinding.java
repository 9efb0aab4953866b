/*
 * Binds the badge_layout layout, a FrameLayout root with one required TextView. inflate and bind
 * follow the same path as the other bindings, and bind throws a NullPointerException naming the id
 * if that view is absent.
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

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewNotificationsBadge;

  private BadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewNotificationsBadge) {
    this.rootView = rootView;
    this.textViewNotificationsBadge = textViewNotificationsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; a true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the view that is not found.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports textViewNotificationsBadge.
      id = R.id.textViewNotificationsBadge;
      TextView textViewNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationsBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BadgeLayoutBinding((FrameLayout) rootView, textViewNotificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
