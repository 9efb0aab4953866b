/*
 * Binds the consent status layout: a ConstraintLayout root with a ResizingCircleAvatarView, a
 * status icon and two text views. Either inflate overload inflates the layout and forwards the
 * root to bind, which can also be called on an inflated view directly. bind finds each of the four
 * views by id and builds the object only if none is missing. Its public fields are therefore
 * always non-null.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.ResizingCircleAvatarView;

public final class ConsentDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResizingCircleAvatarView cavConsentChildAvatar;

  @NonNull
  public final ImageView ivConsentStatusIcon;

  @NonNull
  public final TextView tvConsentStatus;

  @NonNull
  public final TextView tvConsentUpdateDate;

  /**
   * Only bind calls this, and only with views it has already checked.
   */
  private ConsentDetailsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizingCircleAvatarView cavConsentChildAvatar,
      @NonNull ImageView ivConsentStatusIcon, @NonNull TextView tvConsentStatus,
      @NonNull TextView tvConsentUpdateDate) {
    this.rootView = rootView;
    this.cavConsentChildAvatar = cavConsentChildAvatar;
    this.ivConsentStatusIcon = ivConsentStatusIcon;
    this.tvConsentStatus = tvConsentStatus;
    this.tvConsentUpdateDate = tvConsentUpdateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs the root's layout params. Adding to parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.consent_details_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDetailsStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups follow field order. With both the avatar and the icon absent, only the avatar's id
      // reaches the error.
      id = R.id.cavConsentChildAvatar;
      ResizingCircleAvatarView cavConsentChildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavConsentChildAvatar == null) {
        break missingId;
      }

      id = R.id.ivConsentStatusIcon;
      ImageView ivConsentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvConsentStatus;
      TextView tvConsentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentStatus == null) {
        break missingId;
      }

      id = R.id.tvConsentUpdateDate;
      TextView tvConsentUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentUpdateDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ConsentDetailsStatusBinding((ConstraintLayout) rootView, cavConsentChildAvatar,
          ivConsentStatusIcon, tvConsentStatus, tvConsentUpdateDate);
    }
    // Gives the id's package:type/entry name, e.g. one ending in id/tvConsentStatus, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
