/*
 * Gives typed access to the recipient drop-down layout, a LinearLayout root with an arrow
 * ImageView, a ProgressBar and a TextView. inflate builds the tree from the layout resource and
 * hands the root to bind, which finds the three children in turn. If any child is absent, bind
 * throws a NullPointerException naming the first one it could not find.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class RecipientDropDownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ProgressBar pbDropDown;

  @NonNull
  public final TextView textViewSpinner;

  private RecipientDropDownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull ProgressBar pbDropDown,
      @NonNull TextView textViewSpinner) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.pbDropDown = pbDropDown;
    this.textViewSpinner = textViewSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the attach
    // happens only through the explicit addView, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recipient_drop_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientDropDownLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out leaves id at the failed lookup; for example, a missing pbDropDown exits after
    // the arrow lookup has succeeded, with id set to R.id.pbDropDown.
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.pbDropDown;
      ProgressBar pbDropDown = ViewBindings.findChildViewById(rootView, id);
      if (pbDropDown == null) {
        break missingId;
      }

      id = R.id.textViewSpinner;
      TextView textViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner == null) {
        break missingId;
      }

      // Built only after all three lookups returned views; the root cast expects a LinearLayout.
      return new RecipientDropDownLayoutBinding((LinearLayout) rootView, imageViewArrow, pbDropDown,
          textViewSpinner);
    }
    // Produces the package-qualified name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
