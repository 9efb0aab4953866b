/*
 * Binds the exit-confirmation dialog for consent, exposing a title, a message and two buttons
 * (cancel and send) as typed fields, plus the root FrameLayout under the name contactsRoot. Either
 * inflate overload inflates the dialog and hands the result to bind. Bind looks up the four
 * children in a fixed order and stops at the first one absent, so an instance always has all its
 * fields set. The root appears as both rootView and contactsRoot.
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

public final class DialogConsentExitConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConsentExitCancel;

  @NonNull
  public final Button btnConsentExitSend;

  /**
   * Holds the dialog root itself rather than a child found by id. It is the same reference that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout contactsRoot;

  @NonNull
  public final TextView tvConsentExitMessage;

  @NonNull
  public final TextView tvConsentExitTitle;

  private DialogConsentExitConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConsentExitCancel, @NonNull Button btnConsentExitSend,
      @NonNull FrameLayout contactsRoot, @NonNull TextView tvConsentExitMessage,
      @NonNull TextView tvConsentExitTitle) {
    this.rootView = rootView;
    this.btnConsentExitCancel = btnConsentExitCancel;
    this.btnConsentExitSend = btnConsentExitSend;
    this.contactsRoot = contactsRoot;
    this.tvConsentExitMessage = tvConsentExitMessage;
    this.tvConsentExitTitle = tvConsentExitTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsentExitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsentExitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root needed by bind; the optional addView
    // then places it in the parent. A true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.dialog_consent_exit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsentExitConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is refreshed before every lookup. If the send button is absent, id holds
      // btnConsentExitSend when the block is left, and that name appears in the message.
      id = R.id.btnConsentExitCancel;
      Button btnConsentExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentExitCancel == null) {
        break missingId;
      }

      id = R.id.btnConsentExitSend;
      Button btnConsentExitSend = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentExitSend == null) {
        break missingId;
      }

      // Taken from the root, so it can never be absent. The cast throws ClassCastException if the
      // root is of another type, before the message and title are looked up.
      FrameLayout contactsRoot = (FrameLayout) rootView;

      id = R.id.tvConsentExitMessage;
      TextView tvConsentExitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentExitMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentExitTitle;
      TextView tvConsentExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentExitTitle == null) {
        break missingId;
      }

      // Casts the root a second time for the private field; contactsRoot and rootView end up
      // identical.
      return new DialogConsentExitConfirmationBinding((FrameLayout) rootView,
          btnConsentExitCancel, btnConsentExitSend, contactsRoot, tvConsentExitMessage,
          tvConsentExitTitle);
    }
    // Entered only via break. The recorded id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
