/*
 * Wraps the item layout news_list_item_pedagogical_plan, whose top view is a CardView, and holds
 * direct references to fourteen of its child views so callers can fill them without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * every child id in a fixed order and only then calls the private constructor. If any id is
 * absent, bind stops at that id and throws a NullPointerException naming it, so an instance always
 * carries all fourteen views. Beyond these final references the class keeps no state.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class NewsListItemPedagogicalPlanBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root it receives to CardView only after every
   * child lookup has succeeded, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and set once from bind, so it stays valid for as long as the
   * inflated view tree is kept.
   */
  @NonNull
  public final Chip cPedagogicalPlanItemChipActivityCard;

  @NonNull
  public final Chip cPedagogicalPlanItemChipFrameworkPlan;

  @NonNull
  public final Chip cPedagogicalPlanItemChipYearPlan;

  @NonNull
  public final ChipGroup cgPedagogicalPlanItemChips;

  @NonNull
  public final CircleAvatarView civPedagogicalPlanItemPublisherAvatar;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group grPedagogicalPlanItemTextSection;

  @NonNull
  public final ImageView ivPedagogicalPlanItemAttachmentsIndicator;

  /**
   * Typed as AppCompatImageView, unlike the two plain ImageView fields, because bind looks it up
   * with that type.
   */
  @NonNull
  public final AppCompatImageView ivPedagogicalPlanItemImage;

  @NonNull
  public final ImageView ivPedagogicalPlanItemPostArrow;

  @NonNull
  public final TextView tvPedagogicalPlanItemCaption;

  @NonNull
  public final TextView tvPedagogicalPlanItemDatesInterval;

  @NonNull
  public final TextView tvPedagogicalPlanItemPublisherInfo;

  @NonNull
  public final TextView tvPedagogicalPlanItemText;

  @NonNull
  public final TextView tvPedagogicalPlanItemTitle;

  /**
   * Private, so bind is the only way in, and each argument has already been checked for null
   * there.
   */
  private NewsListItemPedagogicalPlanBinding(@NonNull CardView rootView,
      @NonNull Chip cPedagogicalPlanItemChipActivityCard,
      @NonNull Chip cPedagogicalPlanItemChipFrameworkPlan,
      @NonNull Chip cPedagogicalPlanItemChipYearPlan, @NonNull ChipGroup cgPedagogicalPlanItemChips,
      @NonNull CircleAvatarView civPedagogicalPlanItemPublisherAvatar,
      @NonNull Group grPedagogicalPlanItemTextSection,
      @NonNull ImageView ivPedagogicalPlanItemAttachmentsIndicator,
      @NonNull AppCompatImageView ivPedagogicalPlanItemImage,
      @NonNull ImageView ivPedagogicalPlanItemPostArrow,
      @NonNull TextView tvPedagogicalPlanItemCaption,
      @NonNull TextView tvPedagogicalPlanItemDatesInterval,
      @NonNull TextView tvPedagogicalPlanItemPublisherInfo, @NonNull TextView tvPedagogicalPlanItemText,
      @NonNull TextView tvPedagogicalPlanItemTitle) {
    this.rootView = rootView;
    this.cPedagogicalPlanItemChipActivityCard = cPedagogicalPlanItemChipActivityCard;
    this.cPedagogicalPlanItemChipFrameworkPlan = cPedagogicalPlanItemChipFrameworkPlan;
    this.cPedagogicalPlanItemChipYearPlan = cPedagogicalPlanItemChipYearPlan;
    this.cgPedagogicalPlanItemChips = cgPedagogicalPlanItemChips;
    this.civPedagogicalPlanItemPublisherAvatar = civPedagogicalPlanItemPublisherAvatar;
    this.grPedagogicalPlanItemTextSection = grPedagogicalPlanItemTextSection;
    this.ivPedagogicalPlanItemAttachmentsIndicator = ivPedagogicalPlanItemAttachmentsIndicator;
    this.ivPedagogicalPlanItemImage = ivPedagogicalPlanItemImage;
    this.ivPedagogicalPlanItemPostArrow = ivPedagogicalPlanItemPostArrow;
    this.tvPedagogicalPlanItemCaption = tvPedagogicalPlanItemCaption;
    this.tvPedagogicalPlanItemDatesInterval = tvPedagogicalPlanItemDatesInterval;
    this.tvPedagogicalPlanItemPublisherInfo = tvPedagogicalPlanItemPublisherInfo;
    this.tvPedagogicalPlanItemText = tvPedagogicalPlanItemText;
    this.tvPedagogicalPlanItemTitle = tvPedagogicalPlanItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters written on the layout's top view are not applied
   * and the caller must attach the root itself.
   */
  @NonNull
  public static NewsListItemPedagogicalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemPedagogicalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that fit it. Attach is set to false
    // so the inflater returns the layout's own root rather than the parent, and that root is what
    // bind expects.
    View root = inflater.inflate(R.layout.news_list_item_pedagogical_plan, parent, false);
    // Attaching is done by hand, and parent must then be non-null; bind runs afterwards, so a
    // missing id can throw after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in field order and returns a complete binding, or throws at
   * the first id it cannot find.
   */
  @NonNull
  public static NewsListItemPedagogicalPlanBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A miss breaks out of this labelled block, which skips the constructor, and id still holds
    // the id that failed. For example, if the three chips are found but cgPedagogicalPlanItemChips
    // is not, id is left equal to R.id.cgPedagogicalPlanItemChips and no later ids are tried.
    missingId: {
      id = R.id.cPedagogicalPlanItemChipActivityCard;
      Chip cPedagogicalPlanItemChipActivityCard = ViewBindings.findChildViewById(rootView, id);
      if (cPedagogicalPlanItemChipActivityCard == null) {
        break missingId;
      }

      id = R.id.cPedagogicalPlanItemChipFrameworkPlan;
      Chip cPedagogicalPlanItemChipFrameworkPlan = ViewBindings.findChildViewById(rootView, id);
      if (cPedagogicalPlanItemChipFrameworkPlan == null) {
        break missingId;
      }

      id = R.id.cPedagogicalPlanItemChipYearPlan;
      Chip cPedagogicalPlanItemChipYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (cPedagogicalPlanItemChipYearPlan == null) {
        break missingId;
      }

      id = R.id.cgPedagogicalPlanItemChips;
      ChipGroup cgPedagogicalPlanItemChips = ViewBindings.findChildViewById(rootView, id);
      if (cgPedagogicalPlanItemChips == null) {
        break missingId;
      }

      id = R.id.civPedagogicalPlanItemPublisherAvatar;
      CircleAvatarView civPedagogicalPlanItemPublisherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civPedagogicalPlanItemPublisherAvatar == null) {
        break missingId;
      }

      id = R.id.grPedagogicalPlanItemTextSection;
      Group grPedagogicalPlanItemTextSection = ViewBindings.findChildViewById(rootView, id);
      if (grPedagogicalPlanItemTextSection == null) {
        break missingId;
      }

      id = R.id.ivPedagogicalPlanItemAttachmentsIndicator;
      ImageView ivPedagogicalPlanItemAttachmentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPedagogicalPlanItemAttachmentsIndicator == null) {
        break missingId;
      }

      id = R.id.ivPedagogicalPlanItemImage;
      AppCompatImageView ivPedagogicalPlanItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPedagogicalPlanItemImage == null) {
        break missingId;
      }

      id = R.id.ivPedagogicalPlanItemPostArrow;
      ImageView ivPedagogicalPlanItemPostArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPedagogicalPlanItemPostArrow == null) {
        break missingId;
      }

      id = R.id.tvPedagogicalPlanItemCaption;
      TextView tvPedagogicalPlanItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPedagogicalPlanItemCaption == null) {
        break missingId;
      }

      id = R.id.tvPedagogicalPlanItemDatesInterval;
      TextView tvPedagogicalPlanItemDatesInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvPedagogicalPlanItemDatesInterval == null) {
        break missingId;
      }

      id = R.id.tvPedagogicalPlanItemPublisherInfo;
      TextView tvPedagogicalPlanItemPublisherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPedagogicalPlanItemPublisherInfo == null) {
        break missingId;
      }

      id = R.id.tvPedagogicalPlanItemText;
      TextView tvPedagogicalPlanItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvPedagogicalPlanItemText == null) {
        break missingId;
      }

      id = R.id.tvPedagogicalPlanItemTitle;
      TextView tvPedagogicalPlanItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPedagogicalPlanItemTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new NewsListItemPedagogicalPlanBinding((CardView) rootView,
          cPedagogicalPlanItemChipActivityCard, cPedagogicalPlanItemChipFrameworkPlan,
          cPedagogicalPlanItemChipYearPlan, cgPedagogicalPlanItemChips,
          civPedagogicalPlanItemPublisherAvatar, grPedagogicalPlanItemTextSection,
          ivPedagogicalPlanItemAttachmentsIndicator, ivPedagogicalPlanItemImage,
          ivPedagogicalPlanItemPostArrow, tvPedagogicalPlanItemCaption,
          tvPedagogicalPlanItemDatesInterval, tvPedagogicalPlanItemPublisherInfo,
          tvPedagogicalPlanItemText, tvPedagogicalPlanItemTitle);
    }
    // Turns the failing numeric id into its resource name, in the form package:type/entry, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
