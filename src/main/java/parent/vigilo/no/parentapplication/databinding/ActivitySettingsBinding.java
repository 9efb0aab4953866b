/*
 * Holds typed, non-null references to the views of the activity_settings layout so callers can
 * reach them without looking each one up. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind looks up every required descendant by id in a fixed order and wraps the
 * nested toolbar view in its own ToolbarSettingsBinding. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it, so a partly filled binding is never
 * returned. Once built, the binding holds only final fields.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarProfileView;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the inflated tree
 * through getRoot without knowing this layout.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonLogOut;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final CardView cardPrivacyLink;

  @NonNull
  public final CardView cardPushAbsences;

  @NonNull
  public final CardView cardPushMessages;

  @NonNull
  public final CardView cardPushPosts;

  @NonNull
  public final CardView cardPushRoutines;

  @NonNull
  public final CardView cardSupportLink;

  @NonNull
  public final CardView cardVersion;

  @NonNull
  public final CircleAvatarProfileView circleAvatarView;

  @NonNull
  public final SwitchCompat switcherAbsences;

  @NonNull
  public final SwitchCompat switcherMessages;

  @NonNull
  public final SwitchCompat switcherNews;

  @NonNull
  public final SwitchCompat switcherRoutines;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewContactInfo;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewPrivacyLink;

  @NonNull
  public final TextView textViewSettingsNotifications;

  @NonNull
  public final TextView textViewSupportLink;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewVersionNumber;

  /**
   * This is a nested binding rather than a view: the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbarSearch;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonLogOut, @NonNull CardView cardEmail,
      @NonNull CardView cardPhone, @NonNull CardView cardPrivacyLink,
      @NonNull CardView cardPushAbsences, @NonNull CardView cardPushMessages,
      @NonNull CardView cardPushPosts, @NonNull CardView cardPushRoutines,
      @NonNull CardView cardSupportLink, @NonNull CardView cardVersion,
      @NonNull CircleAvatarProfileView circleAvatarView, @NonNull SwitchCompat switcherAbsences,
      @NonNull SwitchCompat switcherMessages, @NonNull SwitchCompat switcherNews,
      @NonNull SwitchCompat switcherRoutines, @NonNull TextView textViewAbout,
      @NonNull TextView textViewContactInfo, @NonNull TextView textViewEmail,
      @NonNull TextView textViewPhone, @NonNull TextView textViewPrivacyLink,
      @NonNull TextView textViewSettingsNotifications, @NonNull TextView textViewSupportLink,
      @NonNull TextView textViewUserName, @NonNull TextView textViewVersionNumber,
      @NonNull ToolbarSettingsBinding toolbarSearch) {
    this.rootView = rootView;
    this.buttonLogOut = buttonLogOut;
    this.cardEmail = cardEmail;
    this.cardPhone = cardPhone;
    this.cardPrivacyLink = cardPrivacyLink;
    this.cardPushAbsences = cardPushAbsences;
    this.cardPushMessages = cardPushMessages;
    this.cardPushPosts = cardPushPosts;
    this.cardPushRoutines = cardPushRoutines;
    this.cardSupportLink = cardSupportLink;
    this.cardVersion = cardVersion;
    this.circleAvatarView = circleAvatarView;
    this.switcherAbsences = switcherAbsences;
    this.switcherMessages = switcherMessages;
    this.switcherNews = switcherNews;
    this.switcherRoutines = switcherRoutines;
    this.textViewAbout = textViewAbout;
    this.textViewContactInfo = textViewContactInfo;
    this.textViewEmail = textViewEmail;
    this.textViewPhone = textViewPhone;
    this.textViewPrivacyLink = textViewPrivacyLink;
    this.textViewSettingsNotifications = textViewSettingsNotifications;
    this.textViewSupportLink = textViewSupportLink;
    this.textViewUserName = textViewUserName;
    this.textViewVersionNumber = textViewVersionNumber;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Returns the exact view the binding was built from, so showing or attaching this one object
   * brings in the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout parameters for the
    // new root, and inflate returns that root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand after inflating; passing true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated. rootView must be a LinearLayout,
   * because it is cast to one when the binding is built, and every required id must exist among
   * its descendants.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id being searched
      // for. Example: if cardPhone and textViewEmail are both absent, checking stops at cardPhone,
      // and only cardPhone is reported.
      id = R.id.buttonLogOut;
      // The lookup is generic. If the view with this id is of another class, the assignment throws
      // ClassCastException instead of breaking out of the block.
      AppCompatButton buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      CardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      CardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardPrivacyLink;
      CardView cardPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacyLink == null) {
        break missingId;
      }

      id = R.id.cardPushAbsences;
      CardView cardPushAbsences = ViewBindings.findChildViewById(rootView, id);
      if (cardPushAbsences == null) {
        break missingId;
      }

      id = R.id.cardPushMessages;
      CardView cardPushMessages = ViewBindings.findChildViewById(rootView, id);
      if (cardPushMessages == null) {
        break missingId;
      }

      id = R.id.cardPushPosts;
      CardView cardPushPosts = ViewBindings.findChildViewById(rootView, id);
      if (cardPushPosts == null) {
        break missingId;
      }

      id = R.id.cardPushRoutines;
      CardView cardPushRoutines = ViewBindings.findChildViewById(rootView, id);
      if (cardPushRoutines == null) {
        break missingId;
      }

      id = R.id.cardSupportLink;
      CardView cardSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (cardSupportLink == null) {
        break missingId;
      }

      id = R.id.cardVersion;
      CardView cardVersion = ViewBindings.findChildViewById(rootView, id);
      if (cardVersion == null) {
        break missingId;
      }

      id = R.id.circleAvatarView;
      CircleAvatarProfileView circleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarView == null) {
        break missingId;
      }

      id = R.id.switcherAbsences;
      SwitchCompat switcherAbsences = ViewBindings.findChildViewById(rootView, id);
      if (switcherAbsences == null) {
        break missingId;
      }

      id = R.id.switcherMessages;
      SwitchCompat switcherMessages = ViewBindings.findChildViewById(rootView, id);
      if (switcherMessages == null) {
        break missingId;
      }

      id = R.id.switcherNews;
      SwitchCompat switcherNews = ViewBindings.findChildViewById(rootView, id);
      if (switcherNews == null) {
        break missingId;
      }

      id = R.id.switcherRoutines;
      SwitchCompat switcherRoutines = ViewBindings.findChildViewById(rootView, id);
      if (switcherRoutines == null) {
        break missingId;
      }

      id = R.id.textViewAbout;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.textViewContactInfo;
      TextView textViewContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactInfo == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyLink;
      TextView textViewPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyLink == null) {
        break missingId;
      }

      id = R.id.textViewSettingsNotifications;
      TextView textViewSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.textViewSupportLink;
      TextView textViewSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportLink == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewVersionNumber;
      TextView textViewVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionNumber == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, because it is handed on to a nested binding rather
      // than stored directly.
      id = R.id.toolbarSearch;
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      // ToolbarSettingsBinding.bind checks the toolbar's own children, and any failure there
      // surfaces from this call rather than through the missingId block.
      ToolbarSettingsBinding binding_toolbarSearch = ToolbarSettingsBinding.bind(toolbarSearch);

      // Reached only when every lookup succeeded, so every constructor argument is non-null at
      // this point.
      return new ActivitySettingsBinding((LinearLayout) rootView, buttonLogOut, cardEmail, cardPhone,
          cardPrivacyLink, cardPushAbsences, cardPushMessages, cardPushPosts, cardPushRoutines,
          cardSupportLink, cardVersion, circleAvatarView, switcherAbsences, switcherMessages,
          switcherNews, switcherRoutines, textViewAbout, textViewContactInfo, textViewEmail,
          textViewPhone, textViewPrivacyLink, textViewSettingsNotifications, textViewSupportLink,
          textViewUserName, textViewVersionNumber, binding_toolbarSearch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable, and it throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
