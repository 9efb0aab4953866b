/*
 * Holds the views of layout_settings_version: a CardView root with a title text view and a version
 * text view. The inflate overloads create the tree and call bind, which uses the root as
 * cvSettingsVersionCard and then finds the two text views by id. A missing child stops the lookups
 * and is reported in a NullPointerException naming its resource. The same card is returned by
 * getRoot and held in cvSettingsVersionCard.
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

public final class LayoutSettingsVersionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSettingsVersionCard;

  @NonNull
  public final TextView tvSettingsVersion;

  @NonNull
  public final TextView tvSettingsVersionTitle;

  private LayoutSettingsVersionBinding(@NonNull CardView rootView,
      @NonNull CardView cvSettingsVersionCard, @NonNull TextView tvSettingsVersion,
      @NonNull TextView tvSettingsVersionTitle) {
    this.rootView = rootView;
    this.cvSettingsVersionCard = cvSettingsVersionCard;
    this.tvSettingsVersion = tvSettingsVersion;
    this.tvSettingsVersionTitle = tvSettingsVersionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached view whose root layout attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated card; the parent, when present, only provides layout
    // params until the explicit addView.
    View root = inflater.inflate(R.layout.layout_settings_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsVersionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    missingId: {
      // The card is the root, outside the reach of the child search, so it is cast; another root
      // type throws ClassCastException.
      CardView cvSettingsVersionCard = (CardView) rootView;

      // tvSettingsVersion is checked before the title, so with both absent the message names
      // tvSettingsVersion.
      id = R.id.tvSettingsVersion;
      TextView tvSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsVersion == null) {
        break missingId;
      }

      id = R.id.tvSettingsVersionTitle;
      TextView tvSettingsVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsVersionTitle == null) {
        break missingId;
      }

      return new LayoutSettingsVersionBinding((CardView) rootView, cvSettingsVersionCard,
          tvSettingsVersion, tvSettingsVersionTitle);
    }
    // Resolves the failing id, the last one assigned, to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
