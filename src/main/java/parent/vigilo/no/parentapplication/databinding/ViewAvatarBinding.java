/*
 * Binds the view_avatar layout: a FrameLayout root holding a CircleImageView and the TextView
 * textViewAbbr. inflate creates the tree and delegates to bind, which looks up the two children by
 * id and exposes the root twice, through getRoot and as layoutRoot.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import parent.vigilo.no.parentapplication.R;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Refers to the same FrameLayout as rootView; bind passes one cast root view into both
   * constructor slots.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView textViewAbbr;

  private ViewAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull FrameLayout layoutRoot,
      @NonNull TextView textViewAbbr) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.layoutRoot = layoutRoot;
    this.textViewAbbr = textViewAbbr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      // A parent is required here when attachToParent is true. It is added after inflating so that
      // bind still gets the layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the given view, so the root's own id
      // could not be matched. The root is cast directly instead, which throws ClassCastException
      // if it is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewAbbr;
      TextView textViewAbbr = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbbr == null) {
        break missingId;
      }

      return new ViewAvatarBinding((FrameLayout) rootView, circleImageView, layoutRoot,
          textViewAbbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
