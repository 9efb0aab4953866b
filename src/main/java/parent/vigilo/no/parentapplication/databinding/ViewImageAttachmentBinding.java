/*
 * Binds view_image_attachment, whose ConstraintLayout root holds a ProgressBar and an ImageView.
 * inflate produces the tree and passes its root to bind, which finds imageLoadingProgressBar and
 * then imageViewPreview by id and builds the holder only when both exist.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar imageLoadingProgressBar;

  @NonNull
  public final ImageView imageViewPreview;

  private ViewImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar imageLoadingProgressBar, @NonNull ImageView imageViewPreview) {
    this.rootView = rootView;
    this.imageLoadingProgressBar = imageLoadingProgressBar;
    this.imageViewPreview = imageViewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. With attach set, the inflater would return parent, which
    // bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.view_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With both children missing, the progress bar's id is the one reported, since the lookup
    // stops at the first null.
    missingId: {
      id = R.id.imageLoadingProgressBar;
      ProgressBar imageLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException
      // after both lookups succeed.
      return new ViewImageAttachmentBinding((ConstraintLayout) rootView,
          imageLoadingProgressBar, imageViewPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
