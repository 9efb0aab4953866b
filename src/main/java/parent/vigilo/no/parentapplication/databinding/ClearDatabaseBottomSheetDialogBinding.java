/*
 * Binds the clear-database bottom sheet dialog layout: a LinearLayout root holding a cancel
 * button, an OK button and two text views. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the four views by id under that root and builds the object only if
 * all of them exist, so its public fields are never null.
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

import com.google.android.material.button.MaterialButton;

import parent.vigilo.no.parentapplication.R;

public final class ClearDatabaseBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton clearDatabaseCancel;

  @NonNull
  public final MaterialButton clearDatabaseOk;

  @NonNull
  public final TextView clearDatabaseText;

  @NonNull
  public final TextView clearDatabaseTitle;

  /**
   * Reached only from bind, after each child has passed its null check.
   */
  private ClearDatabaseBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton clearDatabaseCancel, @NonNull MaterialButton clearDatabaseOk,
      @NonNull TextView clearDatabaseText, @NonNull TextView clearDatabaseTitle) {
    this.rootView = rootView;
    this.clearDatabaseCancel = clearDatabaseCancel;
    this.clearDatabaseOk = clearDatabaseOk;
    this.clearDatabaseText = clearDatabaseText;
    this.clearDatabaseTitle = clearDatabaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDatabaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDatabaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below, and only on request.
    View root = inflater.inflate(R.layout.clear_database_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDatabaseBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Checks run in field order, so the error names the first absent view, not every absent
      // view.
      id = R.id.clearDatabaseCancel;
      MaterialButton clearDatabaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (clearDatabaseCancel == null) {
        break missingId;
      }

      id = R.id.clearDatabaseOk;
      MaterialButton clearDatabaseOk = ViewBindings.findChildViewById(rootView, id);
      if (clearDatabaseOk == null) {
        break missingId;
      }

      id = R.id.clearDatabaseText;
      TextView clearDatabaseText = ViewBindings.findChildViewById(rootView, id);
      if (clearDatabaseText == null) {
        break missingId;
      }

      id = R.id.clearDatabaseTitle;
      TextView clearDatabaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearDatabaseTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ClearDatabaseBottomSheetDialogBinding((LinearLayout) rootView,
          clearDatabaseCancel, clearDatabaseOk, clearDatabaseText, clearDatabaseTitle);
    }
    // Produces the id's package:type/entry name for the message, e.g. ending in
    // id/clearDatabaseOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
