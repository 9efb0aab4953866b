/*
 * Binds the toolbar_settings layout, whose only required child is a back button. inflate creates
 * the view from that layout and passes it to bind. bind finds buttonBack by id and pairs it with
 * the ConstraintLayout root, or throws if the button is absent.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ToolbarSettingsBinding implements ViewBinding {
    /**
     * Kept separate from buttonBack so getRoot can return the whole toolbar layout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    private ToolbarSettingsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageButton buttonBack) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind throws, the root has already been added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSettingsBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            // With a single lookup, the only id this method can report as missing is buttonBack.
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            // A root that is not a ViewGroup makes the lookup above return null, so this cast is
            // reached only for containers; it still throws ClassCastException if the root is some
            // other ViewGroup.
            return new ToolbarSettingsBinding((ConstraintLayout) rootView, buttonBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
