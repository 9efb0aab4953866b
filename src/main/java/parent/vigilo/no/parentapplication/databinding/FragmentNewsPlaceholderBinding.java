/*
 * Binds the fragment_news_placeholder layout: a ConstraintLayout root with an image and two text
 * views. The news and news host bindings call bind on a child view found by id, and inflate also
 * works standalone. Bind checks the children in order and throws a NullPointerException naming the
 * first missing one. The root is exposed twice, through getRoot and the root field.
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

public final class FragmentNewsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewHome;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textViewSecondaryNewsPlaceholder;

  @NonNull
  public final TextView textViewUserFirstName;

  private FragmentNewsPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewHome, @NonNull ConstraintLayout root,
      @NonNull TextView textViewSecondaryNewsPlaceholder, @NonNull TextView textViewUserFirstName) {
    this.rootView = rootView;
    this.imageViewHome = imageViewHome;
    // root and rootView receive the same reference, so getRoot() and the root field are
    // interchangeable.
    this.root = root;
    this.textViewSecondaryNewsPlaceholder = textViewSecondaryNewsPlaceholder;
    this.textViewUserFirstName = textViewUserFirstName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_placeholder, parent, false);
    // When attachToParent is true, the addView below needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsPlaceholderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out with id still set; only a complete set of children returns from
    // inside the block.
    missingId: {
      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      // This cast runs after the image lookup, so a root of the wrong type throws
      // ClassCastException even if later children are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // The same root is passed twice: once as rootView for getRoot and once as the public root
      // field.
      return new FragmentNewsPlaceholderBinding((ConstraintLayout) rootView, imageViewHome, root,
          textViewSecondaryNewsPlaceholder, textViewUserFirstName);
    }
    // For example, with only textViewUserFirstName absent, id equals R.id.textViewUserFirstName
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
