/*
 * Binds a bottom-sheet layout for deleting an absence, exposing its title and body texts and its
 * cancel and confirm Material buttons as typed fields. The inflate overloads inflate the sheet and
 * route it through bind, which resolves all four children before building the instance. A layout
 * lacking any of them yields an exception naming the first absent id rather than an object with
 * null fields. The root is a LinearLayout here, and getRoot returns that type.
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

public final class DeleteAbsenceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DeleteAbsenceBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAbsenceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAbsenceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The sheet is inflated detached so the returned view is the sheet root that bind casts. It is
    // attached by hand only when attachToParent is true, and a null parent then cannot be used.
    View root = inflater.inflate(R.layout.delete_absence_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAbsenceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order is cancel, confirm, body text, then title. id follows each step, so if
      // only the title is absent, the message names tvTitle.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. Another root type throws
      // ClassCastException at this point.
      return new DeleteAbsenceBottomSheetDialogBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, tvText, tvTitle);
    }
    // Only a break leads here. getResourceName turns the recorded id into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
