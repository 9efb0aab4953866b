/*
 * Wraps the fragment_create_message_thread_childcare layout, whose ScrollView root holds an
 * attachment container, an add-attachment image, an org-unit drop-down, two text fields and a
 * LinearLayout named test. Callers get an instance through inflate, which builds the tree and
 * hands it to bind, or through bind directly on an existing root. bind finds the six views in a
 * fixed order and builds the binding only after all of them are found. If any id is missing, bind
 * throws a NullPointerException whose message names the first missing one.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.practicalmessages.views.AttachmentContainer;
import parent.vigilo.no.parentapplication.widgets.CustomDropDownView;

public final class FragmentCreateMessageThreadChildcareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field below is final and non-null, because bind checks each lookup before it calls the
   * constructor.
   */
  @NonNull
  public final AttachmentContainer attachmentContainer;

  @NonNull
  public final ImageView buttonAddAttachment;

  @NonNull
  public final CustomDropDownView dropDownOrgUnit;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final EditText editTextMessageTitle;

  @NonNull
  public final LinearLayout test;

  /**
   * The arguments follow the same order as the lookups in bind. Only bind calls this constructor.
   */
  private FragmentCreateMessageThreadChildcareBinding(@NonNull ScrollView rootView,
      @NonNull AttachmentContainer attachmentContainer, @NonNull ImageView buttonAddAttachment,
      @NonNull CustomDropDownView dropDownOrgUnit, @NonNull EditText editTextMessage,
      @NonNull EditText editTextMessageTitle, @NonNull LinearLayout test) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.buttonAddAttachment = buttonAddAttachment;
    this.dropDownOrgUnit = dropDownOrgUnit;
    this.editTextMessage = editTextMessage;
    this.editTextMessageTitle = editTextMessageTitle;
    this.test = test;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMessageThreadChildcareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMessageThreadChildcareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_create_message_thread_childcare, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent makes addView fail, so attachToParent may be true
      // only with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMessageThreadChildcareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both editTextMessage and test are
      // absent, the error names editTextMessage.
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

      id = R.id.editTextMessageTitle;
      EditText editTextMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessageTitle == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // rootView must be the ScrollView at the layout's root, or this cast throws
      // ClassCastException.
      return new FragmentCreateMessageThreadChildcareBinding((ScrollView) rootView,
          attachmentContainer, buttonAddAttachment, dropDownOrgUnit, editTextMessage,
          editTextMessageTitle, test);
    }
    // Only a break reaches this line. getResourceName turns the stored int id into a readable name
    // such as package:id/dropDownOrgUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
