/*
 * Binds the meeting card in the news list: a CardView root with a MaterialButton and three
 * TextViews. inflate loads the layout resource and passes its root to bind, which fetches action,
 * author, creationDate and title in that order and returns an instance only when all four exist.
 * The fields are final and public so callers read the views directly, while the root is reached
 * through getRoot.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import parent.vigilo.no.parentapplication.R;

public final class NewsListItemMeetingBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * The lookup result is cast to MaterialButton, so a view of another type with this id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final MaterialButton action;

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView creationDate;

    @NonNull
    public final TextView title;

    private NewsListItemMeetingBinding(@NonNull CardView cardView, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.action = materialButton;
        this.author = textView;
        this.creationDate = textView2;
        this.title = textView3;
    }

    @NonNull
    public static NewsListItemMeetingBinding bind(@NonNull View view) {
        // Reassigned before each lookup; if action and author are found but creationDate is null,
        // the message names creationDate.
        int id = R.id.action;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.action);
        if (materialButton != null) {
            id = R.id.author;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.author);
            if (textView != null) {
                id = R.id.creationDate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.creationDate);
                if (textView2 != null) {
                    id = R.id.title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView3 != null) {
                        // The root is cast to CardView only after all four children are found.
                        return new NewsListItemMeetingBinding((CardView) view, materialButton, textView, textView2, textView3);
                    }
                }
            }
        }
        // Only reachable when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsListItemMeetingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewsListItemMeetingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is false here, so the returned view is the card root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.news_list_item_meeting, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
