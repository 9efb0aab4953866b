/*
 * Binds the fragment_pedagogical_plan layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a VigiloToolbar. Inflate builds the tree and passes the root to bind.
 * Bind looks up the three children in that order. It returns a binding only when all are found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;

public final class FragmentPedagogicalPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPedagogicalPlan;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as VigiloToolbar, so the view found under R.id.toolbar must be that class or a subclass.
   */
  @NonNull
  public final VigiloToolbar toolbar;

  private FragmentPedagogicalPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPedagogicalPlan,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull VigiloToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewPedagogicalPlan = recyclerViewPedagogicalPlan;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedagogicalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedagogicalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pedagogical_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedagogicalPlanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.recyclerViewPedagogicalPlan;
      RecyclerView recyclerViewPedagogicalPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPedagogicalPlan == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup casts to VigiloToolbar; a different view type under this id throws
      // ClassCastException.
      VigiloToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentPedagogicalPlanBinding((LinearLayout) rootView,
          recyclerViewPedagogicalPlan, swipeRefreshLayout, toolbar);
    }
    // For example, if only the toolbar is missing, id is R.id.toolbar and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
