/*
 * Binds view_child_list, a HorizontalScrollView root holding a LinearLayout. inflate creates the
 * tree and calls bind, which needs only the childListView lookup to succeed and reuses the root as
 * childScrollView.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewChildListBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout childListView;

  /**
   * Same instance as rootView; the two fields differ only in access.
   */
  @NonNull
  public final HorizontalScrollView childScrollView;

  private ViewChildListBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout childListView, @NonNull HorizontalScrollView childScrollView) {
    this.rootView = rootView;
    this.childListView = childListView;
    this.childScrollView = childScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off means the returned view is the scroll view itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.view_child_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.childListView;
      LinearLayout childListView = ViewBindings.findChildViewById(rootView, id);
      if (childListView == null) {
        break missingId;
      }

      // Cast instead of looked up, since the child search does not consider the root; a root of
      // another type throws ClassCastException here.
      HorizontalScrollView childScrollView = (HorizontalScrollView) rootView;

      return new ViewChildListBinding((HorizontalScrollView) rootView, childListView,
          childScrollView);
    }
    // Only the childListView lookup can break out, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
