/*
 * Binds the fragment_more_host layout: a FrameLayout root with one required NonSwipeableViewPager.
 * Inflate creates the tree and hands the root to bind. Bind looks up the pager and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.NonSwipeableViewPager;

public final class FragmentMoreHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonSwipeableViewPager vpMoreHostContainer;

  private FragmentMoreHostBinding(@NonNull FrameLayout rootView,
      @NonNull NonSwipeableViewPager vpMoreHostContainer) {
    this.rootView = rootView;
    this.vpMoreHostContainer = vpMoreHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no container
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreHostBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, the exception below reports it.
    int id;
    // With a single lookup, a break here always reports R.id.vpMoreHostContainer.
    missingId: {
      id = R.id.vpMoreHostContainer;
      // The result is cast to NonSwipeableViewPager, so another view type under this id throws
      // ClassCastException.
      NonSwipeableViewPager vpMoreHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpMoreHostContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentMoreHostBinding((FrameLayout) rootView, vpMoreHostContainer);
    }
    // The int id becomes a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
