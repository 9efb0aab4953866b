/*
 * Binds view_avatar_resizing, a FrameLayout root with a CircleImageView and the TextView
 * textViewAbbr, to a holder whose fields callers use directly. inflate inflates the layout and
 * calls bind. bind finds both children by id, reuses the root as layoutRoot, and throws a
 * NullPointerException naming the first child it cannot find.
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

public final class ViewAvatarResizingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Points at the root FrameLayout itself, the same instance getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView textViewAbbr;

  private ViewAvatarResizingBinding(@NonNull FrameLayout rootView,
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
  public static ViewAvatarResizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarResizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is passed for layout params only. Adding to it happens below when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_avatar_resizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarResizingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If circleImageView is missing, textViewAbbr is never looked up, so the exception names
    // circleImageView even when both are absent.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewAbbr;
      TextView textViewAbbr = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbbr == null) {
        break missingId;
      }

      // Built only when both lookups returned views; the two root arguments are the same object.
      return new ViewAvatarResizingBinding((FrameLayout) rootView, circleImageView, layoutRoot,
          textViewAbbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
