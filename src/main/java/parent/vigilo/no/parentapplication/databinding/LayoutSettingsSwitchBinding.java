/*
 * Holds the views of layout_settings_switch: a CardView root holding a container, a title, a
 * description and a SwitchCompat. The inflate overloads build the tree and pass it to bind, which
 * takes the root as cvSettingsSwitchCard and then looks up four children in order. The first child
 * not found stops the lookups and is reported in a NullPointerException by resource name. getRoot
 * and cvSettingsSwitchCard return the same card.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class LayoutSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSettingsSwitchCard;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout llSettingsSwitchContainer;

  @NonNull
  public final SwitchCompat swSettingSwitch;

  @NonNull
  public final TextView tvSettingsSwitchTitle;

  private LayoutSettingsSwitchBinding(@NonNull CardView rootView,
      @NonNull CardView cvSettingsSwitchCard, @NonNull TextView description,
      @NonNull LinearLayout llSettingsSwitchContainer, @NonNull SwitchCompat swSettingSwitch,
      @NonNull TextView tvSettingsSwitchTitle) {
    this.rootView = rootView;
    this.cvSettingsSwitchCard = cvSettingsSwitchCard;
    this.description = description;
    this.llSettingsSwitchContainer = llSettingsSwitchContainer;
    this.swSettingSwitch = swSettingSwitch;
    this.tvSettingsSwitchTitle = tvSettingsSwitchTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; root layout attributes get no layout params without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself; a given parent lends layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_settings_switch, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsSwitchBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    missingId: {
      // The card is the root, which findChildViewById does not search, so it is cast instead; any
      // other root type throws ClassCastException before any child lookup.
      CardView cvSettingsSwitchCard = (CardView) rootView;

      // Lookups run in this order, so with several children absent the message names the first:
      // description before container, switch and title.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.llSettingsSwitchContainer;
      LinearLayout llSettingsSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsSwitchContainer == null) {
        break missingId;
      }

      id = R.id.swSettingSwitch;
      SwitchCompat swSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSettingSwitch == null) {
        break missingId;
      }

      id = R.id.tvSettingsSwitchTitle;
      TextView tvSettingsSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsSwitchTitle == null) {
        break missingId;
      }

      // rootView is cast a second time only to match the constructor's parameter type; both card
      // fields end up as one object.
      return new LayoutSettingsSwitchBinding((CardView) rootView, cvSettingsSwitchCard, description,
          llSettingsSwitchContainer, swSettingSwitch, tvSettingsSwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
