/*
 * Holds typed references to the views of the collapsed long-title layout so callers reach them
 * without repeated lookups. Either inflate overload loads the layout resource and passes the
 * resulting root to bind, which looks up each required child by id in a fixed order and stops at
 * the first one that is absent. The root ConstraintLayout is stored twice, as rootView and as
 * longTitleContainer. All fields are final and set only by the private constructor, so an instance
 * never changes after bind returns it.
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

public final class LongTitleLayoutCollapsedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root: bind passes the cast root view for both of the first two
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout longTitleContainer;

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

    private LongTitleLayoutCollapsedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.longTitleContainer = constraintLayout2;
        this.longTitleLayoutCollapseIndicator = imageView;
        this.longTitleLayoutCreatedAt = textView;
        this.longTitleLayoutSentBy = textView2;
        this.longTitleLayoutStaticTitle = textView3;
        this.longTitleLayoutTitle = textView4;
    }

    @NonNull
    public static LongTitleLayoutCollapsedBinding bind(@NonNull View view) {
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when all children are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the view being looked up, so the throw below can name the first missing
        // one. For example, if the indicator and created-at views are found but sent-by is null,
        // id is longTitleLayoutSentBy when control reaches the throw.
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
                            return new LongTitleLayoutCollapsedBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LongTitleLayoutCollapsedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LongTitleLayoutCollapsedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.long_title_layout_collapsed, viewGroup, false);
        if (attachToParent) {
            // viewGroup is nullable, so passing attachToParent true with a null parent throws
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
