/*
 * Binds the item_pedagogic_plan_layout view tree, a ConstraintLayout root with eight required
 * children: a FrameLayout, two RecyclerViews, four TextViews and one EmojiAppCompatTextView. Both
 * inflate overloads produce a detached root and pass it to bind, which resolves the children one
 * by one in a fixed order. Only when all eight are found does bind call the private constructor,
 * so every public field of a returned instance is non-null. Callers fill the text views and set
 * adapters on the RecyclerViews through these fields, and they place the whole tree through
 * getRoot.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ItemPedagogicPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPedPlanText;

  @NonNull
  public final RecyclerView rvPedPlanAttachments;

  @NonNull
  public final RecyclerView rvPedPlanImages;

  @NonNull
  public final TextView tvPedPlanPeriod;

  @NonNull
  public final TextView tvPedPlanShortText;

  @NonNull
  public final TextView tvPedPlanStaticTitle;

  @NonNull
  public final TextView tvPedPlanText;

  /**
   * This field is an EmojiAppCompatTextView, unlike the other text fields. The layout must use
   * that class for this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiAppCompatTextView tvPedPlanTitle;

  private ItemPedagogicPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPedPlanText, @NonNull RecyclerView rvPedPlanAttachments,
      @NonNull RecyclerView rvPedPlanImages, @NonNull TextView tvPedPlanPeriod,
      @NonNull TextView tvPedPlanShortText, @NonNull TextView tvPedPlanStaticTitle,
      @NonNull TextView tvPedPlanText, @NonNull EmojiAppCompatTextView tvPedPlanTitle) {
    this.rootView = rootView;
    this.flPedPlanText = flPedPlanText;
    this.rvPedPlanAttachments = rvPedPlanAttachments;
    this.rvPedPlanImages = rvPedPlanImages;
    this.tvPedPlanPeriod = tvPedPlanPeriod;
    this.tvPedPlanShortText = tvPedPlanShortText;
    this.tvPedPlanStaticTitle = tvPedPlanStaticTitle;
    this.tvPedPlanText = tvPedPlanText;
    this.tvPedPlanTitle = tvPedPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the ConstraintLayout type, narrowing ViewBinding's View return, so callers get
    // layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemPedagogicPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false. The root's layout_ attributes therefore
    // stay unapplied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedagogicPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pedagogic_plan_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null here. The inflate call above never attaches on its own, so
      // this line is the only place attachment happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedagogicPlanLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. If both flPedPlanText and
      // tvPedPlanTitle were absent, the exception would name flPedPlanText, and the later views
      // would go unchecked.
      FrameLayout flPedPlanText = ViewBindings.findChildViewById(rootView, R.id.flPedPlanText);
      if (flPedPlanText == null) {
        id = R.id.flPedPlanText;
        break missingId;
      }
      RecyclerView rvPedPlanAttachments = ViewBindings.findChildViewById(rootView, R.id.rvPedPlanAttachments);
      if (rvPedPlanAttachments == null) {
        id = R.id.rvPedPlanAttachments;
        break missingId;
      }
      RecyclerView rvPedPlanImages = ViewBindings.findChildViewById(rootView, R.id.rvPedPlanImages);
      if (rvPedPlanImages == null) {
        id = R.id.rvPedPlanImages;
        break missingId;
      }
      TextView tvPedPlanPeriod = ViewBindings.findChildViewById(rootView, R.id.tvPedPlanPeriod);
      if (tvPedPlanPeriod == null) {
        id = R.id.tvPedPlanPeriod;
        break missingId;
      }
      TextView tvPedPlanShortText = ViewBindings.findChildViewById(rootView, R.id.tvPedPlanShortText);
      if (tvPedPlanShortText == null) {
        id = R.id.tvPedPlanShortText;
        break missingId;
      }
      TextView tvPedPlanStaticTitle = ViewBindings.findChildViewById(rootView, R.id.tvPedPlanStaticTitle);
      if (tvPedPlanStaticTitle == null) {
        id = R.id.tvPedPlanStaticTitle;
        break missingId;
      }
      TextView tvPedPlanText = ViewBindings.findChildViewById(rootView, R.id.tvPedPlanText);
      if (tvPedPlanText == null) {
        id = R.id.tvPedPlanText;
        break missingId;
      }
      EmojiAppCompatTextView tvPedPlanTitle = ViewBindings.findChildViewById(rootView, R.id.tvPedPlanTitle);
      if (tvPedPlanTitle == null) {
        id = R.id.tvPedPlanTitle;
        break missingId;
      }
      // The root is cast without a lookup. A layout whose root is not a ConstraintLayout passes
      // every child check and then fails here with ClassCastException.
      return new ItemPedagogicPlanLayoutBinding((ConstraintLayout) rootView, flPedPlanText,
          rvPedPlanAttachments, rvPedPlanImages, tvPedPlanPeriod, tvPedPlanShortText,
          tvPedPlanStaticTitle, tvPedPlanText, tvPedPlanTitle);
    }
    // Every break out of the block assigns id first, so the compiler accepts its use here. A
    // successful lookup returns before reaching this code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
