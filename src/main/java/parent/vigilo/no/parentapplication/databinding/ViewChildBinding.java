/*
 * Binds the view_child layout, a RelativeLayout root with six required children: a FrameLayout, a
 * CircleImageView, an ImageView, a ContentLoadingProgressBar and two TextViews. inflate always
 * hands the layout's root to bind, and bind finds each child by id in field order before building
 * the holder. The root fills both rootView and layoutContainer. Any missing child aborts binding
 * with a NullPointerException naming that child's resource.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import parent.vigilo.no.parentapplication.R;

public final class ViewChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout childBadgeIndicator;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imageViewTransparentBackground;

  /**
   * Not a separate child: holds the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textViewAbbreviation;

  @NonNull
  public final TextView textViewName;

  private ViewChildBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout childBadgeIndicator, @NonNull CircleImageView circleImageView,
      @NonNull ImageView imageViewTransparentBackground, @NonNull RelativeLayout layoutContainer,
      @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull TextView textViewAbbreviation, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.childBadgeIndicator = childBadgeIndicator;
    this.circleImageView = circleImageView;
    this.imageViewTransparentBackground = imageViewTransparentBackground;
    this.layoutContainer = layoutContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.textViewAbbreviation = textViewAbbreviation;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the result
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. Passing parent still lets the
    // inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.view_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first child that returned
    // null.
    missingId: {
      id = R.id.childBadgeIndicator;
      FrameLayout childBadgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (childBadgeIndicator == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imageViewTransparentBackground;
      ImageView imageViewTransparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransparentBackground == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the last three children are searched.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.loadingProgressBar;
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.textViewAbbreviation;
      TextView textViewAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbbreviation == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ViewChildBinding((RelativeLayout) rootView, childBadgeIndicator, circleImageView,
          imageViewTransparentBackground, layoutContainer, loadingProgressBar, textViewAbbreviation,
          textViewName);
    }
    // Only reached via a break; the full resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
