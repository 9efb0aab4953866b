/*
 * Binds a consent card in the news list: a CardView root with a Barrier, a separator View, two
 * ImageViews and three TextViews. bind checks the seven children in declaration order, each behind
 * a null test, and builds the instance only when all exist; the first absent id is named in the
 * thrown NullPointerException. The inflate overloads load the card from its layout resource and
 * delegate to bind, so both entry points apply the same checks.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class NewsListItemConsentBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Barrier is a ConstraintLayout helper, but it is looked up and held like any other child
     * view.
     */
    @NonNull
    public final Barrier barrierConsentHeader;

    /**
     * Typed as plain View, so bind applies no cast to it and any view type carrying this id is
     * accepted.
     */
    @NonNull
    public final View consentItemTopLine;

    @NonNull
    public final ImageView ivConsentItemArrow;

    @NonNull
    public final ImageView ivConsentItemIcon;

    @NonNull
    public final TextView tvConsentItemDescription;

    @NonNull
    public final TextView tvConsentItemOrgUnit;

    @NonNull
    public final TextView tvConsentItemTitle;

    private NewsListItemConsentBinding(@NonNull CardView cardView, @NonNull Barrier barrier, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.barrierConsentHeader = barrier;
        this.consentItemTopLine = view;
        this.ivConsentItemArrow = imageView;
        this.ivConsentItemIcon = imageView2;
        this.tvConsentItemDescription = textView;
        this.tvConsentItemOrgUnit = textView2;
        this.tvConsentItemTitle = textView3;
    }

    @NonNull
    public static NewsListItemConsentBinding bind(@NonNull View view) {
        // id follows the current lookup; e.g. if the barrier and top line are found but
        // ivConsentItemArrow is null, the message names ivConsentItemArrow.
        int id = R.id.barrierConsentHeader;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrierConsentHeader);
        if (barrier != null) {
            id = R.id.consentItemTopLine;
            // No cast here, unlike the other lookups, matching the View field type.
            View topLine = ViewBindings.findChildViewById(view, R.id.consentItemTopLine);
            if (topLine != null) {
                id = R.id.ivConsentItemArrow;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivConsentItemArrow);
                if (imageView != null) {
                    id = R.id.ivConsentItemIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivConsentItemIcon);
                    if (imageView2 != null) {
                        id = R.id.tvConsentItemDescription;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvConsentItemDescription);
                        if (textView != null) {
                            id = R.id.tvConsentItemOrgUnit;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvConsentItemOrgUnit);
                            if (textView2 != null) {
                                id = R.id.tvConsentItemTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvConsentItemTitle);
                                if (textView3 != null) {
                                    // The CardView cast happens last, after all seven children are
                                    // confirmed non-null.
                                    return new NewsListItemConsentBinding((CardView) view, barrier, topLine, imageView, imageView2, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName converts the tracked id into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsListItemConsentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewsListItemConsentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind receives the card itself as its root.
        View inflate = layoutInflater.inflate(R.layout.news_list_item_consent, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
