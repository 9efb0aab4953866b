/*
 * Wraps the item_pedagogic_plan_card layout, a CardView root around one PedagogicPlanSubPlanView,
 * and exposes both with their concrete types. Inflating always goes through bind, which resolves
 * the child by id before the private constructor runs. A missing child makes bind throw instead of
 * returning a partly filled binding.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.widget.PedagogicPlanSubPlanView;

public final class ItemPedagogicPlanCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PedagogicPlanSubPlanView vCardPedPlanItemView;

  private ItemPedagogicPlanCardBinding(@NonNull CardView rootView,
      @NonNull PedagogicPlanSubPlanView vCardPedPlanItemView) {
    this.rootView = rootView;
    this.vCardPedPlanItemView = vCardPedPlanItemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedagogicPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedagogicPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached separately below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pedagogic_plan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedagogicPlanCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The declared type sets the cast applied to the found view. A view of another class under
      // this id throws ClassCastException here rather than reaching the constructor.
      PedagogicPlanSubPlanView vCardPedPlanItemView = ViewBindings.findChildViewById(rootView, R.id.vCardPedPlanItemView);
      if (vCardPedPlanItemView == null) {
        id = R.id.vCardPedPlanItemView;
        break missingId;
      }
      // This cast assumes the card layout's root element is a CardView, and it throws
      // ClassCastException otherwise.
      return new ItemPedagogicPlanCardBinding((CardView) rootView, vCardPedPlanItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
