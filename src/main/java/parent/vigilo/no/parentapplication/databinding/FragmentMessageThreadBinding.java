/*
 * Binds the fragment_message_thread layout, whose ConstraintLayout root holds an attachment
 * container, a collapsing title, a message input area, the message RecyclerView, a
 * SwipyRefreshLayout and a VigiloToolbar. inflate builds the tree and calls bind. bind resolves
 * the ids in a fixed order. The input area is found as a plain View and passed to
 * ViewMessageInputBinding.bind, so the binding holds a nested binding rather than that view. If a
 * lookup finds nothing, bind throws a NullPointerException naming the first missing id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.practicalmessages.views.AttachmentContainer;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;
import parent.vigilo.no.parentapplication.widgets.messagetitle.CollapsingTitleView;

public final class FragmentMessageThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentContainer attachmentContainer;

  @NonNull
  public final CollapsingTitleView messagesCollapsingTitle;

  /**
   * This field is a nested binding for the input area, not a view. Its views are reached through
   * it.
   */
  @NonNull
  public final ViewMessageInputBinding messagesInputContainer;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final SwipyRefreshLayout strlMessageThread;

  @NonNull
  public final VigiloToolbar toolbar;

  /**
   * Private, and called only by bind once all six lookups have succeeded and the input binding
   * exists.
   */
  private FragmentMessageThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentContainer attachmentContainer,
      @NonNull CollapsingTitleView messagesCollapsingTitle,
      @NonNull ViewMessageInputBinding messagesInputContainer,
      @NonNull RecyclerView recyclerViewMessages, @NonNull SwipyRefreshLayout strlMessageThread,
      @NonNull VigiloToolbar toolbar) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.messagesCollapsingTitle = messagesCollapsingTitle;
    this.messagesInputContainer = messagesInputContainer;
    this.recyclerViewMessages = recyclerViewMessages;
    this.strlMessageThread = strlMessageThread;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Inflating with true would return the parent, and
    // bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.fragment_message_thread, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent for attachToParent to be true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageThreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
      id = R.id.attachmentContainer;
      AttachmentContainer attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.messagesCollapsingTitle;
      CollapsingTitleView messagesCollapsingTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesCollapsingTitle == null) {
        break missingId;
      }

      id = R.id.messagesInputContainer;
      // Typed as View because only its id is checked here; the nested bind below handles what sits
      // inside it.
      View messagesInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesInputContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later id is missing, this nested
      // binding is discarded and the error names the later id.
      ViewMessageInputBinding binding_messagesInputContainer = ViewMessageInputBinding.bind(messagesInputContainer);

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

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new FragmentMessageThreadBinding((ConstraintLayout) rootView, attachmentContainer,
          messagesCollapsingTitle, binding_messagesInputContainer, recyclerViewMessages,
          strlMessageThread, toolbar);
    }
    // Reached only by a break. For example, if the toolbar is the only missing view, the message
    // ends in a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
