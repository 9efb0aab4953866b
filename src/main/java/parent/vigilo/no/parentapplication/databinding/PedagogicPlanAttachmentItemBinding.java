/*
 * Binds the pedagogic_plan_attachment_item layout, a FrameLayout root wrapping one AttachmentView
 * that bind finds by id. inflate passes the root to bind. bind either returns a binding that holds
 * both views or throws a NullPointerException naming the missing attachmentView id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.home.widget.AttachmentView;

public final class PedagogicPlanAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentView attachmentView;

  private PedagogicPlanAttachmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentView attachmentView) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PedagogicPlanAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedagogicPlanAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by hand so that bind gets the
    // FrameLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pedagogic_plan_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PedagogicPlanAttachmentItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id a break can leave here is R.id.attachmentView.
    missingId: {
      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new PedagogicPlanAttachmentItemBinding((FrameLayout) rootView, attachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
