/*
 * Binds a dialog header layout with a single text view, exposing that view and the FrameLayout
 * root. Inflating and binding follow the same path as the other bindings, but with one child there
 * is no step-by-step search.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class DialogHeaderTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  private DialogHeaderTextBinding(@NonNull FrameLayout rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the header root. It is added to the parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderTextBinding bind(@NonNull View rootView) {
    // With a single lookup, the id is passed directly instead of being tracked in a variable, and
    // the error path names headerText.
    TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
    if (headerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.headerText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the text is found. A root other than a FrameLayout throws
    // ClassCastException here.
    return new DialogHeaderTextBinding((FrameLayout) rootView, headerText);
  }
}
