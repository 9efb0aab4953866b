/*
 * Binds the view_attachment_message layout, rooted at a LinearLayout, to a download indicator
 * image, a pin image, a progress bar and an attachment title text. inflate builds the views from
 * that layout and hands them to bind. bind resolves four ids in a fixed order and constructs the
 * binding only when each one was found. Callers read the children through the final public fields
 * and the root through getRoot.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewAttachmentMessageBinding implements ViewBinding {
    /**
     * Declared as LinearLayout, so getRoot returns that type and callers can use its API without
     * casting.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewDownloadIndicator;

    @NonNull
    public final ImageView imageViewPin;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewAttachmentTitle;

    /**
     * Private, so every instance comes from bind with all five views checked for null.
     */
    private ViewAttachmentMessageBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imageViewDownloadIndicator,
                                         @NonNull ImageView imageViewPin,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull TextView textViewAttachmentTitle) {
        this.rootView = rootView;
        this.imageViewDownloadIndicator = imageViewDownloadIndicator;
        this.imageViewPin = imageViewPin;
        this.progressBar = progressBar;
        this.textViewAttachmentTitle = textViewAttachmentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAttachmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAttachmentMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates the layout with attachToRoot false; the root is returned rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.view_attachment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAttachmentMessageBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several are missing:
            // imageViewDownloadIndicator comes first and textViewAttachmentTitle last.
            id = R.id.imageViewDownloadIndicator;
            ImageView imageViewDownloadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDownloadIndicator == null) {
                break missingId;
            }

            id = R.id.imageViewPin;
            ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPin == null) {
                break missingId;
            }

            // The view with id progressBar must be a ProgressBar or a subclass; the inferred
            // generic type makes any other class fail with ClassCastException at this assignment.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textViewAttachmentTitle;
            TextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAttachmentTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step, reached only after all four child lookups
            // have passed.
            return new ViewAttachmentMessageBinding((LinearLayout) rootView,
                    imageViewDownloadIndicator, imageViewPin, progressBar, textViewAttachmentTitle);
        }
        // Example: if only textViewAttachmentTitle is absent, the first three lookups pass, id
        // ends at R.id.textViewAttachmentTitle, and the message ends with
        // id/textViewAttachmentTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
