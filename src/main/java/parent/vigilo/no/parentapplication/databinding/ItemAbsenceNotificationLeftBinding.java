/*
 * Binds the item_absence_notification_left layout to typed references: an avatar, sender name and
 * creation time, a title, and from/to title and date pairs inside message and top containers.
 * inflate creates the view tree and passes its root to bind; bind can also wrap a view inflated
 * elsewhere. Each child is resolved once by id, and a missing one stops binding with a
 * NullPointerException naming it. ItemAbsenceNotificationUpdatedLeftBinding binds the same set of
 * views and ids, so each of the two layouts must contain all of these ids.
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

/**
 * Fields are final and filled only through bind, so each is non-null for the life of the instance.
 */
public final class ItemAbsenceNotificationLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewUpdatedLeft;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromTitle;

  /**
   * Refers to the root view itself rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView textViewSenderNameUpdatedLeft;

  @NonNull
  public final TextView textViewTimeCreatedUpdatedLeft;

  @NonNull
  public final EmojiAppCompatTextView title;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private ItemAbsenceNotificationLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewUpdatedLeft, @NonNull TextView fromDate,
      @NonNull TextView fromTitle, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutMessage, @NonNull TextView textViewSenderNameUpdatedLeft,
      @NonNull TextView textViewTimeCreatedUpdatedLeft,
      @NonNull EmojiAppCompatTextView title, @NonNull TextView toDate,
      @NonNull TextView toTitle, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.circleAvatarViewUpdatedLeft = circleAvatarViewUpdatedLeft;
    this.fromDate = fromDate;
    this.fromTitle = fromTitle;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.textViewSenderNameUpdatedLeft = textViewSenderNameUpdatedLeft;
    this.textViewTimeCreatedUpdatedLeft = textViewTimeCreatedUpdatedLeft;
    this.title = title;
    this.toDate = toDate;
    this.toTitle = toTitle;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceNotificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied as layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceNotificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only to build the root's
    // layout params, and the explicit addView attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_absence_notification_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceNotificationLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run in field order, and id is updated before each, so a break leaves id on the first
    // absent child; with fromDate and toDate both missing, fromDate is reported.
    missingId: {
      id = R.id.circleAvatarViewUpdatedLeft;
      CircleAvatarView circleAvatarViewUpdatedLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewUpdatedLeft == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromTitle;
      TextView fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      // The root is reused as layoutContainer without a lookup, leaving id unchanged; a
      // non-ConstraintLayout root gives ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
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

      id = R.id.title;
      EmojiAppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toTitle;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ItemAbsenceNotificationLeftBinding((ConstraintLayout) rootView,
          circleAvatarViewUpdatedLeft, fromDate, fromTitle, layoutContainer, layoutMessage,
          textViewSenderNameUpdatedLeft, textViewTimeCreatedUpdatedLeft, title, toDate, toTitle,
          topContainer);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
