/*
 * Gives typed access to an image attachment layout: a RelativeLayout root with two ImageViews, the
 * attachment image and a cancel image. Both inflate overloads hand the inflated root to bind. bind
 * finds the attachment image first and the cancel image second, and it throws a
 * NullPointerException naming the first id that comes back null.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ImageAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final ImageView imageViewCancel;

  private ImageAttachmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAttachment, @NonNull ImageView imageViewCancel) {
    this.rootView = rootView;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewCancel = imageViewCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here because false is passed, and the root is added to
    // parent by hand only when asked. A null parent is therefore only valid with attachToParent
    // set to false.
    View root = inflater.inflate(R.layout.image_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAttachmentViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Example: if imageViewAttachment exists but imageViewCancel does not, id is
    // R.id.imageViewCancel at the break, and the exception names the cancel image.
    missingId: {
      id = R.id.imageViewAttachment;
      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      // Both views were found before this point, so only the cast can still fail, with
      // ClassCastException if the root is not a RelativeLayout.
      return new ImageAttachmentViewBinding((RelativeLayout) rootView, imageViewAttachment,
          imageViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
