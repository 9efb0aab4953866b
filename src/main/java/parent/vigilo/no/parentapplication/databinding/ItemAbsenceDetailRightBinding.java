/*
 * Binds the inflated item_absence_detail_right layout to typed references for its edit button,
 * avatar, attachment holder, containers and text views. Callers either inflate the layout through
 * inflate, which then calls bind, or hand an already inflated view straight to bind. bind resolves
 * every child once, and the resulting object only holds those references, so holders can reuse it
 * without repeated view lookups. A layout that lacks any expected child fails fast with a
 * NullPointerException naming that child's resource.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Instances exist only through bind, so every public field is known to be non-null once
 * construction succeeds.
 */
public final class ItemAbsenceDetailRightBinding implements ViewBinding {
  /**
   * Root of the inflated layout; layoutContainer refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final CircleAvatarView circleAvatarViewDetailRight;

  @NonNull
  public final LinearLayout layoutAttachmentsHolderDetailRight;

  /**
   * Same object as rootView, not a separate child; bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsencePeriodDetailRight;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsenceTypeDetailRight;

  @NonNull
  public final EmojiAppCompatTextView textViewBodyDetailRight;

  @NonNull
  public final TextView textViewSenderNameDetailRight;

  @NonNull
  public final TextView textViewTimeCreatedDetailRight;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is checked again here.
   */
  private ItemAbsenceDetailRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnEdit, @NonNull CircleAvatarView circleAvatarViewDetailRight,
      @NonNull LinearLayout layoutAttachmentsHolderDetailRight,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutMessage,
      @NonNull EmojiAppCompatTextView textViewAbsencePeriodDetailRight,
      @NonNull EmojiAppCompatTextView textViewAbsenceTypeDetailRight,
      @NonNull EmojiAppCompatTextView textViewBodyDetailRight,
      @NonNull TextView textViewSenderNameDetailRight,
      @NonNull TextView textViewTimeCreatedDetailRight, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.circleAvatarViewDetailRight = circleAvatarViewDetailRight;
    this.layoutAttachmentsHolderDetailRight = layoutAttachmentsHolderDetailRight;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.textViewAbsencePeriodDetailRight = textViewAbsencePeriodDetailRight;
    this.textViewAbsenceTypeDetailRight = textViewAbsenceTypeDetailRight;
    this.textViewBodyDetailRight = textViewBodyDetailRight;
    this.textViewSenderNameDetailRight = textViewSenderNameDetailRight;
    this.textViewTimeCreatedDetailRight = textViewTimeCreatedDetailRight;
    this.topContainer = topContainer;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is added to some container.
   */
  @NonNull
  public static ItemAbsenceDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout params for
    // the root, and attaching, when wanted, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_absence_detail_right, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceDetailRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id holds the last id tried, so after a break it names exactly the child that was absent;
    // with both btnEdit and layoutMessage missing, only btnEdit is reported because it is looked
    // up first.
    missingId: {
      id = R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.circleAvatarViewDetailRight;
      CircleAvatarView circleAvatarViewDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewDetailRight == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentsHolderDetailRight;
      LinearLayout layoutAttachmentsHolderDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentsHolderDetailRight == null) {
        break missingId;
      }

      // The root itself serves as layoutContainer, so no lookup or id change happens here; a root
      // that is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.textViewAbsencePeriodDetailRight;
      EmojiAppCompatTextView textViewAbsencePeriodDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsencePeriodDetailRight == null) {
        break missingId;
      }

      id = R.id.textViewAbsenceTypeDetailRight;
      EmojiAppCompatTextView textViewAbsenceTypeDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsenceTypeDetailRight == null) {
        break missingId;
      }

      id = R.id.textViewBodyDetailRight;
      EmojiAppCompatTextView textViewBodyDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDetailRight == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameDetailRight;
      TextView textViewSenderNameDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameDetailRight == null) {
        break missingId;
      }

      id = R.id.textViewTimeCreatedDetailRight;
      TextView textViewTimeCreatedDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeCreatedDetailRight == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ItemAbsenceDetailRightBinding((ConstraintLayout) rootView, btnEdit,
          circleAvatarViewDetailRight, layoutAttachmentsHolderDetailRight, layoutContainer,
          layoutMessage, textViewAbsencePeriodDetailRight, textViewAbsenceTypeDetailRight,
          textViewBodyDetailRight, textViewSenderNameDetailRight, textViewTimeCreatedDetailRight,
          topContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example the entry
    // for topContainer, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
