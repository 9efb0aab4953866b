/*
 * Binds the consent details list layout: a RecyclerView, a divider label and two divider views.
 * Unlike a self-contained layout, its views are inflated straight into a caller's container, and
 * that container becomes the binding's root. bind therefore takes any View and does no cast, and
 * finds the four children by id beneath it. An instance exists only when all four are present.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ConsentDetailsListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvConsentAnswers;

  @NonNull
  public final TextView tvConsentDividerText;

  @NonNull
  public final View vConsentDetailsLeftDivider;

  @NonNull
  public final View vConsentDetailsRightDivider;

  /**
   * Called only by bind once all four lookups have succeeded.
   */
  private ConsentDetailsListBinding(@NonNull View rootView,
      @NonNull RecyclerView rvConsentAnswers, @NonNull TextView tvConsentDividerText,
      @NonNull View vConsentDetailsLeftDivider, @NonNull View vConsentDetailsRightDivider) {
    this.rootView = rootView;
    this.rvConsentAnswers = rvConsentAnswers;
    this.tvConsentDividerText = tvConsentDividerText;
    this.vConsentDetailsLeftDivider = vConsentDetailsLeftDivider;
    this.vConsentDetailsRightDivider = vConsentDetailsRightDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the layout cannot be inflated without a container to receive its
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once. This is why there is
    // no attach flag and no parentless overload.
    inflater.inflate(R.layout.consent_details_list, parent);
    // Binds parent itself, so getRoot returns the caller's container rather than a view from this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static ConsentDetailsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup searches under the root. If the root is shared with other views, ids must not
      // clash with them.
      id = R.id.rvConsentAnswers;
      RecyclerView rvConsentAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvConsentAnswers == null) {
        break missingId;
      }

      id = R.id.tvConsentDividerText;
      TextView tvConsentDividerText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentDividerText == null) {
        break missingId;
      }

      id = R.id.vConsentDetailsLeftDivider;
      View vConsentDetailsLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (vConsentDetailsLeftDivider == null) {
        break missingId;
      }

      id = R.id.vConsentDetailsRightDivider;
      View vConsentDetailsRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (vConsentDetailsRightDivider == null) {
        break missingId;
      }

      // No cast here, so any View is accepted as the root as long as the four children are found.
      return new ConsentDetailsListBinding(rootView, rvConsentAnswers, tvConsentDividerText,
          vConsentDetailsLeftDivider, vConsentDetailsRightDivider);
    }
    // Names the first absent id, e.g. one ending in id/rvConsentAnswers, in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
