/*
 * Binds a create-absence form whose root is a ScrollView: from, to and reason rows with their
 * labels and containers, contact and org-unit drop-downs, a message field with a character-count
 * text, a card, and an attachment button and container. inflate builds
 * R.layout.fragment_create_absence and calls bind, and bind can also wrap a tree that already
 * exists. bind looks up thirteen children in a fixed order. It builds the binding only when every
 * one is found and otherwise throws NullPointerException naming the first missing id. Every field
 * is final and set only in the private constructor.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.practicalmessages.views.AttachmentContainer;
import parent.vigilo.no.parentapplication.widgets.CustomDropDownView;

public final class FragmentCreateAbsenceBinding implements ViewBinding {
  /**
   * The inflated or supplied root itself, cast to ScrollView, and the value getRoot returns. It is
   * not looked up by id.
   */
  @NonNull
  private final ScrollView rootLayout;

  @NonNull
  public final AttachmentContainer attachmentContainer;

  @NonNull
  public final ImageView buttonAddAttachment;

  @NonNull
  public final CardView cardView;

  /**
   * Both drop-downs share the CustomDropDownView type and differ only by id, so swapping their ids
   * in the layout would swap these references without any error.
   */
  @NonNull
  public final CustomDropDownView dropDownContact;

  @NonNull
  public final CustomDropDownView dropDownOrgUnit;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final LinearLayout fromContainer;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewReason;

  @NonNull
  public final TextView textViewTo;

  @NonNull
  public final LinearLayout toContainer;

  @NonNull
  public final TextView tvEditAbsenceCharsCount;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so a misordered
   * call would still compile and put views in the wrong fields.
   */
  private FragmentCreateAbsenceBinding(@NonNull ScrollView rootLayout,
      @NonNull AttachmentContainer attachmentContainer, @NonNull ImageView buttonAddAttachment,
      @NonNull CardView cardView, @NonNull CustomDropDownView dropDownContact,
      @NonNull CustomDropDownView dropDownOrgUnit, @NonNull EditText editTextMessage,
      @NonNull LinearLayout fromContainer, @NonNull LinearLayout reasonContainer,
      @NonNull TextView textViewFrom, @NonNull TextView textViewReason, @NonNull TextView textViewTo,
      @NonNull LinearLayout toContainer, @NonNull TextView tvEditAbsenceCharsCount) {
    this.rootLayout = rootLayout;
    this.attachmentContainer = attachmentContainer;
    this.buttonAddAttachment = buttonAddAttachment;
    this.cardView = cardView;
    this.dropDownContact = dropDownContact;
    this.dropDownOrgUnit = dropDownOrgUnit;
    this.editTextMessage = editTextMessage;
    this.fromContainer = fromContainer;
    this.reasonContainer = reasonContainer;
    this.textViewFrom = textViewFrom;
    this.textViewReason = textViewReason;
    this.textViewTo = textViewTo;
    this.toContainer = toContainer;
    this.tvEditAbsenceCharsCount = tvEditAbsenceCharsCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootLayout;
  }

  /**
   * Thirteen lookups run in field order. For example, if all exist except R.id.reasonContainer and
   * R.id.toContainer, the block exits at reasonContainer, the eighth lookup, and toContainer is
   * never searched for.
   */
  @NonNull
  public static FragmentCreateAbsenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attachmentContainer;
      // The assignment checks the view's class, so a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.fromContainer;
      LinearLayout fromContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromContainer == null) {
        break missingId;
      }

      id = R.id.reasonContainer;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.textViewFrom;
      TextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      id = R.id.toContainer;
      LinearLayout toContainer = ViewBindings.findChildViewById(rootView, id);
      if (toContainer == null) {
        break missingId;
      }

      id = R.id.tvEditAbsenceCharsCount;
      TextView tvEditAbsenceCharsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAbsenceCharsCount == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException once all thirteen
      // lookups have passed.
      return new FragmentCreateAbsenceBinding((ScrollView) rootView, attachmentContainer,
          buttonAddAttachment, cardView, dropDownContact, dropDownOrgUnit, editTextMessage,
          fromContainer, reasonContainer, textViewFrom, textViewReason, textViewTo, toContainer,
          tvEditAbsenceCharsCount);
    }
    // Only reached through a break. getResourceName gives the "package:type/entry" form of the id,
    // so the message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCreateAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent, which bind needs. The
    // parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_create_absence, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any lookup
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }
}
