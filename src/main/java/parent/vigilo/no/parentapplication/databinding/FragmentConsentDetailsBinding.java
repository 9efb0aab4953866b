/*
 * Binds a consent-details screen whose root is a MotionLayout to typed references for its answer
 * checkbox, description views, toolbar and two nested bindings. Views come from either inflate,
 * which builds R.layout.fragment_consent_details, or bind, for a view tree that already exists.
 * bind looks up eight children by id in a fixed order and stops at the first one that is absent.
 * Each field is set once in the private constructor and never reassigned, so a binding stays tied
 * to the view tree it was built from.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;

public final class FragmentConsentDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to MotionLayout; getRoot returns it, so this is the object a
   * caller places on screen.
   */
  @NonNull
  private final MotionLayout rootLayout;

  @NonNull
  public final CheckBox cbConsentAnswer;

  /**
   * Holds a nested binding over the subtree found under R.id.consentDetailsList, not the raw view,
   * so callers reach that subtree's children through it.
   */
  @NonNull
  public final ConsentDetailsListBinding consentDetailsList;

  @NonNull
  public final ConsentDetailsStatusBinding consentDetailsStatus;

  @NonNull
  public final FrameLayout flConsentAnswerContainer;

  /**
   * The same object as rootLayout, because bind takes it from the root cast and does no child
   * lookup for it.
   */
  @NonNull
  public final MotionLayout mlConsentDetailsRoot;

  @NonNull
  public final NestedScrollView svConsentDescription;

  @NonNull
  public final VigiloToolbar tbConsentToolbar;

  @NonNull
  public final TextView tvConsentDescription;

  @NonNull
  public final TextView tvConsentDescriptionShort;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private FragmentConsentDetailsBinding(@NonNull MotionLayout rootLayout,
      @NonNull CheckBox cbConsentAnswer, @NonNull ConsentDetailsListBinding consentDetailsList,
      @NonNull ConsentDetailsStatusBinding consentDetailsStatus,
      @NonNull FrameLayout flConsentAnswerContainer, @NonNull MotionLayout mlConsentDetailsRoot,
      @NonNull NestedScrollView svConsentDescription, @NonNull VigiloToolbar tbConsentToolbar,
      @NonNull TextView tvConsentDescription, @NonNull TextView tvConsentDescriptionShort) {
    this.rootLayout = rootLayout;
    this.cbConsentAnswer = cbConsentAnswer;
    this.consentDetailsList = consentDetailsList;
    this.consentDetailsStatus = consentDetailsStatus;
    this.flConsentAnswerContainer = flConsentAnswerContainer;
    this.mlConsentDetailsRoot = mlConsentDetailsRoot;
    this.svConsentDescription = svConsentDescription;
    this.tbConsentToolbar = tbConsentToolbar;
    this.tvConsentDescription = tvConsentDescription;
    this.tvConsentDescriptionShort = tvConsentDescriptionShort;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  /**
   * For example, if the checkbox and the list are found but R.id.consentDetailsStatus is not, the
   * block exits with id holding that value, and the exception message ends with its resource name.
   */
  @NonNull
  public static FragmentConsentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbConsentAnswer;
      CheckBox cbConsentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentAnswer == null) {
        break missingId;
      }

      id = R.id.consentDetailsList;
      View consentDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (consentDetailsList == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the remaining checks. If it
      // fails, its own exception propagates instead of this method's.
      ConsentDetailsListBinding binding_consentDetailsList = ConsentDetailsListBinding.bind(consentDetailsList);

      id = R.id.consentDetailsStatus;
      View consentDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (consentDetailsStatus == null) {
        break missingId;
      }
      ConsentDetailsStatusBinding binding_consentDetailsStatus = ConsentDetailsStatusBinding.bind(consentDetailsStatus);

      id = R.id.flConsentAnswerContainer;
      FrameLayout flConsentAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flConsentAnswerContainer == null) {
        break missingId;
      }

      // A cast with no lookup. A root of another type throws ClassCastException here, but only
      // after the first four children were found.
      MotionLayout mlConsentDetailsRoot = (MotionLayout) rootView;

      id = R.id.svConsentDescription;
      NestedScrollView svConsentDescription = ViewBindings.findChildViewById(rootView, id);
      if (svConsentDescription == null) {
        break missingId;
      }

      id = R.id.tbConsentToolbar;
      VigiloToolbar tbConsentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbConsentToolbar == null) {
        break missingId;
      }

      id = R.id.tvConsentDescription;
      TextView tvConsentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentDescription == null) {
        break missingId;
      }

      id = R.id.tvConsentDescriptionShort;
      TextView tvConsentDescriptionShort = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentDescriptionShort == null) {
        break missingId;
      }

      return new FragmentConsentDetailsBinding((MotionLayout) rootView, cbConsentAnswer,
          binding_consentDetailsList, binding_consentDetailsStatus, flConsentAnswerContainer,
          mlConsentDetailsRoot, svConsentDescription, tbConsentToolbar, tvConsentDescription,
          tvConsentDescriptionShort);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConsentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no LayoutParams and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while the
    // parent still supplies LayoutParams. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_consent_details, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
