/*
 * Binds the views of the item_absence_updated_right layout: avatar, title, period, sender-name and
 * time text views, and the containers. Callers inflate through one of two overloads or hand an
 * inflated root to bind; either way bind looks up each required child and hands them to the
 * private constructor. The result keeps final references only, so it stays unchanged after
 * creation.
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

public final class ItemAbsenceUpdatedRightBinding implements ViewBinding {
  /**
   * Refers to the same view as layoutContainer, since bind hands the root to both constructor
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewUpdatedRight;

  /**
   * Filled from the root view itself, not from an id lookup, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsencePeriodUpdatedRight;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsenceTitleUpdatedRight;

  @NonNull
  public final TextView textViewSenderNameUpdatedRight;

  @NonNull
  public final TextView textViewTimeCreatedUpdatedRight;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Kept private so the only path to an instance is bind, which has already null-checked every
   * child view.
   */
  private ItemAbsenceUpdatedRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewUpdatedRight,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutMessage,
      @NonNull EmojiAppCompatTextView textViewAbsencePeriodUpdatedRight,
      @NonNull EmojiAppCompatTextView textViewAbsenceTitleUpdatedRight,
      @NonNull TextView textViewSenderNameUpdatedRight,
      @NonNull TextView textViewTimeCreatedUpdatedRight, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.circleAvatarViewUpdatedRight = circleAvatarViewUpdatedRight;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.textViewAbsencePeriodUpdatedRight = textViewAbsencePeriodUpdatedRight;
    this.textViewAbsenceTitleUpdatedRight = textViewAbsenceTitleUpdatedRight;
    this.textViewSenderNameUpdatedRight = textViewSenderNameUpdatedRight;
    this.textViewTimeCreatedUpdatedRight = textViewTimeCreatedUpdatedRight;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceUpdatedRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params are applied to the root, and it is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceUpdatedRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching there would make it return the parent
    // instead of the layout root, and bind needs the root. addView below attaches it.
    View root = inflater.inflate(R.layout.item_absence_updated_right, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceUpdatedRightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Views are checked in a fixed order. id is assigned just before each lookup, so when several
    // views are missing, only the earliest one checked is reported.
    missingId: {
      id = R.id.circleAvatarViewUpdatedRight;
      CircleAvatarView circleAvatarViewUpdatedRight = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewUpdatedRight == null) {
        break missingId;
      }

      // Taken directly from the root, so no null check applies. If the root is some other type,
      // this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.textViewAbsencePeriodUpdatedRight;
      EmojiAppCompatTextView textViewAbsencePeriodUpdatedRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsencePeriodUpdatedRight == null) {
        break missingId;
      }

      id = R.id.textViewAbsenceTitleUpdatedRight;
      EmojiAppCompatTextView textViewAbsenceTitleUpdatedRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsenceTitleUpdatedRight == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameUpdatedRight;
      TextView textViewSenderNameUpdatedRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameUpdatedRight == null) {
        break missingId;
      }

      id = R.id.textViewTimeCreatedUpdatedRight;
      TextView textViewTimeCreatedUpdatedRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeCreatedUpdatedRight == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view, so no argument is null.
      return new ItemAbsenceUpdatedRightBinding((ConstraintLayout) rootView,
          circleAvatarViewUpdatedRight, layoutContainer, layoutMessage,
          textViewAbsencePeriodUpdatedRight, textViewAbsenceTitleUpdatedRight,
          textViewSenderNameUpdatedRight, textViewTimeCreatedUpdatedRight, topContainer);
    }
    // Runs only after a break. The id is converted to its resource name to make the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
