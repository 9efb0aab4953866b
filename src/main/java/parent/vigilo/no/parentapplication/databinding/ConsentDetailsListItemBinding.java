/*
 * Binds one consent entry layout: a ConstraintLayout root with a CircleAvatarView, a status image
 * and date and name text views. Each inflate overload inflates the layout and passes its root to
 * bind. bind looks up the four views by id and returns an instance only when all are found. It
 * throws otherwise, naming the first one missing, so the public fields are always non-null.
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
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ConsentDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView cavConsentItemAvatar;

  @NonNull
  public final ImageView ivConsentItemStatus;

  @NonNull
  public final TextView tvConsentItemDate;

  @NonNull
  public final TextView tvConsentItemName;

  /**
   * Private, and fed only with views bind has checked, so no field can be null.
   */
  private ConsentDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView cavConsentItemAvatar, @NonNull ImageView ivConsentItemStatus,
      @NonNull TextView tvConsentItemDate, @NonNull TextView tvConsentItemName) {
    this.rootView = rootView;
    this.cavConsentItemAvatar = cavConsentItemAvatar;
    this.ivConsentItemStatus = ivConsentItemStatus;
    this.tvConsentItemDate = tvConsentItemDate;
    this.tvConsentItemName = tvConsentItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is added to it in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.consent_details_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDetailsListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The first failed lookup sets id and leaves the block, so later views are not checked.
      id = R.id.cavConsentItemAvatar;
      CircleAvatarView cavConsentItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavConsentItemAvatar == null) {
        break missingId;
      }

      id = R.id.ivConsentItemStatus;
      ImageView ivConsentItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentItemStatus == null) {
        break missingId;
      }

      id = R.id.tvConsentItemDate;
      TextView tvConsentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentItemDate == null) {
        break missingId;
      }

      id = R.id.tvConsentItemName;
      TextView tvConsentItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentItemName == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even when all children exist.
      return new ConsentDetailsListItemBinding((ConstraintLayout) rootView, cavConsentItemAvatar,
          ivConsentItemStatus, tvConsentItemDate, tvConsentItemName);
    }
    // Converts the failing id to its package:type/entry name, such as one ending in
    // id/tvConsentItemDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
