/*
 * Binds the photo gallery layout to typed fields. The inflate overloads build the tree from
 * R.layout.fragment_photo_gallery and hand its root to bind. bind looks up six child views by id
 * and creates the instance only when every one is present. If a lookup returns null, bind throws a
 * NullPointerException naming the first absent id, and the later ids are not searched.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.photogallery.PinchToZoomFriendlyViewPager;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return it without a cast. bind casts the given view to
   * this type, which throws ClassCastException if the layout root is of any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final ImageButton imageViewClose;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final PinchToZoomFriendlyViewPager viewPager;

  private FragmentPhotoGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout closeContainer,
      @NonNull ImageButton imageViewClose, @NonNull ImageView imageViewDownload,
      @NonNull TextView textViewCaption, @NonNull PinchToZoomFriendlyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.closeContainer = closeContainer;
    this.imageViewClose = imageViewClose;
    this.imageViewDownload = imageViewDownload;
    this.textViewCaption = textViewCaption;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root itself, not the
    // parent. The parent still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException. The one-argument overload passes null and false, so it never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageButton imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewDownload;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PinchToZoomFriendlyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPhotoGalleryBinding((FrameLayout) rootView, bottomContainer,
          closeContainer, imageViewClose, imageViewDownload, textViewCaption, viewPager);
    }
    // id still holds the last id tried, so the message names the first absent view with a resource
    // name of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
