/*
 * Wraps the fragment_create_message_thread_school layout. Its ScrollView root holds an attachment
 * container, an add-attachment image, a CardView, two CustomDropDownView pickers (contact and org
 * unit) and two AppCompatEditText fields for the title and body. inflate builds the tree,
 * optionally attaches it to a parent, and delegates to bind. bind resolves the seven ids one after
 * another. The first missing id ends the search and is reported in a NullPointerException, so a
 * constructed binding holds all seven views.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.practicalmessages.views.AttachmentContainer;
import parent.vigilo.no.parentapplication.widgets.CustomDropDownView;

public final class FragmentCreateMessageThreadSchoolBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields can be read directly and are never reassigned. bind checks each one for null
   * before it builds the object.
   */
  @NonNull
  public final AttachmentContainer attachmentContainer;

  @NonNull
  public final ImageView buttonAddAttachment;

  @NonNull
  public final CardView cardView;

  /**
   * The two pickers share the CustomDropDownView type, so only their ids tell them apart.
   */
  @NonNull
  public final CustomDropDownView dropDownContact;

  @NonNull
  public final CustomDropDownView dropDownOrgUnit;

  @NonNull
  public final AppCompatEditText editTextMessage;

  @NonNull
  public final AppCompatEditText editTextMessageTitle;

  /**
   * Private, so instances come only from bind. The parameter order follows the lookup order in
   * bind.
   */
  private FragmentCreateMessageThreadSchoolBinding(@NonNull ScrollView rootView,
      @NonNull AttachmentContainer attachmentContainer, @NonNull ImageView buttonAddAttachment,
      @NonNull CardView cardView, @NonNull CustomDropDownView dropDownContact,
      @NonNull CustomDropDownView dropDownOrgUnit, @NonNull AppCompatEditText editTextMessage,
      @NonNull AppCompatEditText editTextMessageTitle) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.buttonAddAttachment = buttonAddAttachment;
    this.cardView = cardView;
    this.dropDownContact = dropDownContact;
    this.dropDownOrgUnit = dropDownOrgUnit;
    this.editTextMessage = editTextMessage;
    this.editTextMessageTitle = editTextMessageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMessageThreadSchoolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMessageThreadSchoolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflating with true would return the parent rather
    // than this root. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.fragment_create_message_thread_school, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMessageThreadSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a break, id names the view that was not
      // found.
      id = R.id.attachmentContainer;
      AttachmentContainer attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.buttonAddAttachment;
      ImageView buttonAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAttachment == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dropDownContact;
      CustomDropDownView dropDownContact = ViewBindings.findChildViewById(rootView, id);
      if (dropDownContact == null) {
        break missingId;
      }

      id = R.id.dropDownOrgUnit;
      CustomDropDownView dropDownOrgUnit = ViewBindings.findChildViewById(rootView, id);
      if (dropDownOrgUnit == null) {
        break missingId;
      }

      // The text fields are looked up as AppCompatEditText, so the views at these ids must be of
      // that type.
      id = R.id.editTextMessage;
      AppCompatEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessageTitle;
      AppCompatEditText editTextMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessageTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. A layout with a different root type fails here
      // instead of producing a binding.
      return new FragmentCreateMessageThreadSchoolBinding((ScrollView) rootView, attachmentContainer,
          buttonAddAttachment, cardView, dropDownContact, dropDownOrgUnit, editTextMessage,
          editTextMessageTitle);
    }
    // For example, if every lookup up to dropDownContact succeeds and dropDownContact is missing,
    // the message ends in a name of the form package:id/dropDownContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
