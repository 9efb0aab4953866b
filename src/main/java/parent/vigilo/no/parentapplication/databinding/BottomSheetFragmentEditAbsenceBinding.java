/*
 * Holds typed references to the views of the edit-absence bottom sheet layout: two buttons, a
 * progress bar, the from and to containers and five text views. Callers get an instance either
 * from an inflate overload, which inflates the layout and passes its root to bind, or from bind on
 * a view that is already inflated. bind looks up every view by id under that root and builds the
 * object only when all ten are found. As a result, every public field is non-null once an instance
 * exists.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import parent.vigilo.no.parentapplication.R;

public final class BottomSheetFragmentEditAbsenceBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ProgressBar editAbsenceProgressBar;

  @NonNull
  public final ConstraintLayout layoutFrom;

  @NonNull
  public final ConstraintLayout layoutTo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTo;

  /**
   * Private, so bind is the only place instances are made, and it passes only views it has already
   * checked for null.
   */
  private BottomSheetFragmentEditAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSave,
      @NonNull ProgressBar editAbsenceProgressBar, @NonNull ConstraintLayout layoutFrom,
      @NonNull ConstraintLayout layoutTo, @NonNull TextView textViewDescription,
      @NonNull TextView textViewError, @NonNull TextView textViewFrom,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editAbsenceProgressBar = editAbsenceProgressBar;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.textViewDescription = textViewDescription;
    this.textViewError = textViewError;
    this.textViewFrom = textViewFrom;
    this.textViewTitle = textViewTitle;
    this.textViewTo = textViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, which for the inflate overloads is the freshly inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentEditAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentEditAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_edit_absence, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentEditAbsenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. If both buttons were absent, id
      // would still hold buttonCancel's id, so only that one is reported.
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editAbsenceProgressBar;
      ProgressBar editAbsenceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editAbsenceProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutFrom;
      ConstraintLayout layoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layoutTo;
      ConstraintLayout layoutTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewFrom;
      TextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if every child was
      // found.
      return new BottomSheetFragmentEditAbsenceBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSave, editAbsenceProgressBar, layoutFrom, layoutTo, textViewDescription,
          textViewError, textViewFrom, textViewTitle, textViewTo);
    }
    // Turns the numeric id into its package:type/entry name, ending in id/textViewError when only
    // that view is absent. This throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
