/*
 * Binds a contact-selection dialog, exposing its title, the list of contacts in a
 * MaxHeightRecyclerView and an OK button. Inflation through either inflate overload, or a direct
 * call to bind, produces an instance only when the button, the list and the title are all found.
 * The dialog's own root FrameLayout is exposed twice: privately for getRoot and publicly as
 * contactsRoot.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.MaxHeightRecyclerView;

public final class DialogAbsencesSelectContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContactsOk;

  /**
   * Refers to the root view passed to bind, not a separate child, so changes made through it
   * affect the whole dialog.
   */
  @NonNull
  public final FrameLayout contactsRoot;

  @NonNull
  public final MaxHeightRecyclerView rvContacts;

  @NonNull
  public final TextView tvContactsTitle;

  private DialogAbsencesSelectContactBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContactsOk, @NonNull FrameLayout contactsRoot,
      @NonNull MaxHeightRecyclerView rvContacts, @NonNull TextView tvContactsTitle) {
    this.rootView = rootView;
    this.btnContactsOk = btnContactsOk;
    this.contactsRoot = contactsRoot;
    this.rvContacts = rvContacts;
    this.tvContactsTitle = tvContactsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbsencesSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbsencesSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the dialog root. When attachToParent is true,
    // addView on the parent follows, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_absences_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbsencesSelectContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id tracks the current lookup so a failure names it. The button is checked first; the list
      // and title follow the root cast.
      id = R.id.btnContactsOk;
      Button btnContactsOk = ViewBindings.findChildViewById(rootView, id);
      if (btnContactsOk == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException here if the root is
      // not a FrameLayout, even when the button was found.
      FrameLayout contactsRoot = (FrameLayout) rootView;

      id = R.id.rvContacts;
      MaxHeightRecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsTitle;
      TextView tvContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      return new DialogAbsencesSelectContactBinding((FrameLayout) rootView, btnContactsOk,
          contactsRoot, rvContacts, tvContactsTitle);
    }
    // Only a break reaches this step. The stored id becomes its resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
