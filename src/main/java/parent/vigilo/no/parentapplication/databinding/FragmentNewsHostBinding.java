/*
 * Binds the fragment_news_host layout, a FrameLayout root holding a news placeholder and a
 * NonSwipeableViewPager. Inflate creates the tree and passes the root to bind. Bind wraps the
 * placeholder in FragmentNewsPlaceholderBinding and then finds the pager. A missing view stops
 * construction with a NullPointerException naming its id.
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

public final class FragmentNewsHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same placeholder binding type that FragmentNewsBinding uses, so both layouts expose
   * identical placeholder fields.
   */
  @NonNull
  public final FragmentNewsPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final NonSwipeableViewPager vpNewsHostContainer;

  private FragmentNewsHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentNewsPlaceholderBinding layoutPlaceholder,
      @NonNull NonSwipeableViewPager vpNewsHostContainer) {
    this.rootView = rootView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.vpNewsHostContainer = vpNewsHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens separately below, and parent must
    // be non-null for that.
    View root = inflater.inflate(R.layout.fragment_news_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsHostBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // id records the lookup in progress, so a break reports exactly the view that returned null.
    missingId: {
      id = R.id.layoutPlaceholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // This nested bind casts the placeholder view to ConstraintLayout and checks its children,
      // throwing before the pager lookup if any is missing.
      FragmentNewsPlaceholderBinding binding_layoutPlaceholder = FragmentNewsPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.vpNewsHostContainer;
      // Cast to NonSwipeableViewPager by the generic lookup; another view type under this id
      // throws ClassCastException.
      NonSwipeableViewPager vpNewsHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpNewsHostContainer == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the root must be a FrameLayout.
      return new FragmentNewsHostBinding((FrameLayout) rootView, binding_layoutPlaceholder,
          vpNewsHostContainer);
    }
    // getResourceName turns the int id into a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
