/*
 * Binds the three child views of the item_consent_form layout, a card holding two image views and
 * a description text view. Both inflate overloads delegate to bind, which looks up each child in
 * turn and throws if any is absent.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ItemConsentFormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final ImageView imageViewUnreadIndicator;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Private; instances come only from bind once all three children were found.
   */
  private ItemConsentFormBinding(@NonNull CardView rootView, @NonNull ImageView imageViewStatus,
      @NonNull ImageView imageViewUnreadIndicator, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewStatus = imageViewStatus;
    this.imageViewUnreadIndicator = imageViewUnreadIndicator;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, not the parent; attaching happens
    // in the addView call below.
    View root = inflater.inflate(R.layout.item_consent_form, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentFormBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // With imageViewStatus found but imageViewUnreadIndicator missing, id still holds the second
    // id when the break runs, so that name appears in the error.
    missingId: {
      id = R.id.imageViewStatus;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.imageViewUnreadIndicator;
      ImageView imageViewUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException here,
      // after all three lookups succeed.
      return new ItemConsentFormBinding((CardView) rootView, imageViewStatus,
          imageViewUnreadIndicator, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
