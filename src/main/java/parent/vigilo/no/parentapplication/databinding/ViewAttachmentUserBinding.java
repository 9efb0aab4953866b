/*
 * Turns the view_attachment_user layout into a holder of its CardView root and three required
 * children: imageViewDeleteAttachment, imageViewPin and textViewAttachmentTitle. Both inflate
 * overloads end in bind, which looks the children up by id and builds the holder only when all are
 * present. Otherwise bind throws a NullPointerException naming the missing resource.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewAttachmentUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDeleteAttachment;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final TextView textViewAttachmentTitle;

  private ViewAttachmentUserBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewDeleteAttachment, @NonNull ImageView imageViewPin,
      @NonNull TextView textViewAttachmentTitle) {
    this.rootView = rootView;
    this.imageViewDeleteAttachment = imageViewDeleteAttachment;
    this.imageViewPin = imageViewPin;
    this.textViewAttachmentTitle = textViewAttachmentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view handed to bind is the layout's root even when
    // a parent is given; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_attachment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Stops at the first lookup that returns null and does not check later children, so only one
    // missing id is reported per call.
    missingId: {
      id = R.id.imageViewDeleteAttachment;
      ImageView imageViewDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.textViewAttachmentTitle;
      TextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentTitle == null) {
        break missingId;
      }

      return new ViewAttachmentUserBinding((CardView) rootView, imageViewDeleteAttachment,
          imageViewPin, textViewAttachmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
