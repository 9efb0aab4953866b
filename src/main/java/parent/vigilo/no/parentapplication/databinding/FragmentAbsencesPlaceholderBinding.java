/*
 * Binds the absences placeholder layout, a ConstraintLayout root holding an image view and two
 * text views. Besides its own inflate path, the absence host and absences bindings call bind on
 * the view they find under the layoutPlaceholder id, so that included view must have a
 * ConstraintLayout root for the cast to succeed. bind requires all three children before
 * returning.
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

public final class FragmentAbsencesPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final TextView textViewSecondaryAbsPlaceholder;

  @NonNull
  public final TextView textViewUserFirstNameAbsences;

  private FragmentAbsencesPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewHome, @NonNull TextView textViewSecondaryAbsPlaceholder,
      @NonNull TextView textViewUserFirstNameAbsences) {
    this.rootView = rootView;
    this.imageViewHome = imageViewHome;
    this.textViewSecondaryAbsPlaceholder = textViewSecondaryAbsPlaceholder;
    this.textViewUserFirstNameAbsences = textViewUserFirstNameAbsences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsencesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsencesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; when attachToParent is true the
    // view is added explicitly and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_absences_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsencesPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in order; if imageViewHome is found but
    // textViewSecondaryAbsPlaceholder is missing, break leaves id at that second id, the third
    // child is never looked up, and the exception names textViewSecondaryAbsPlaceholder.
    missingId: {
      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.textViewSecondaryAbsPlaceholder;
      TextView textViewSecondaryAbsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryAbsPlaceholder == null) {
        break missingId;
      }

      id = R.id.textViewUserFirstNameAbsences;
      TextView textViewUserFirstNameAbsences = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFirstNameAbsences == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentAbsencesPlaceholderBinding((ConstraintLayout) rootView, imageViewHome,
          textViewSecondaryAbsPlaceholder, textViewUserFirstNameAbsences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
