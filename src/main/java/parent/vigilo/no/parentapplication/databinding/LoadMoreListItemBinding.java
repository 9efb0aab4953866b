/*
 * Holds the load_more_list_item layout, whose root is itself a Button with no children to find.
 * The inflate overloads create the view and call bind, which only checks the root for null and
 * casts it.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import parent.vigilo.no.parentapplication.R;

public final class LoadMoreListItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private LoadMoreListItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the Button itself rather than the parent; attaching is done separately.
    View root = inflater.inflate(R.layout.load_more_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreListItemBinding bind(@NonNull View rootView) {
    // A null root would cast without error, so it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Button, otherwise this throws ClassCastException.
    return new LoadMoreListItemBinding((Button) rootView);
  }
}
