/*
 * Wraps the toolbar_message_thread layout and exposes its back button and an
 * EmojiAppCompatTextView title. inflate produces the view tree and passes it to bind. bind checks
 * for buttonBack, then textViewToolbarTitle. It either builds the binding around the
 * ConstraintLayout root or throws, naming the first id it could not find.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ToolbarMessageThreadBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; the public child fields are the only other handles a caller
     * gets.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final EmojiAppCompatTextView textViewToolbarTitle;

    private ToolbarMessageThreadBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageButton buttonBack,
                                        @NonNull EmojiAppCompatTextView textViewToolbarTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.textViewToolbarTitle = textViewToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The layout resource sets the root's type, and bind later assumes that root is a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.toolbar_message_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarMessageThreadBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each step sets id before searching, so at any break id equals the id that was just
        // looked up and not found.
        missingId:
        {
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.textViewToolbarTitle;
            // The view with this id must be an EmojiAppCompatTextView or a subclass, or the
            // inferred cast in this assignment throws.
            EmojiAppCompatTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewToolbarTitle == null) {
                break missingId;
            }

            return new ToolbarMessageThreadBinding((ConstraintLayout) rootView, buttonBack,
                    textViewToolbarTitle);
        }
        // Runs only after a break; on the normal path the method has already returned from inside
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
