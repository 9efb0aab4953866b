/*
 * Binds the view_avatar_profile layout, whose FrameLayout root holds a ContentLoadingProgressBar,
 * a TextView and a CircleImageView. inflate produces the tree and calls bind, which checks the
 * three children in the order loaderProfile, profileImageTextView, profileImageView and builds the
 * holder only if all exist. The root is exposed both by getRoot and as profileAvatarContainer.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import parent.vigilo.no.parentapplication.R;

public final class ViewAvatarProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loaderProfile;

  /**
   * Same object as the root returned by getRoot, not a separate child looked up by id.
   */
  @NonNull
  public final FrameLayout profileAvatarContainer;

  @NonNull
  public final TextView profileImageTextView;

  @NonNull
  public final CircleImageView profileImageView;

  private ViewAvatarProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar loaderProfile,
      @NonNull FrameLayout profileAvatarContainer, @NonNull TextView profileImageTextView,
      @NonNull CircleImageView profileImageView) {
    this.rootView = rootView;
    this.loaderProfile = loaderProfile;
    this.profileAvatarContainer = profileAvatarContainer;
    this.profileImageTextView = profileImageTextView;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout attributes and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at the break it holds the id of the child just found
    // missing; the message code below depends on that.
    missingId: {
      id = R.id.loaderProfile;
      ContentLoadingProgressBar loaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (loaderProfile == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child search never matches the
      // root view itself.
      FrameLayout profileAvatarContainer = (FrameLayout) rootView;

      id = R.id.profileImageTextView;
      TextView profileImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      return new ViewAvatarProfileBinding((FrameLayout) rootView, loaderProfile,
          profileAvatarContainer, profileImageTextView, profileImageView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
