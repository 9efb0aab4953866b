/*
 * View binding for the activity_news_details layout: a LinearLayout root with an attachments
 * RecyclerView and an included toolbar. inflate inflates the layout and calls bind. bind finds the
 * RecyclerView and the toolbar view by id and wraps the toolbar in its own
 * ToolbarNewsDetailsBinding. If either view is missing, bind throws naming the first id it could
 * not find.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAttachments;

  /**
   * A nested binding rather than a view, so the toolbar's children are reached through toolbar and
   * its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarNewsDetailsBinding toolbar;

  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAttachments, @NonNull ToolbarNewsDetailsBinding toolbar) {
    this.rootView = rootView;
    this.recyclerViewAttachments = recyclerViewAttachments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerViewAttachments;
      RecyclerView recyclerViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its concrete type comes from the included layout. Its type
      // is fixed only when the nested binding wraps it below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are bound from the found view by the nested binding, not by
      // this class.
      ToolbarNewsDetailsBinding binding_toolbar = ToolbarNewsDetailsBinding.bind(toolbar);

      return new ActivityNewsDetailsBinding((LinearLayout) rootView, recyclerViewAttachments,
          binding_toolbar);
    }
    // Reached only after a failed lookup, and names either recyclerViewAttachments or toolbar,
    // whichever came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
