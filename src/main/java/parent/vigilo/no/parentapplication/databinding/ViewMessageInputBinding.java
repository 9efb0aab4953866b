/*
 * Wraps the message-input layout by inflating it, finding its required child views once, and
 * exposing them as final fields so callers need no further lookups. Both inflate overloads end in
 * bind. bind either finds every view or throws, so every instance has all fields non-null. The
 * ConstraintLayout root is kept privately for getRoot, and layoutInput is that same root object.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewMessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final ImageButton buttonSendMessage;

  @NonNull
  public final EmojiAppCompatEditText editTextMessage;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ProgressBar progressSend;

  @NonNull
  public final FrameLayout sendContainer;

  private ViewMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAttach, @NonNull ImageButton buttonSendMessage,
      @NonNull EmojiAppCompatEditText editTextMessage, @NonNull ConstraintLayout layoutInput,
      @NonNull ProgressBar progressSend, @NonNull FrameLayout sendContainer) {
    this.rootView = rootView;
    this.buttonAttach = buttonAttach;
    this.buttonSendMessage = buttonSendMessage;
    this.editTextMessage = editTextMessage;
    this.layoutInput = layoutInput;
    this.progressSend = progressSend;
    this.sendContainer = sendContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout params from parent and
   * still return the layout's own root, which is then added by hand. If attachToParent is true,
   * parent must be non-null or addView fails.
   */
  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found. For example, if both buttons are found but editTextMessage is absent, the exception
    // reads "Missing required view with ID: <package>:id/editTextMessage".
    missingId: {
      id = R.id.buttonAttach;
      ImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      ImageButton buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EmojiAppCompatEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      ConstraintLayout layoutInput = (ConstraintLayout) rootView;

      id = R.id.progressSend;
      ProgressBar progressSend = ViewBindings.findChildViewById(rootView, id);
      if (progressSend == null) {
        break missingId;
      }

      id = R.id.sendContainer;
      FrameLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      return new ViewMessageInputBinding((ConstraintLayout) rootView, buttonAttach, buttonSendMessage,
          editTextMessage, layoutInput, progressSend, sendContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
