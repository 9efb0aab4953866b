/*
 * Binds the view_attachment layout, whose root is a CardView, to a download indicator image, a pin
 * image, a progress bar and a title text. bind takes the root itself as cardContainer and looks up
 * the other four views by id. The binding therefore holds the same CardView in both rootView and
 * cardContainer. The inflate overloads create the layout and delegate to bind, and any absent
 * child makes bind throw, naming its id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewAttachmentBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * The same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ImageView ivAttachmentDownloadIndicator;

    @NonNull
    public final ImageView ivAttachmentPin;

    @NonNull
    public final ProgressBar pbAttachmentProgress;

    @NonNull
    public final TextView tvAttachmentTitle;

    private ViewAttachmentBinding(@NonNull CardView rootView, @NonNull CardView cardContainer,
                                  @NonNull ImageView ivAttachmentDownloadIndicator,
                                  @NonNull ImageView ivAttachmentPin,
                                  @NonNull ProgressBar pbAttachmentProgress,
                                  @NonNull TextView tvAttachmentTitle) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.ivAttachmentDownloadIndicator = ivAttachmentDownloadIndicator;
        this.ivAttachmentPin = ivAttachmentPin;
        this.pbAttachmentProgress = pbAttachmentProgress;
        this.tvAttachmentTitle = tvAttachmentTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The root of view_attachment must be a CardView for the casts in bind to succeed.
        View root = inflater.inflate(R.layout.view_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAttachmentBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            // The root is taken by a cast rather than a lookup, because findChildViewById searches
            // only below the root and would not find the root's own id. This cast also throws
            // ClassCastException before any lookup if the root is not a CardView.
            CardView cardContainer = (CardView) rootView;

            id = R.id.ivAttachmentDownloadIndicator;
            ImageView ivAttachmentDownloadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachmentDownloadIndicator == null) {
                break missingId;
            }

            id = R.id.ivAttachmentPin;
            ImageView ivAttachmentPin = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachmentPin == null) {
                break missingId;
            }

            // bind checks only that the view exists, not its visibility, so a hidden progress bar
            // still passes this check.
            id = R.id.pbAttachmentProgress;
            ProgressBar pbAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbAttachmentProgress == null) {
                break missingId;
            }

            id = R.id.tvAttachmentTitle;
            TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as cardContainer; the earlier
            // cast has already shown it is a CardView.
            return new ViewAttachmentBinding((CardView) rootView, cardContainer,
                    ivAttachmentDownloadIndicator, ivAttachmentPin, pbAttachmentProgress,
                    tvAttachmentTitle);
        }
        // Example: if only tvAttachmentTitle is absent, the first three lookups pass, id ends at
        // R.id.tvAttachmentTitle, and the message ends with id/tvAttachmentTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
