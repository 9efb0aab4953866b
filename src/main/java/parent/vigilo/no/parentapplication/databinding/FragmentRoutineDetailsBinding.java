/*
 * Binds the routine details layout, rooted in a ConstraintLayout, to typed fields for a card, an
 * icon, a progress bar, a VigiloToolbar and five TextViews. inflate builds the tree from
 * R.layout.fragment_routine_details and passes its root to bind. bind looks up the nine ids one
 * after another and calls the private constructor only once every one was found, so each public
 * field is non-null in any instance. The first absent id stops the search and is reported through
 * a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;

public final class FragmentRoutineDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast. bind's cast fails with
   * ClassCastException if the root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoutineDetailsCard;

  @NonNull
  public final ImageView ivRoutineDetailsIcon;

  /**
   * A ContentLoadingProgressBar from androidx.core, which delays showing and hiding to avoid brief
   * flashes; the binding only exposes it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Custom toolbar type; the view under the toolbar id must be a VigiloToolbar for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final VigiloToolbar toolbar;

  @NonNull
  public final TextView tvRoutineDetailsDescription;

  @NonNull
  public final TextView tvRoutineDetailsDuration;

  @NonNull
  public final TextView tvRoutineDetailsSubtitle;

  @NonNull
  public final TextView tvRoutineDetailsTime;

  @NonNull
  public final TextView tvRoutineDetailsTitle;

  /**
   * Private so that instances only come from bind, after all nine lookups returned non-null.
   */
  private FragmentRoutineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRoutineDetailsCard, @NonNull ImageView ivRoutineDetailsIcon,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull VigiloToolbar toolbar,
      @NonNull TextView tvRoutineDetailsDescription, @NonNull TextView tvRoutineDetailsDuration,
      @NonNull TextView tvRoutineDetailsSubtitle, @NonNull TextView tvRoutineDetailsTime,
      @NonNull TextView tvRoutineDetailsTitle) {
    this.rootView = rootView;
    this.cvRoutineDetailsCard = cvRoutineDetailsCard;
    this.ivRoutineDetailsIcon = ivRoutineDetailsIcon;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvRoutineDetailsDescription = tvRoutineDetailsDescription;
    this.tvRoutineDetailsDuration = tvRoutineDetailsDuration;
    this.tvRoutineDetailsSubtitle = tvRoutineDetailsSubtitle;
    this.tvRoutineDetailsTime = tvRoutineDetailsTime;
    this.tvRoutineDetailsTitle = tvRoutineDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_routine_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the constructor and reaches
    // the exception below with id set to the failing lookup.
    missingId: {
      id = R.id.cvRoutineDetailsCard;
      CardView cvRoutineDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvRoutineDetailsCard == null) {
        break missingId;
      }

      id = R.id.ivRoutineDetailsIcon;
      ImageView ivRoutineDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutineDetailsIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VigiloToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRoutineDetailsDescription;
      TextView tvRoutineDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tvRoutineDetailsDuration;
      TextView tvRoutineDetailsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineDetailsDuration == null) {
        break missingId;
      }

      id = R.id.tvRoutineDetailsSubtitle;
      TextView tvRoutineDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRoutineDetailsTime;
      TextView tvRoutineDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineDetailsTime == null) {
        break missingId;
      }

      id = R.id.tvRoutineDetailsTitle;
      TextView tvRoutineDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineDetailsTitle == null) {
        break missingId;
      }

      return new FragmentRoutineDetailsBinding((ConstraintLayout) rootView, cvRoutineDetailsCard,
          ivRoutineDetailsIcon, progressBar, toolbar, tvRoutineDetailsDescription,
          tvRoutineDetailsDuration, tvRoutineDetailsSubtitle, tvRoutineDetailsTime,
          tvRoutineDetailsTitle);
    }
    // For example, if tvRoutineDetailsTime is absent, id still equals R.id.tvRoutineDetailsTime,
    // so its name is reported and tvRoutineDetailsTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
