/*
 * Wraps the date header row of the news list: a FrameLayout holding a single TextView. With only
 * one required child, bind needs no id-tracking variable and names newsItemDate directly when it
 * is missing.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class NewsListItemDateBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView newsItemDate;

    private NewsListItemDateBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.newsItemDate = textView;
    }

    @NonNull
    public static NewsListItemDateBinding bind(@NonNull View view) {
        // The only lookup; a null result goes straight to the throw below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.newsItemDate);
        if (textView != null) {
            // Casts the root to FrameLayout after the child is found; another root type throws
            // ClassCastException.
            return new NewsListItemDateBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.newsItemDate)));
    }

    @NonNull
    public static NewsListItemDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewsListItemDateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the new row root is what bind searches.
        View inflate = layoutInflater.inflate(R.layout.news_list_item_date, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attaching is requested without a parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
