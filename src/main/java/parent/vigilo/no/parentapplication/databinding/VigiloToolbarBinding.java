/*
 * Binds the toolbar layout rooted in a ConstraintLayout and exposes six child views as final
 * public fields: an image button, two image views, a LinearLayout and two text views. inflate
 * creates the tree and defers to bind. bind resolves all six IDs and returns a new instance only
 * if all are present; otherwise it throws with the missing ID's name. The field references never
 * change after construction, so callers change the views' state, not the references.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class VigiloToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this type, so a view of another class under the same ID
   * makes that assignment throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibToolbarLeftAction;

  @NonNull
  public final ImageView ivToolbarRightActionIcon;

  @NonNull
  public final ImageView recipientsImage;

  @NonNull
  public final LinearLayout textToolbarRightAction;

  @NonNull
  public final TextView tvToolbarRightAction;

  @NonNull
  public final EmojiAppCompatTextView tvToolbarTitle;

  private VigiloToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibToolbarLeftAction,
      @NonNull ImageView ivToolbarRightActionIcon, @NonNull ImageView recipientsImage,
      @NonNull LinearLayout textToolbarRightAction, @NonNull TextView tvToolbarRightAction,
      @NonNull EmojiAppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibToolbarLeftAction = ibToolbarLeftAction;
    this.ivToolbarRightActionIcon = ivToolbarRightActionIcon;
    this.recipientsImage = recipientsImage;
    this.textToolbarRightAction = textToolbarRightAction;
    this.tvToolbarRightAction = tvToolbarRightAction;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and without layout params
   * from a parent.
   */
  @NonNull
  public static VigiloToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VigiloToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vigilo_toolbar, parent, false);
    // Attaching only after inflation keeps root as the value handed to bind. parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VigiloToolbarBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups follow the same steps: assign id, search, break on null. Reaching the return
    // means every field is non-null, which matches the @NonNull annotations.
    missingId: {
      id = R.id.ibToolbarLeftAction;
      AppCompatImageButton ibToolbarLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarLeftAction == null) {
        break missingId;
      }

      id = R.id.ivToolbarRightActionIcon;
      ImageView ivToolbarRightActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightActionIcon == null) {
        break missingId;
      }

      id = R.id.recipientsImage;
      ImageView recipientsImage = ViewBindings.findChildViewById(rootView, id);
      if (recipientsImage == null) {
        break missingId;
      }

      id = R.id.textToolbarRightAction;
      LinearLayout textToolbarRightAction = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarRightAction == null) {
        break missingId;
      }

      id = R.id.tvToolbarRightAction;
      TextView tvToolbarRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRightAction == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      EmojiAppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after all children were already found.
      return new VigiloToolbarBinding((ConstraintLayout) rootView, ibToolbarLeftAction,
          ivToolbarRightActionIcon, recipientsImage, textToolbarRightAction, tvToolbarRightAction,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
