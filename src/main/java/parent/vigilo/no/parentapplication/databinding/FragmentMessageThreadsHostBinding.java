/*
 * Binds the fragment_message_threads_host layout, whose FrameLayout root holds a placeholder and a
 * NonSwipeableViewPager. Inflate builds the tree and passes the root to bind, which resolves both
 * children. The placeholder goes through the same FragmentMessageThreadsPlaceholderBinding that
 * the message-threads binding uses. A missing view ends in a NullPointerException naming its id.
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

public final class FragmentMessageThreadsHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding found under R.id.layoutPlaceholder, so its inner views are already checked when
   * this object exists.
   */
  @NonNull
  public final FragmentMessageThreadsPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final NonSwipeableViewPager vpMessageThreadsHostContainer;

  private FragmentMessageThreadsHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentMessageThreadsPlaceholderBinding layoutPlaceholder,
      @NonNull NonSwipeableViewPager vpMessageThreadsHostContainer) {
    this.rootView = rootView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.vpMessageThreadsHostContainer = vpMessageThreadsHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageThreadsHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageThreadsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_threads_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageThreadsHostBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // After a break, id still holds the lookup that returned null, so the error names exactly that
    // view.
    missingId: {
      id = R.id.layoutPlaceholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // An inner child missing from the placeholder throws from this call, before the pager is
      // looked up.
      FragmentMessageThreadsPlaceholderBinding binding_layoutPlaceholder = FragmentMessageThreadsPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.vpMessageThreadsHostContainer;
      // The generic lookup casts to NonSwipeableViewPager, so a view of another type under this id
      // throws ClassCastException.
      NonSwipeableViewPager vpMessageThreadsHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpMessageThreadsHostContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a FrameLayout for the cast to
      // hold.
      return new FragmentMessageThreadsHostBinding((FrameLayout) rootView,
          binding_layoutPlaceholder, vpMessageThreadsHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
