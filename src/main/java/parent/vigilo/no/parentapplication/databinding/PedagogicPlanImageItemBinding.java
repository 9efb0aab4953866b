/*
 * Binds the pedagogic_plan_image_item layout, whose root is itself an ImagePreviewView, so bind
 * does no child lookup. rootView and planAttachmentView both hold that same view; inflate only
 * builds it and passes it to bind.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.home.news.attachment.views.ImagePreviewView;

public final class PedagogicPlanImageItemBinding implements ViewBinding {
  @NonNull
  private final ImagePreviewView rootView;

  @NonNull
  public final ImagePreviewView planAttachmentView;

  private PedagogicPlanImageItemBinding(@NonNull ImagePreviewView rootView,
      @NonNull ImagePreviewView planAttachmentView) {
    this.rootView = rootView;
    this.planAttachmentView = planAttachmentView;
  }

  @Override
  @NonNull
  public ImagePreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static PedagogicPlanImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedagogicPlanImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so the ImagePreviewView root is returned;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pedagogic_plan_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PedagogicPlanImageItemBinding bind(@NonNull View rootView) {
    // The only null guard in bind, since no child search follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the whole lookup; a root of another type throws a ClassCastException.
    ImagePreviewView planAttachmentView = (ImagePreviewView) rootView;

    return new PedagogicPlanImageItemBinding((ImagePreviewView) rootView, planAttachmentView);
  }
}
