/*
 * Binds a FrameLayout root holding one EditText and exposes that EditText as a final field.
 * inflate creates the tree from the layout resource and delegates to bind. bind looks up the
 * single child and, if it is absent, throws an exception naming it rather than returning a binding
 * with a null field.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

/**
 * Layout for Editing the title of the message.
 */
public final class TitleInputLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editTextMessageTitle;

  /**
   * Private, so the EditText passed in has always already been found by bind.
   */
  private TitleInputLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editTextMessageTitle) {
    this.rootView = rootView;
    this.editTextMessageTitle = editTextMessageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; the root is added by the explicit
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.title_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleInputLayoutBinding bind(@NonNull View rootView) {
    // Reports the resource name of the child view if it is missing.
    int id;
    // Even with a single lookup, the labelled block routes a miss to the shared error path below,
    // where id names the view that was not found.
    missingId: {
      id = R.id.editTextMessageTitle;
      EditText editTextMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessageTitle == null) {
        break missingId;
      }

      // Reached only when the EditText was found; the root must be a FrameLayout for the cast.
      return new TitleInputLayoutBinding((FrameLayout) rootView, editTextMessageTitle);
    }
    // For example, a layout without the EditText yields a message ending in
    // id/editTextMessageTitle, prefixed by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
