/*
 * Binds a small ConstraintLayout holding an image and two text views, used both on its own through
 * inflate and as the included placeholder bound by FragmentConsentFormsBinding. bind needs all
 * three children and throws NullPointerException naming the first one it cannot find.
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

public final class FragmentConsentFormsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final TextView textViewSecondaryPlaceholder;

  @NonNull
  public final TextView textViewUserFirstName;

  private FragmentConsentFormsPlaceholderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageViewHome, @NonNull TextView textViewSecondaryPlaceholder,
      @NonNull TextView textViewUserFirstName) {
    this.rootLayout = rootLayout;
    this.imageViewHome = imageViewHome;
    this.textViewSecondaryPlaceholder = textViewSecondaryPlaceholder;
    this.textViewUserFirstName = textViewUserFirstName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Order of checks is image, secondary text, first-name text. For example, with the image present
   * and both texts absent, the message names textViewSecondaryPlaceholder only, because the block
   * exits at the first miss.
   */
  @NonNull
  public static FragmentConsentFormsPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.textViewSecondaryPlaceholder;
      TextView textViewSecondaryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryPlaceholder == null) {
        break missingId;
      }

      id = R.id.textViewUserFirstName;
      TextView textViewUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFirstName == null) {
        break missingId;
      }

      // For an included layout the view passed in must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentConsentFormsPlaceholderBinding((ConstraintLayout) rootView, imageViewHome,
          textViewSecondaryPlaceholder, textViewUserFirstName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConsentFormsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentFormsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. The root joins the parent solely through
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_consent_forms_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
