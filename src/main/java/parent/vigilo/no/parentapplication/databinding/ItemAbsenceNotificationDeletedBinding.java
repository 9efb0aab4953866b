/*
 * Binds the item_absence_notification_deleted layout, a LinearLayout root holding datetime, text
 * and title text views, to typed fields. inflate creates the view and delegates to bind, which
 * looks up the three children and throws a NullPointerException naming the first one missing.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ItemAbsenceNotificationDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all three views are found.
   */
  private ItemAbsenceNotificationDeletedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datetime, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceNotificationDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceNotificationDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView below does
    // the attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_absence_notification_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceNotificationDeletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Lookup order is datetime, text, title, so if text and title are both absent the error names
    // text.
    missingId: {
      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after all children were found.
      return new ItemAbsenceNotificationDeletedBinding((LinearLayout) rootView, datetime, text,
          title);
    }
    // id still holds the failed lookup's value, which getResourceName maps to a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
