/*
 * Wraps the item_pedagogic_plan layout, a FrameLayout root holding one PedagogicPlanItemView, and
 * gives typed access to both. Both inflate overloads end in bind. bind finds the child, casts the
 * root and builds the binding, or throws an exception naming the missing id. So an instance only
 * exists with every field filled.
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
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.widget.PedagogicPlanItemView;

public final class ItemPedagogicPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PedagogicPlanItemView vPedPlanItemView;

  private ItemPedagogicPlanBinding(@NonNull FrameLayout rootView,
      @NonNull PedagogicPlanItemView vPedPlanItemView) {
    this.rootView = rootView;
    this.vPedPlanItemView = vPedPlanItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedagogicPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedagogicPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only lets it build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_pedagogic_plan, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it then needs a non-null parent, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedagogicPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      PedagogicPlanItemView vPedPlanItemView = ViewBindings.findChildViewById(rootView, R.id.vPedPlanItemView);
      if (vPedPlanItemView == null) {
        id = R.id.vPedPlanItemView;
        break missingId;
      }
      // This cast throws ClassCastException if the layout's root is not a FrameLayout, since the
      // root is taken as given and never searched.
      return new ItemPedagogicPlanBinding((FrameLayout) rootView, vPedPlanItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
