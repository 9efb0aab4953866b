/*
 * Gives typed access to the back button, delete button and title text of the
 * toolbar_childcare_absence layout. Both inflate overloads end in bind. bind looks up each child
 * by id, casts the root to ConstraintLayout and stores all four views in final fields, which
 * callers then read directly or through getRoot. If the layout lacks any of the three ids, bind
 * throws instead of returning a partial binding.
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

public final class ToolbarChildcareAbsenceBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; the three child views below are
     * found somewhere beneath it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final ImageButton buttonDelete;

    @NonNull
    public final EmojiAppCompatTextView textViewToolbarTitle;

    private ToolbarChildcareAbsenceBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageButton buttonBack,
                                           @NonNull ImageButton buttonDelete,
                                           @NonNull EmojiAppCompatTextView textViewToolbarTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonDelete = buttonDelete;
        this.textViewToolbarTitle = textViewToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarChildcareAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarChildcareAbsenceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Attaching is done separately below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_childcare_absence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarChildcareAbsenceBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each failed lookup breaks out to the throw after this block and skips the return, so
        // code after the block runs only when a view was missing.
        missingId:
        {
            id = R.id.buttonBack;
            // findChildViewById searches only the root's children and their descendants, and
            // returns null when the root is not a ViewGroup, so such a root fails here on
            // buttonBack.
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonDelete;
            ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.textViewToolbarTitle;
            EmojiAppCompatTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewToolbarTitle == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed; a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new ToolbarChildcareAbsenceBinding((ConstraintLayout) rootView, buttonBack,
                    buttonDelete, textViewToolbarTitle);
        }
        // getResourceName turns the int id into its package:type/entry name, so if only the delete
        // button is absent the message ends with id/buttonDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
