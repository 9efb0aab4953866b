/*
 * Binds a placeholder layout made of a home image and two text views (the user's first name and a
 * secondary placeholder text) into one object with typed fields. Inflating through either inflate
 * overload, or wrapping an existing view with bind, yields an instance only after all three
 * children are found. If any child is absent, an exception names the first one missing.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ContactPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final TextView textViewSecondaryNewsPlaceholder;

  @NonNull
  public final TextView textViewUserFirstName;

  private ContactPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewHome, @NonNull TextView textViewSecondaryNewsPlaceholder,
      @NonNull TextView textViewUserFirstName) {
    this.rootView = rootView;
    this.imageViewHome = imageViewHome;
    this.textViewSecondaryNewsPlaceholder = textViewSecondaryNewsPlaceholder;
    this.textViewUserFirstName = textViewUserFirstName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the placeholder root itself, which bind
    // needs. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.contact_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id records the lookup in progress so the failure path can name it. The lookups run in the
      // order image, secondary text, first name, and the first null stops the search.
      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.textViewSecondaryNewsPlaceholder;
      TextView textViewSecondaryNewsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryNewsPlaceholder == null) {
        break missingId;
      }

      id = R.id.textViewUserFirstName;
      TextView textViewUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFirstName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child is present.
      return new ContactPlaceholderBinding((ConstraintLayout) rootView, imageViewHome,
          textViewSecondaryNewsPlaceholder, textViewUserFirstName);
    }
    // Reached by break alone. It turns the stored id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
