/*
 * Gives typed access to the photo layout, which holds a progress bar and a PhotoView. inflate
 * creates the tree from R.layout.fragment_photo_layout and passes its root to bind. bind looks up
 * both views in order and throws a NullPointerException naming the first one absent.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import parent.vigilo.no.parentapplication.R;

public final class FragmentPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final PhotoView galleryImage;

  private FragmentPhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull PhotoView galleryImage) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.galleryImage = galleryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      PhotoView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the layout root is of another
      // type. The two child views are stored only after both lookups have succeeded.
      return new FragmentPhotoLayoutBinding((FrameLayout) rootView, contentLoadingProgressBar,
          galleryImage);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
