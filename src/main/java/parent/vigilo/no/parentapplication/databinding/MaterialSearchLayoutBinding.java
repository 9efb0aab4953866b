/*
 * Binds the search layout: a FrameLayout root holding a MaterialSearchView, a TextView and a
 * Toolbar. bind looks up searchView, then textView, then toolbarSearch, casting the root partway
 * through and storing it both as rootView and toolbarContainer. Instances come only from inflate
 * or bind, since the constructor is private.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import parent.vigilo.no.parentapplication.R;

public final class MaterialSearchLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialSearchView searchView;

    @NonNull
    public final TextView textView;

    /**
     * Never searched for by id; bind fills it with the root itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final Toolbar toolbarSearch;

    private MaterialSearchLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialSearchView materialSearchView, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull Toolbar toolbar) {
        this.rootView = frameLayout;
        this.searchView = materialSearchView;
        this.textView = textView;
        this.toolbarContainer = frameLayout2;
        this.toolbarSearch = toolbar;
    }

    @NonNull
    public static MaterialSearchLayoutBinding bind(@NonNull View view) {
        // Tracks the id being resolved; if searchView is found but textView is null, the message
        // names textView.
        int id = R.id.searchView;
        MaterialSearchView materialSearchView = (MaterialSearchView) ViewBindings.findChildViewById(view, R.id.searchView);
        if (materialSearchView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                // The cast sits after the first two lookups, so a missing searchView or textView
                // yields NullPointerException before any ClassCastException from a wrong root
                // type.
                FrameLayout frameLayout = (FrameLayout) view;
                id = R.id.toolbarSearch;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbarSearch);
                if (toolbar != null) {
                    return new MaterialSearchLayoutBinding(frameLayout, materialSearchView, textView, frameLayout, toolbar);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MaterialSearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MaterialSearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind runs on the new root view itself rather than on
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.material_search_layout, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
