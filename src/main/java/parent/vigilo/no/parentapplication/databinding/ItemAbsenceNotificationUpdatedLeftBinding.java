/*
 * Binds the item_absence_notification_updated_left layout to typed references for its avatar,
 * sender and time labels, title, from/to labels and dates, and the message and top containers. Its
 * fields, ids and lookup order match ItemAbsenceNotificationLeftBinding exactly; only the inflated
 * layout differs. Callers get an instance from inflate, which inflates and then calls bind, or
 * from bind on an existing view. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first child it could not find.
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
 * Every public field is final and set once in the private constructor, so none can be null on a
 * live instance.
 */
public final class ItemAbsenceNotificationUpdatedLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewUpdatedLeft;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromTitle;

  /**
   * Same object as the root; bind takes it by casting rather than finding a child.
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
   * Only bind invokes this, and only once all lookups returned non-null views.
   */
  private ItemAbsenceNotificationUpdatedLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAbsenceNotificationUpdatedLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceNotificationUpdatedLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent just lets it create fitting layout params,
    // and addView below attaches on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_absence_notification_updated_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceNotificationUpdatedLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is set before each lookup and left as is on break, which is how the error knows which
    // child was absent; missing title and toTitle together report title, since it comes first.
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

      // Casting the root gives layoutContainer without changing id; a root of another type throws
      // ClassCastException here rather than the missing-view error.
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

      return new ItemAbsenceNotificationUpdatedLeftBinding((ConstraintLayout) rootView,
          circleAvatarViewUpdatedLeft, fromDate, fromTitle, layoutContainer, layoutMessage,
          textViewSenderNameUpdatedLeft, textViewTimeCreatedUpdatedLeft, title, toDate, toTitle,
          topContainer);
    }
    // The id is turned into its package:type/entry resource name so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
