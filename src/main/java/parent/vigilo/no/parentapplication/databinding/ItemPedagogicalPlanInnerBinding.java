/*
 * Binds item_pedagogical_plan_inner, a ConstraintLayout root with eight required children: an
 * ImageButton, an ImageView, two RecyclerViews and four text views. Three of the text views are
 * EmojiAppCompatTextView and one is plain TextView. Both inflate overloads create a detached tree
 * and pass it to bind. bind resolves the children in declaration order and builds the binding only
 * once all eight are present. Any gap or type mismatch ends in an exception, so callers never hold
 * a binding with a null field.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ItemPedagogicalPlanInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonArrow;

  @NonNull
  public final ImageView imageViewAttachmentIndicator;

  @NonNull
  public final RecyclerView rvPedPlanAttachments;

  @NonNull
  public final RecyclerView rvPedPlanImages;

  /**
   * Unlike the details layout, textViewBody here is an EmojiAppCompatTextView. The layout must
   * declare that class for this id, or bind throws ClassCastException.
   */
  @NonNull
  public final EmojiAppCompatTextView textViewBody;

  /**
   * textViewLabel is the one plain TextView among the four text fields. Changing its class in the
   * layout to an unrelated view type breaks bind.
   */
  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final EmojiAppCompatTextView textViewShortText;

  @NonNull
  public final EmojiAppCompatTextView textViewTitle;

  private ItemPedagogicalPlanInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonArrow, @NonNull ImageView imageViewAttachmentIndicator,
      @NonNull RecyclerView rvPedPlanAttachments, @NonNull RecyclerView rvPedPlanImages,
      @NonNull EmojiAppCompatTextView textViewBody, @NonNull TextView textViewLabel,
      @NonNull EmojiAppCompatTextView textViewShortText,
      @NonNull EmojiAppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageButtonArrow = imageButtonArrow;
    this.imageViewAttachmentIndicator = imageViewAttachmentIndicator;
    this.rvPedPlanAttachments = rvPedPlanAttachments;
    this.rvPedPlanImages = rvPedPlanImages;
    this.textViewBody = textViewBody;
    this.textViewLabel = textViewLabel;
    this.textViewShortText = textViewShortText;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the ConstraintLayout, narrowing ViewBinding's View return so that callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ItemPedagogicalPlanInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false. The root is returned unattached, and its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedagogicalPlanInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Passing attachToParent through to the inflater as
    // well would add the view twice when combined with the addView below.
    View root = inflater.inflate(R.layout.item_pedagogical_plan_inner, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedagogicalPlanInnerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order is imageButtonArrow first and textViewTitle last. With several views missing,
      // only the earliest in this sequence is reported.
      ImageButton imageButtonArrow = ViewBindings.findChildViewById(rootView, R.id.imageButtonArrow);
      if (imageButtonArrow == null) {
        id = R.id.imageButtonArrow;
        break missingId;
      }
      ImageView imageViewAttachmentIndicator = ViewBindings.findChildViewById(rootView, R.id.imageViewAttachmentIndicator);
      if (imageViewAttachmentIndicator == null) {
        id = R.id.imageViewAttachmentIndicator;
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
      EmojiAppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, R.id.textViewBody);
      if (textViewBody == null) {
        id = R.id.textViewBody;
        break missingId;
      }
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, R.id.textViewLabel);
      if (textViewLabel == null) {
        id = R.id.textViewLabel;
        break missingId;
      }
      EmojiAppCompatTextView textViewShortText = ViewBindings.findChildViewById(rootView, R.id.textViewShortText);
      if (textViewShortText == null) {
        id = R.id.textViewShortText;
        break missingId;
      }
      EmojiAppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        id = R.id.textViewTitle;
        break missingId;
      }
      // The root cast happens only after all child lookups succeed. A wrong root class therefore
      // surfaces as ClassCastException, not as a missing view message.
      return new ItemPedagogicalPlanInnerBinding((ConstraintLayout) rootView, imageButtonArrow,
          imageViewAttachmentIndicator, rvPedPlanAttachments, rvPedPlanImages, textViewBody,
          textViewLabel, textViewShortText, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it.
    // Callers see it as a plain runtime failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
