/*
 * Binds the fragment_news layout: a FrameLayout root with a placeholder, a post list and a
 * swipe-refresh container. Inflate builds the tree and passes the root to bind, which resolves all
 * three in order. The placeholder is wrapped by FragmentNewsPlaceholderBinding, which the news
 * host binding also uses, so its own children are checked as well. A missing view throws a
 * NullPointerException naming its id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding; its fields reach the placeholder's image and text views without further
   * lookups.
   */
  @NonNull
  public final FragmentNewsPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewPosts;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentNewsPlaceholderBinding layoutPlaceholder,
      @NonNull RecyclerView recyclerViewPosts, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.recyclerViewPosts = recyclerViewPosts;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached by hand below, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves the failing id in place for
    // the message below.
    missingId: {
      id = R.id.layoutPlaceholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // If the placeholder lacks one of its children, this call throws with that inner id before
      // the list and swipe layout are looked up.
      FragmentNewsPlaceholderBinding binding_layoutPlaceholder = FragmentNewsPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.recyclerViewPosts;
      RecyclerView recyclerViewPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPosts == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // Checked last, so it is reported only when the placeholder and list were both found.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new FragmentNewsBinding((FrameLayout) rootView, binding_layoutPlaceholder,
          recyclerViewPosts, swipeLayout);
    }
    // For example, with swipeLayout absent, id is R.id.swipeLayout and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
