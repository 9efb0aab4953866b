/*
 * Binds a routine list item laid out inside a CardView, holding three image views, three text
 * views and a ConstraintLayout Group. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an existing view to bind. Both routes end in bind, which looks up all seven
 * children and builds the instance only when each one exists. getRoot returns the CardView type,
 * so callers need no cast.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewRoutineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so changing this field can affect several children at once.
   */
  @NonNull
  public final Group groupRoutineItemBottom;

  @NonNull
  public final ImageView ivRoutineItemHandle;

  @NonNull
  public final ImageView ivRoutineItemIcon;

  @NonNull
  public final ImageView ivRoutineUnreadBadge;

  @NonNull
  public final TextView tvRoutineItemDescription;

  @NonNull
  public final TextView tvRoutineItemSubtitle;

  @NonNull
  public final TextView tvRoutineItemTitle;

  private ViewRoutineItemBinding(@NonNull CardView rootView,
      @NonNull Group groupRoutineItemBottom, @NonNull ImageView ivRoutineItemHandle,
      @NonNull ImageView ivRoutineItemIcon, @NonNull ImageView ivRoutineUnreadBadge,
      @NonNull TextView tvRoutineItemDescription, @NonNull TextView tvRoutineItemSubtitle,
      @NonNull TextView tvRoutineItemTitle) {
    this.rootView = rootView;
    this.groupRoutineItemBottom = groupRoutineItemBottom;
    this.ivRoutineItemHandle = ivRoutineItemHandle;
    this.ivRoutineItemIcon = ivRoutineItemIcon;
    this.ivRoutineUnreadBadge = ivRoutineUnreadBadge;
    this.tvRoutineItemDescription = tvRoutineItemDescription;
    this.tvRoutineItemSubtitle = tvRoutineItemSubtitle;
    this.tvRoutineItemTitle = tvRoutineItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ViewRoutineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoutineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Otherwise the inflater would
    // return parent instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.view_routine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoutineItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence and stop at the first absent view. For example, with the
    // group and handle present but ivRoutineItemIcon absent, id still holds R.id.ivRoutineItemIcon
    // when the block is left, and the later views are not searched.
    missingId: {
      id = R.id.groupRoutineItemBottom;
      Group groupRoutineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupRoutineItemBottom == null) {
        break missingId;
      }

      id = R.id.ivRoutineItemHandle;
      ImageView ivRoutineItemHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutineItemHandle == null) {
        break missingId;
      }

      id = R.id.ivRoutineItemIcon;
      ImageView ivRoutineItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutineItemIcon == null) {
        break missingId;
      }

      id = R.id.ivRoutineUnreadBadge;
      ImageView ivRoutineUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutineUnreadBadge == null) {
        break missingId;
      }

      id = R.id.tvRoutineItemDescription;
      TextView tvRoutineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineItemDescription == null) {
        break missingId;
      }

      id = R.id.tvRoutineItemSubtitle;
      TextView tvRoutineItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRoutineItemTitle;
      TextView tvRoutineItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineItemTitle == null) {
        break missingId;
      }

      return new ViewRoutineItemBinding((CardView) rootView, groupRoutineItemBottom,
          ivRoutineItemHandle, ivRoutineItemIcon, ivRoutineUnreadBadge, tvRoutineItemDescription,
          tvRoutineItemSubtitle, tvRoutineItemTitle);
    }
    // getResourceName yields the full "package:type/entry" name, so the message names the layout
    // ID rather than a raw integer. It throws Resources.NotFoundException if rootView's resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
