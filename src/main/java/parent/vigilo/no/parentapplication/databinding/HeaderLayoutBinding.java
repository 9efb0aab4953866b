/*
 * Gives typed access to the header layout: a RelativeLayout root with an ImageView and a TextView.
 * Inflating always goes through bind, which looks up the image first and the text second. It
 * returns the object when both are found and otherwise throws a NullPointerException naming the
 * first id that was not found.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBoxHeader;

  @NonNull
  public final TextView textViewHeader;

  private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBoxHeader,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.checkBoxHeader = checkBoxHeader;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, and the addView below takes its place.
    // That is why parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // If checkBoxHeader is missing, textViewHeader is never searched for, and the message names
    // checkBoxHeader even when both are absent.
    missingId: {
      id = R.id.checkBoxHeader;
      ImageView checkBoxHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHeader == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a RelativeLayout fails here
      // with ClassCastException instead.
      return new HeaderLayoutBinding((RelativeLayout) rootView, checkBoxHeader, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
