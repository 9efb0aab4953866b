/*
 * Holds the views of layout_settings_text: a CardView root with a description and a text view. The
 * inflate overloads build the tree and hand it to bind, which uses the root itself as
 * cvSettingsTextCard and then looks up the two children. The first child not found is reported in
 * a NullPointerException by resource name. getRoot and cvSettingsTextCard return the same object.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class LayoutSettingsTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSettingsTextCard;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tvSettingsText;

  private LayoutSettingsTextBinding(@NonNull CardView rootView,
      @NonNull CardView cvSettingsTextCard, @NonNull TextView description,
      @NonNull TextView tvSettingsText) {
    this.rootView = rootView;
    this.cvSettingsTextCard = cvSettingsTextCard;
    this.description = description;
    this.tvSettingsText = tvSettingsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached, and without a parent its root layout attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card rather than the parent; attaching, if requested, follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.layout_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsTextBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    missingId: {
      // The root cannot be found by a child search, so it is cast; a non-CardView root throws
      // ClassCastException.
      CardView cvSettingsTextCard = (CardView) rootView;

      // description is checked first, so if both children are absent the message names
      // description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvSettingsText;
      TextView tvSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsText == null) {
        break missingId;
      }

      // Both card arguments are the same rootView.
      return new LayoutSettingsTextBinding((CardView) rootView, cvSettingsTextCard, description,
          tvSettingsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
