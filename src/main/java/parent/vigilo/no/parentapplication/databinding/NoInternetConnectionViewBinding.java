/*
 * Binds the no_internet_connection_view layout, a ConstraintLayout with one image view and two
 * text views that bind finds by id. The inflate overloads pass their root to bind. On success
 * every field is set. Otherwise bind throws a NullPointerException naming the first id it could
 * not find, trying ivNoInternetImage, then tvNoInternetText, then tvNoInternetTitle.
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

public final class NoInternetConnectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoInternetImage;

  @NonNull
  public final TextView tvNoInternetText;

  @NonNull
  public final TextView tvNoInternetTitle;

  private NoInternetConnectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoInternetImage, @NonNull TextView tvNoInternetText,
      @NonNull TextView tvNoInternetTitle) {
    this.rootView = rootView;
    this.ivNoInternetImage = ivNoInternetImage;
    this.tvNoInternetText = tvNoInternetText;
    this.tvNoInternetTitle = tvNoInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A miss breaks out here with id set to that view's id. For example, if tvNoInternetText is
    // absent, id is R.id.tvNoInternetText and tvNoInternetTitle is never searched.
    missingId: {
      id = R.id.ivNoInternetImage;
      ImageView ivNoInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternetImage == null) {
        break missingId;
      }

      id = R.id.tvNoInternetText;
      TextView tvNoInternetText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetText == null) {
        break missingId;
      }

      id = R.id.tvNoInternetTitle;
      TextView tvNoInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a ConstraintLayout or the cast
      // throws a ClassCastException.
      return new NoInternetConnectionViewBinding((ConstraintLayout) rootView, ivNoInternetImage,
          tvNoInternetText, tvNoInternetTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
