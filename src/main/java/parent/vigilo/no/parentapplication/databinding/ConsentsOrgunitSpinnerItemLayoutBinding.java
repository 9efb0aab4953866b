/*
 * Binds a single spinner item for an org unit: a LinearLayout root holding a badge image and a
 * name text view. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * both views by id and creates the object only if each is present, so neither field is ever null.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ConsentsOrgunitSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsentOrgUnitBadge;

  @NonNull
  public final TextView tvConsentOrgUnitName;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private ConsentsOrgunitSpinnerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConsentOrgUnitBadge, @NonNull TextView tvConsentOrgUnitName) {
    this.rootView = rootView;
    this.ivConsentOrgUnitBadge = ivConsentOrgUnitBadge;
    this.tvConsentOrgUnitName = tvConsentOrgUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsOrgunitSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentsOrgunitSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.consents_orgunit_spinner_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentsOrgunitSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // If the badge is absent, id keeps its value and the name view is never looked up.
      id = R.id.ivConsentOrgUnitBadge;
      ImageView ivConsentOrgUnitBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentOrgUnitBadge == null) {
        break missingId;
      }

      id = R.id.tvConsentOrgUnitName;
      TextView tvConsentOrgUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentOrgUnitName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ConsentsOrgunitSpinnerItemLayoutBinding((LinearLayout) rootView,
          ivConsentOrgUnitBadge, tvConsentOrgUnitName);
    }
    // Names the absent view as package:type/entry, e.g. ending in id/ivConsentOrgUnitBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
