/*
 * Binds the fragment_message_threads_placeholder layout: an image and two text views under a
 * ConstraintLayout root. Both message-thread bindings in this package call bind on a child view
 * found by id. It can also inflate the layout on its own. Bind checks the three children in order
 * and throws a NullPointerException naming the first one that is missing.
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

/**
 * Every public field is final and non-null once bind returns, so readers need no null checks.
 */
public final class FragmentMessageThreadsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final TextView textViewMessagesUserFirstName;

  @NonNull
  public final TextView textViewSecondaryMessagesPlaceholder;

  /**
   * Private, so instances come only from bind or inflate, after every child has been found.
   */
  private FragmentMessageThreadsPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewHome, @NonNull TextView textViewMessagesUserFirstName,
      @NonNull TextView textViewSecondaryMessagesPlaceholder) {
    this.rootView = rootView;
    this.imageViewHome = imageViewHome;
    this.textViewMessagesUserFirstName = textViewMessagesUserFirstName;
    this.textViewSecondaryMessagesPlaceholder = textViewSecondaryMessagesPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageThreadsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageThreadsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always sees the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_message_threads_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageThreadsPlaceholderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // Labelled block: each failed lookup breaks out with id still set, and only full success
    // returns from inside it.
    missingId: {
      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.textViewMessagesUserFirstName;
      // Checked only after the image view was found, so at most one missing id is ever reported.
      TextView textViewMessagesUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessagesUserFirstName == null) {
        break missingId;
      }

      id = R.id.textViewSecondaryMessagesPlaceholder;
      TextView textViewSecondaryMessagesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryMessagesPlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when this binding is nested, that is the view found
      // under the placeholder id.
      return new FragmentMessageThreadsPlaceholderBinding((ConstraintLayout) rootView,
          imageViewHome, textViewMessagesUserFirstName, textViewSecondaryMessagesPlaceholder);
    }
    // For example, if only the secondary text view is absent, id is
    // R.id.textViewSecondaryMessagesPlaceholder and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
