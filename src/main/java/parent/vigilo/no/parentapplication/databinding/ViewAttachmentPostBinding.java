/*
 * Binds the view_attachment_post layout to typed fields: inflate builds the view tree, may add it
 * to a parent, and passes the layout's root to bind. bind finds four required children and stores
 * them, with the root CardView, in final fields, so callers use those fields instead of calling
 * findViewById. If any child is absent, binding stops with a NullPointerException that names the
 * first missing view's resource.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewAttachmentPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDownloadIndicator;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewAttachmentTitle;

  private ViewAttachmentPostBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewDownloadIndicator, @NonNull ImageView imageViewPin,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewAttachmentTitle) {
    this.rootView = rootView;
    this.imageViewDownloadIndicator = imageViewDownloadIndicator;
    this.imageViewPin = imageViewPin;
    this.progressBar = progressBar;
    this.textViewAttachmentTitle = textViewAttachmentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching separately keeps the returned view
    // the layout's own root, which bind needs, because inflating with attach set would return the
    // parent instead.
    View root = inflater.inflate(R.layout.view_attachment_post, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so if the pin and the
    // title are both missing, only the pin is reported.
    missingId: {
      id = R.id.imageViewDownloadIndicator;
      ImageView imageViewDownloadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewAttachmentTitle;
      TextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentTitle == null) {
        break missingId;
      }

      return new ViewAttachmentPostBinding((CardView) rootView, imageViewDownloadIndicator,
          imageViewPin, progressBar, textViewAttachmentTitle);
    }
    // getResourceName gives the full package:type/name form of the id that failed, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
