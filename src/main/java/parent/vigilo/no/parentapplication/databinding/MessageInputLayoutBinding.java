/*
 * Gives direct access to the message input row: a LinearLayout root with an attachment ImageView
 * and an EditText. inflate creates the layout and passes it to bind, which requires both children
 * and throws, naming the first one missing, if either is absent.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class MessageInputLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView buttonAddAttachment;

    @NonNull
    public final EditText editTextMessage;

    private MessageInputLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull EditText editText) {
        this.rootView = linearLayout;
        this.buttonAddAttachment = imageView;
        this.editTextMessage = editText;
    }

    @NonNull
    public static MessageInputLayoutBinding bind(@NonNull View view) {
        // If buttonAddAttachment is found but editTextMessage is not, id holds editTextMessage
        // when the exception is built.
        int id = R.id.buttonAddAttachment;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonAddAttachment);
        if (imageView != null) {
            id = R.id.editTextMessage;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editTextMessage);
            if (editText != null) {
                // The root is cast to LinearLayout only once both children exist.
                return new MessageInputLayoutBinding((LinearLayout) view, imageView, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root and bind searches
        // beneath it.
        View inflate = layoutInflater.inflate(R.layout.message_input_layout, viewGroup, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
