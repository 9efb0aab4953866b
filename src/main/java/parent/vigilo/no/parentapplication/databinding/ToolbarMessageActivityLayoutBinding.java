/*
 * Holds the back button and the two text views, textView and textViewSendMessage, of the
 * toolbar_message_activity_layout layout. Both inflate overloads inflate that layout and delegate
 * to bind. bind resolves the children by id one at a time and stops at the first absent one.
 * Otherwise it returns a binding whose root is the layout's ConstraintLayout.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ToolbarMessageActivityLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so that getRoot returns the concrete layout and callers need no
     * cast.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textViewSendMessage;

    private ToolbarMessageActivityLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageButton buttonBack,
                                                @NonNull TextView textView,
                                                @NonNull TextView textViewSendMessage) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.textView = textView;
        this.textViewSendMessage = textViewSendMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarMessageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with a null parent the inflater has no container
        // to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarMessageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_message_activity_layout, parent, false);
        if (attachToParent) {
            // The root is added only after inflating with attachToRoot false, so the binding's
            // root is the view that was added, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarMessageActivityLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            // findChildViewById infers TextView from the assignment; a view with this id of an
            // unrelated class fails here with ClassCastException instead of yielding null.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textViewSendMessage;
            TextView textViewSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewSendMessage == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views, so every non-null field of the
            // new binding holds a real view.
            return new ToolbarMessageActivityLayoutBinding((ConstraintLayout) rootView, buttonBack,
                    textView, textViewSendMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
