/*
 * Wraps the expanded long-title layout: inflate creates it, and bind resolves five required
 * children by id and returns an instance holding them with the root. Unlike the collapsed binding,
 * it has no separate container field, and the root is cast to ConstraintLayout only after every
 * child has been found. Lookups stop at the first missing child, which is reported by resource
 * name in a NullPointerException.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class LongTitleLayoutExpandedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView longTitleLayoutCollapseIndicator;

    @NonNull
    public final TextView longTitleLayoutCreatedAt;

    @NonNull
    public final TextView longTitleLayoutSentBy;

    @NonNull
    public final TextView longTitleLayoutStaticTitle;

    @NonNull
    public final TextView longTitleLayoutTitle;

    private LongTitleLayoutExpandedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.longTitleLayoutCollapseIndicator = imageView;
        this.longTitleLayoutCreatedAt = textView;
        this.longTitleLayoutSentBy = textView2;
        this.longTitleLayoutStaticTitle = textView3;
        this.longTitleLayoutTitle = textView4;
    }

    @NonNull
    public static LongTitleLayoutExpandedBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception names the first child not found,
        // e.g. longTitleLayoutStaticTitle when the first three lookups succeed and the fourth
        // returns null.
        int id = R.id.longTitleLayoutCollapseIndicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.longTitleLayoutCollapseIndicator);
        if (imageView != null) {
            id = R.id.longTitleLayoutCreatedAt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.longTitleLayoutCreatedAt);
            if (textView != null) {
                id = R.id.longTitleLayoutSentBy;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.longTitleLayoutSentBy);
                if (textView2 != null) {
                    id = R.id.longTitleLayoutStaticTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.longTitleLayoutStaticTitle);
                    if (textView3 != null) {
                        id = R.id.longTitleLayoutTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.longTitleLayoutTitle);
                        if (textView4 != null) {
                            // The root cast comes last, so a wrong root type raises
                            // ClassCastException only after all five children are found.
                            return new LongTitleLayoutExpandedBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Only reachable through a null lookup; the message carries the resource name of the
        // tracked id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LongTitleLayoutExpandedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Returns the view that was passed to bind, which callers add to or already find in the
     * hierarchy.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LongTitleLayoutExpandedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, and only when
        // requested.
        View inflate = layoutInflater.inflate(R.layout.long_title_layout_expanded, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but no parent was passed.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
