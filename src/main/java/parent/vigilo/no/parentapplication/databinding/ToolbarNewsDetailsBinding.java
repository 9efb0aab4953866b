/*
 * Gives typed handles to the toolbar_news_details layout: a back button, the LinearLayout
 * recipientsCountContainer and the TextView textViewRecipientsNumber. The inflate overloads
 * inflate the layout and forward to bind. bind looks up the three children by id and casts the
 * root to ConstraintLayout once all three are found. A binding exists only when every child was
 * present.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ToolbarNewsDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final LinearLayout recipientsCountContainer;

    @NonNull
    public final TextView textViewRecipientsNumber;

    /**
     * Unlike the fields, these parameters carry no annotations, but bind passes only views it has
     * already checked for null.
     */
    private ToolbarNewsDetailsBinding(ConstraintLayout rootView,
                                      ImageButton buttonBack,
                                      LinearLayout recipientsCountContainer,
                                      TextView textViewRecipientsNumber) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.recipientsCountContainer = recipientsCountContainer;
        this.textViewRecipientsNumber = textViewRecipientsNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout must contain views with ids buttonBack, recipientsCountContainer and
        // textViewRecipientsNumber below its root, or bind throws for the first absent one.
        View root = inflater.inflate(R.layout.toolbar_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarNewsDetailsBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            // Nesting does not matter: the search covers every descendant of the root's children,
            // so a view inside another found view is still located by its own id.
            id = R.id.recipientsCountContainer;
            LinearLayout recipientsCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (recipientsCountContainer == null) {
                break missingId;
            }

            id = R.id.textViewRecipientsNumber;
            TextView textViewRecipientsNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecipientsNumber == null) {
                break missingId;
            }

            // The root cast happens last, after all three children have been found.
            return new ToolbarNewsDetailsBinding((ConstraintLayout) rootView, buttonBack,
                    recipientsCountContainer, textViewRecipientsNumber);
        }
        // Example: if only textViewRecipientsNumber is missing, the first two lookups pass, id is
        // left at R.id.textViewRecipientsNumber, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
