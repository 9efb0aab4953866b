/*
 * Binds the attachment_container_layout views. bind finds the image card and the image container
 * below the root and uses the root itself as containerAttachment. It then returns the three as
 * final fields, or throws a NullPointerException naming the first missing id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class AttachmentContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  /**
   * The same object as the root, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout containerAttachment;

  @NonNull
  public final LinearLayout linearLayoutImageContainer;

  private AttachmentContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewImage, @NonNull LinearLayout containerAttachment,
      @NonNull LinearLayout linearLayoutImageContainer) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.containerAttachment = containerAttachment;
    this.linearLayoutImageContainer = linearLayoutImageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as the other inflate overloads: the parent only supplies layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.attachment_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentContainerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this container. This step cannot fail, so it
      // leaves id unchanged, and a later break still reports the correct id.
      LinearLayout containerAttachment = (LinearLayout) rootView;

      id = R.id.linearLayoutImageContainer;
      LinearLayout linearLayoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImageContainer == null) {
        break missingId;
      }

      return new AttachmentContainerLayoutBinding((LinearLayout) rootView, cardViewImage,
          containerAttachment, linearLayoutImageContainer);
    }
    // Reached only through a break, with id holding either cardViewImage or
    // linearLayoutImageContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
