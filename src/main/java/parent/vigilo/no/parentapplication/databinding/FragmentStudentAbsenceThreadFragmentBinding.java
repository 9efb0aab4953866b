/*
 * Holds typed references to the views of the student absence thread screen, rooted at a
 * ConstraintLayout. Those views are a title, an attachment container, a message list inside a
 * SwipyRefreshLayout, a toolbar, a bottom text, a ComposeView and a nested binding for an included
 * message input. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each view by id in a fixed order and builds the object only when every lookup succeeds.
 * The first lookup that returns null ends the sequence with a NullPointerException naming that id,
 * and the views after it are never checked.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.practicalmessages.views.AttachmentContainer;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;
import parent.vigilo.no.parentapplication.widgets.messagetitle.CollapsingTitleView;

public final class FragmentStudentAbsenceThreadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingTitleView absenceTitle;

  @NonNull
  public final AttachmentContainer attachmentContainer;

  /**
   * This is a binding object for the included layout, not a view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewMessageInputBinding composeView;

  @NonNull
  public final ComposeView deleteDialogComposeView;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final SwipyRefreshLayout strlMessageThread;

  @NonNull
  public final VigiloToolbar toolbar;

  @NonNull
  public final TextView tvAbsenceSfoBottomMessage;

  private FragmentStudentAbsenceThreadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingTitleView absenceTitle, @NonNull AttachmentContainer attachmentContainer,
      @NonNull ViewMessageInputBinding composeView,
      @NonNull ComposeView deleteDialogComposeView, @NonNull RecyclerView recyclerViewMessages,
      @NonNull SwipyRefreshLayout strlMessageThread, @NonNull VigiloToolbar toolbar,
      @NonNull TextView tvAbsenceSfoBottomMessage) {
    this.rootView = rootView;
    this.absenceTitle = absenceTitle;
    this.attachmentContainer = attachmentContainer;
    this.composeView = composeView;
    this.deleteDialogComposeView = deleteDialogComposeView;
    this.recyclerViewMessages = recyclerViewMessages;
    this.strlMessageThread = strlMessageThread;
    this.toolbar = toolbar;
    this.tvAbsenceSfoBottomMessage = tvAbsenceSfoBottomMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAbsenceThreadFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAbsenceThreadFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the manual addView below does it
    // instead. A null parent with attachToParent set to true fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_student_absence_thread_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAbsenceThreadFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Example: if absenceTitle is found but attachmentContainer is not, id holds
    // R.id.attachmentContainer when the break runs, so the exception names that id and skips the
    // six lookups after it.
    missingId: {
      id = R.id.absenceTitle;
      CollapsingTitleView absenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (absenceTitle == null) {
        break missingId;
      }

      id = R.id.attachmentContainer;
      AttachmentContainer attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.composeView;
      // Fetched as a plain View because only its presence is checked here. Wrapping it in its
      // typed binding happens in the next step.
      View composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      // Nothing here catches a failure inside this nested bind. Any such failure leaves the method
      // before deleteDialogComposeView and the later views are looked up.
      ViewMessageInputBinding binding_composeView = ViewMessageInputBinding.bind(composeView);

      id = R.id.deleteDialogComposeView;
      ComposeView deleteDialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogComposeView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMessages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.strlMessageThread;
      SwipyRefreshLayout strlMessageThread = ViewBindings.findChildViewById(rootView, id);
      if (strlMessageThread == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VigiloToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAbsenceSfoBottomMessage;
      TextView tvAbsenceSfoBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenceSfoBottomMessage == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups have passed. It throws ClassCastException, not
      // the missing-view error, if the root is not a ConstraintLayout.
      return new FragmentStudentAbsenceThreadFragmentBinding((ConstraintLayout) rootView,
          absenceTitle, attachmentContainer, binding_composeView, deleteDialogComposeView,
          recyclerViewMessages, strlMessageThread, toolbar, tvAbsenceSfoBottomMessage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
