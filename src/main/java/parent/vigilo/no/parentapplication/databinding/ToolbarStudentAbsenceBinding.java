/*
 * Exposes the back button, delete button and emoji-capable title of the toolbar_student_absence
 * layout as final public fields. Either inflate overload leads into bind. bind resolves the three
 * ids in order against the root's children. Only then does it construct the binding around the
 * root cast to ConstraintLayout, and the first id it cannot resolve aborts with an exception that
 * names it.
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

public final class ToolbarStudentAbsenceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    /**
     * Required like the other fields: bind has no optional views, so a layout lacking this id
     * cannot be bound at all.
     */
    @NonNull
    public final ImageButton buttonDelete;

    @NonNull
    public final EmojiAppCompatTextView textViewToolbarTitle;

    private ToolbarStudentAbsenceBinding(@NonNull ConstraintLayout rootView,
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
    public static ToolbarStudentAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarStudentAbsenceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The root this inflates must be a ConstraintLayout, because bind casts it to that type.
        View root = inflater.inflate(R.layout.toolbar_student_absence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarStudentAbsenceBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Example: if buttonBack is found but buttonDelete is not, id is R.id.buttonDelete when
        // the break runs, and textViewToolbarTitle is never searched for.
        missingId:
        {
            id = R.id.buttonBack;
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

            // Reached only once all three views are non-null, which the constructor's annotations
            // require.
            return new ToolbarStudentAbsenceBinding((ConstraintLayout) rootView, buttonBack,
                    buttonDelete, textViewToolbarTitle);
        }
        // bind throws whenever a view is missing, so a layout mismatch surfaces here at bind time
        // rather than as a null field later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
