/*
 * Binds the views of the item_absence_updated_left layout so callers reach the avatar, the four
 * text views and the two inner containers through fields, not repeated lookups. Both inflate
 * overloads end in bind. bind checks every required child and passes them to the private
 * constructor. An already inflated root can also be handed straight to bind. After that the object
 * holds only final references, so it never changes.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ItemAbsenceUpdatedLeftBinding implements ViewBinding {
  /**
   * Same instance as layoutContainer, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewUpdatedLeft;

  /**
   * Not looked up by id: bind casts the root view itself into this field. It is therefore the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsencePeriodUpdatedLeft;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsenceTitleUpdatedLeft;

  @NonNull
  public final TextView textViewSenderNameUpdatedLeft;

  @NonNull
  public final TextView textViewTimeCreatedUpdatedLeft;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so an instance can only come from bind, after each child view has passed its null
   * check.
   */
  private ItemAbsenceUpdatedLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewUpdatedLeft,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutMessage,
      @NonNull EmojiAppCompatTextView textViewAbsencePeriodUpdatedLeft,
      @NonNull EmojiAppCompatTextView textViewAbsenceTitleUpdatedLeft,
      @NonNull TextView textViewSenderNameUpdatedLeft,
      @NonNull TextView textViewTimeCreatedUpdatedLeft, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.circleAvatarViewUpdatedLeft = circleAvatarViewUpdatedLeft;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.textViewAbsencePeriodUpdatedLeft = textViewAbsencePeriodUpdatedLeft;
    this.textViewAbsenceTitleUpdatedLeft = textViewAbsenceTitleUpdatedLeft;
    this.textViewSenderNameUpdatedLeft = textViewSenderNameUpdatedLeft;
    this.textViewTimeCreatedUpdatedLeft = textViewTimeCreatedUpdatedLeft;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceUpdatedLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceUpdatedLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: with true, the inflater would return the parent rather than the
    // inflated root, and bind would search the wrong view. Attaching is done by addView below
    // instead.
    View root = inflater.inflate(R.layout.item_absence_updated_left, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceUpdatedLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // The lookups run in a fixed order, and id is set before each one. If both layoutMessage and
    // topContainer are missing, the error names layoutMessage, because it is checked first.
    missingId: {
      id = R.id.circleAvatarViewUpdatedLeft;
      CircleAvatarView circleAvatarViewUpdatedLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewUpdatedLeft == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view exception below.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.textViewAbsencePeriodUpdatedLeft;
      EmojiAppCompatTextView textViewAbsencePeriodUpdatedLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsencePeriodUpdatedLeft == null) {
        break missingId;
      }

      id = R.id.textViewAbsenceTitleUpdatedLeft;
      EmojiAppCompatTextView textViewAbsenceTitleUpdatedLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsenceTitleUpdatedLeft == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameUpdatedLeft;
      TextView textViewSenderNameUpdatedLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameUpdatedLeft == null) {
        break missingId;
      }

      id = R.id.textViewTimeCreatedUpdatedLeft;
      TextView textViewTimeCreatedUpdatedLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeCreatedUpdatedLeft == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view, so every argument matches its NonNull
      // annotation.
      return new ItemAbsenceUpdatedLeftBinding((ConstraintLayout) rootView,
          circleAvatarViewUpdatedLeft, layoutContainer, layoutMessage,
          textViewAbsencePeriodUpdatedLeft, textViewAbsenceTitleUpdatedLeft,
          textViewSenderNameUpdatedLeft, textViewTimeCreatedUpdatedLeft, topContainer);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
