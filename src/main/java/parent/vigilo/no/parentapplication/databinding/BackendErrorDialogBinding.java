/*
 * Holds typed references to the fifteen views of the backend_error_dialog layout. These include a
 * title, description, logo, details scroll view, close and support buttons, and three caption,
 * value and container groups for the message, error code and correlation id. inflate inflates the
 * layout and passes the root to bind, which looks up each view by id in a fixed order. If any view
 * is missing, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

/**
 * Implements ViewBinding, so generic code can reach the dialog's root through getRoot.
 */
public final class BackendErrorDialogBinding implements ViewBinding {
  /**
   * Root of the inflated dialog tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorDialogClose;

  @NonNull
  public final TextView errorDialogCorrelationId;

  @NonNull
  public final TextView errorDialogCorrelationIdCaption;

  @NonNull
  public final LinearLayout errorDialogCorrelationIdContainer;

  @NonNull
  public final TextView errorDialogDescription;

  /**
   * Typed as ScrollView. If the layout placed another class under this id, bind would fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ScrollView errorDialogDetails;

  @NonNull
  public final TextView errorDialogErrorCode;

  @NonNull
  public final TextView errorDialogErrorCodeCaption;

  @NonNull
  public final LinearLayout errorDialogErrorCodeContainer;

  @NonNull
  public final ImageView errorDialogLogo;

  @NonNull
  public final TextView errorDialogMessage;

  @NonNull
  public final TextView errorDialogMessageCaption;

  @NonNull
  public final LinearLayout errorDialogMessageContainer;

  @NonNull
  public final Button errorDialogSupport;

  @NonNull
  public final TextView errorDialogTitle;

  /**
   * Private, so instances come only from bind, after all fifteen views have been found.
   */
  private BackendErrorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorDialogClose, @NonNull TextView errorDialogCorrelationId,
      @NonNull TextView errorDialogCorrelationIdCaption,
      @NonNull LinearLayout errorDialogCorrelationIdContainer,
      @NonNull TextView errorDialogDescription, @NonNull ScrollView errorDialogDetails,
      @NonNull TextView errorDialogErrorCode, @NonNull TextView errorDialogErrorCodeCaption,
      @NonNull LinearLayout errorDialogErrorCodeContainer, @NonNull ImageView errorDialogLogo,
      @NonNull TextView errorDialogMessage, @NonNull TextView errorDialogMessageCaption,
      @NonNull LinearLayout errorDialogMessageContainer, @NonNull Button errorDialogSupport,
      @NonNull TextView errorDialogTitle) {
    this.rootView = rootView;
    this.errorDialogClose = errorDialogClose;
    this.errorDialogCorrelationId = errorDialogCorrelationId;
    this.errorDialogCorrelationIdCaption = errorDialogCorrelationIdCaption;
    this.errorDialogCorrelationIdContainer = errorDialogCorrelationIdContainer;
    this.errorDialogDescription = errorDialogDescription;
    this.errorDialogDetails = errorDialogDetails;
    this.errorDialogErrorCode = errorDialogErrorCode;
    this.errorDialogErrorCodeCaption = errorDialogErrorCodeCaption;
    this.errorDialogErrorCodeContainer = errorDialogErrorCodeContainer;
    this.errorDialogLogo = errorDialogLogo;
    this.errorDialogMessage = errorDialogMessage;
    this.errorDialogMessageCaption = errorDialogMessageCaption;
    this.errorDialogMessageContainer = errorDialogMessageContainer;
    this.errorDialogSupport = errorDialogSupport;
    this.errorDialogTitle = errorDialogTitle;
  }

  /**
   * Returns the view the binding was built from, so the whole dialog layout can be shown or
   * attached through this one object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static BackendErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackendErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent still supplies layout parameters, and inflate
    // returns the new root itself, which bind needs.
    View root = inflater.inflate(R.layout.backend_error_dialog, parent, false);
    // Attaching is done by hand; passing true requires a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one when the binding is built, and all
   * fifteen ids must be found among its descendants.
   */
  @NonNull
  public static BackendErrorDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's id. The
      // lookups run in the order of the fields, and the first missing one is the one reported.
      id = R.id.errorDialogClose;
      Button errorDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogClose == null) {
        break missingId;
      }

      id = R.id.errorDialogCorrelationId;
      TextView errorDialogCorrelationId = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogCorrelationId == null) {
        break missingId;
      }

      id = R.id.errorDialogCorrelationIdCaption;
      TextView errorDialogCorrelationIdCaption = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogCorrelationIdCaption == null) {
        break missingId;
      }

      id = R.id.errorDialogCorrelationIdContainer;
      LinearLayout errorDialogCorrelationIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogCorrelationIdContainer == null) {
        break missingId;
      }

      id = R.id.errorDialogDescription;
      TextView errorDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogDescription == null) {
        break missingId;
      }

      id = R.id.errorDialogDetails;
      // The lookup is generic; a view of another class under this id makes the assignment throw
      // ClassCastException rather than break.
      ScrollView errorDialogDetails = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogDetails == null) {
        break missingId;
      }

      id = R.id.errorDialogErrorCode;
      TextView errorDialogErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogErrorCode == null) {
        break missingId;
      }

      id = R.id.errorDialogErrorCodeCaption;
      TextView errorDialogErrorCodeCaption = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogErrorCodeCaption == null) {
        break missingId;
      }

      id = R.id.errorDialogErrorCodeContainer;
      LinearLayout errorDialogErrorCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogErrorCodeContainer == null) {
        break missingId;
      }

      id = R.id.errorDialogLogo;
      ImageView errorDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogLogo == null) {
        break missingId;
      }

      id = R.id.errorDialogMessage;
      TextView errorDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogMessage == null) {
        break missingId;
      }

      id = R.id.errorDialogMessageCaption;
      TextView errorDialogMessageCaption = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogMessageCaption == null) {
        break missingId;
      }

      id = R.id.errorDialogMessageContainer;
      LinearLayout errorDialogMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogMessageContainer == null) {
        break missingId;
      }

      id = R.id.errorDialogSupport;
      Button errorDialogSupport = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogSupport == null) {
        break missingId;
      }

      id = R.id.errorDialogTitle;
      TextView errorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so no constructor argument is null.
      return new BackendErrorDialogBinding((LinearLayout) rootView, errorDialogClose,
          errorDialogCorrelationId, errorDialogCorrelationIdCaption,
          errorDialogCorrelationIdContainer, errorDialogDescription, errorDialogDetails,
          errorDialogErrorCode, errorDialogErrorCodeCaption, errorDialogErrorCodeContainer,
          errorDialogLogo, errorDialogMessage, errorDialogMessageCaption,
          errorDialogMessageContainer, errorDialogSupport, errorDialogTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
