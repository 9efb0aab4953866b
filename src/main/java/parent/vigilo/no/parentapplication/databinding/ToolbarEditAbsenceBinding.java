/*
 * Binds the toolbar_edit_absence layout to a back button and a send text view, held in final
 * public fields. inflate builds the view tree and hands it to bind, which finds both children by
 * id in order and wraps them with the ConstraintLayout root. bind can also be called directly on a
 * view already inflated from that layout.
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

public final class ToolbarEditAbsenceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final TextView textViewSend;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ToolbarEditAbsenceBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageButton buttonBack, @NonNull TextView textViewSend) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.textViewSend = textViewSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarEditAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarEditAbsenceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_edit_absence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarEditAbsenceBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            // Lookups run in field order; if both buttonBack and textViewSend are absent, only
            // buttonBack is named in the exception, because the first break ends the search.
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.textViewSend;
            TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
            if (textViewSend == null) {
                break missingId;
            }

            return new ToolbarEditAbsenceBinding((ConstraintLayout) rootView, buttonBack, textViewSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type matches the non-null contract of the fields: a binding is never built
        // with any view left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
