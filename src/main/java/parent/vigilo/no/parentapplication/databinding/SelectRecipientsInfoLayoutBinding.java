/*
 * Wraps a layout whose root is a single TextView with no child views to look up, so bind only
 * checks for null and casts. The inflate overloads follow the same steps as the other bindings in
 * the document: inflate detached, optionally add to the parent, then bind.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import parent.vigilo.no.parentapplication.R;

public final class SelectRecipientsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SelectRecipientsInfoLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRecipientsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRecipientsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_recipients_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRecipientsInfoLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the cast and the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a TextView fails here with ClassCastException.
    return new SelectRecipientsInfoLayoutBinding((TextView) rootView);
  }
}
