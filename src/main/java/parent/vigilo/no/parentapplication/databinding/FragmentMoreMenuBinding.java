/*
 * Binds the fragment_more_menu layout: a CoordinatorLayout root holding one required RecyclerView.
 * Inflate builds the views and passes the root to bind. Bind finds the list and stores it, or
 * throws a NullPointerException naming the missing id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class FragmentMoreMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMoreMenu;

  private FragmentMoreMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewMoreMenu) {
    this.rootView = rootView;
    this.recyclerViewMoreMenu = recyclerViewMoreMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params. Attaching is left to the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreMenuBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, the exception below reports it.
    int id;
    // The only lookup is for R.id.recyclerViewMoreMenu, so that is the only id a failure here can
    // name.
    missingId: {
      id = R.id.recyclerViewMoreMenu;
      // The search runs beneath rootView; a null result means no descendant carries this id.
      RecyclerView recyclerViewMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoreMenu == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, otherwise ClassCastException is thrown.
      return new FragmentMoreMenuBinding((CoordinatorLayout) rootView, recyclerViewMoreMenu);
    }
    // getResourceName expands the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
