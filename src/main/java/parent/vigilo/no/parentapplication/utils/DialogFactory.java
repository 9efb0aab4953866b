/*
 * Builds themed AlertDialogs for info, error, warning, picker and confirm prompts, from literal
 * strings or string resource ids. Resource variants go through buildResourceDialog, which resolves
 * title and message ids eagerly; single-button text variants go through buildTextDialog, which
 * adds a button with no listener. Most methods return the Builder, leaving create() and show() to
 * the caller, who may still add buttons. getPickerDialog, getStructureDialog and the four-argument
 * string getInfoDialog return a built dialog instead. No state is kept, so calls may come in any
 * order.
 */
package parent.vigilo.no.parentapplication.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import parent.vigilo.no.parentapplication.R;

/**
 * Only static helpers; each call makes a fresh builder, so results are never shared.
 */
public final class DialogFactory {
    public static AlertDialog getInfoDialog(@NonNull Context context,
                                            String message,
                                            String balOkButtonText,
                                            DialogInterface.OnClickListener balOkClickListener) {
        // Parameters are reordered, with the listener third and the button text fourth, to match
        // getStructureDialog's signature. The result cannot be cancelled and does not use
        // AppTheme_DialogStyle.
        return getStructureDialog(context,message,balOkClickListener,balOkButtonText);
    }

    //Build an info dialog with title, message, yes and no buttons
    public static AlertDialog.Builder getInfoDialog(@NonNull Context context,
                                                    @StringRes int titleRes,
                                                    @StringRes int messageRes,
                                                    @StringRes int positiveRes,
                                                    @StringRes int negativeRes,
                                                    DialogInterface.OnClickListener positiveBalation,
                                                    DialogInterface.OnClickListener negativeBalation) {

        // Returns a Builder, so the caller must create or show it. getUpgradeDialog reuses this
        // and passes its neutral text and listener as the negative button.
        return buildResourceDialog(context, titleRes, messageRes)
                .setNegativeButton(negativeRes, negativeBalation)
                .setPositiveButton(positiveRes, positiveBalation);


    }

    //Get the error dialog, title message ok button(listener)
    public static AlertDialog.Builder getErrorDialog(@NonNull Context context,
                                                     @StringRes int titleRes,
                                                     @StringRes int messageRes,
                                                     @StringRes int positiveRes,
                                                     DialogInterface.OnClickListener positiveBalation) {
        return buildResourceDialog(context, titleRes, messageRes).setPositiveButton(positiveRes, positiveBalation);
    }


    //Error dialog, message ok listener
    public static AlertDialog.Builder getErrorDialog(@NonNull Context context,
                                                     @StringRes int messageRes,
                                                     @StringRes int positiveRes,
                                                     DialogInterface.OnClickListener positiveBalation) {
        // The title is always R.string.text_error; only the message and button vary.
        return buildResourceDialog(context, R.string.text_error, messageRes)
                .setPositiveButton(positiveRes, positiveBalation);
    }

    //Build the dialog with a title and message from resources
    private static AlertDialog.Builder buildResourceDialog(@NonNull Context context,
                                                           @StringRes int title,
                                                           @StringRes int message) {
        // getString runs now, so an id that does not resolve throws Resources.NotFoundException
        // here rather than when the dialog is shown.
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.AppTheme_DialogStyle);
        b
                .setTitle(context.getString(title))
                .setMessage(context.getString(message));
        return b;
    }

    //show an info dialog from message only
    public static AlertDialog.Builder getInfoDialog(@NonNull Context context,
                                                    String messageStr) {

        // Title and button text come from fixed resources; only the message string varies.
        return buildTextDialog(context,
                 context.getString(R.string.text_info),
                 messageStr,
                 context.getString(R.string.button_ok));
    }

    //Show an error dialog with an ok button
    public static AlertDialog.Builder getErrorDialog(@NonNull Context context,
                                                     @StringRes int messageRes) {
        // Unlike the other message-only error variant, this one fixes the button to button_ok and
        // attaches no listener.
        return buildTextDialog(context,
                 context.getString(R.string.text_error),
                 context.getString(messageRes),
                 context.getString(R.string.button_ok));
    }

    //Build the dialog with one button and no listener
    private static AlertDialog.Builder buildTextDialog(@NonNull Context context,
                                                       String title,
                                                       String message,
                                                       String positive) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.AppTheme_DialogStyle);
        // A null listener means the button only dismisses the dialog, since AlertDialog buttons
        // dismiss after any listener runs.
        b.setTitle(title).setMessage(message)
                .setPositiveButton(positive, null);
        return b;
    }

    public static AlertDialog getPickerDialog(@NonNull Context context,
                                              String title,
                                              String[] items,
                                              DialogInterface.OnClickListener listener) {
        // Uses RoundedCornersDialog rather than AppTheme_DialogStyle. The listener receives the
        // tapped item's index into items as its which argument, and tapping an item also dismisses
        // the dialog.
        AlertDialog.Builder b1 = new AlertDialog.Builder(context, R.style.RoundedCornersDialog)
                .setTitle(title)
                .setItems(items, listener);

        // Returns the built dialog, so callers cannot add buttons through the builder afterwards.
        return b1.create();
    }

    //Build the warning dialog with an ok button
    public static AlertDialog.Builder getWarningDialog(@NonNull Context context,
                                                       String message) {
        // Same shape as the message-only info dialog, but titled with text_warning.
        return buildTextDialog(context,
                context.getString(R.string.text_warning),
                message,
                context.getString(R.string.button_ok));
    }

    //Info dialog with two buttons that cannot be cancelled
    public static AlertDialog.Builder getUpgradeDialog(@NonNull Context context,
                                                        @StringRes int title,
                                                        @StringRes int message,
                                                        @StringRes int positive,
                                                        @StringRes int neutral,
                                                        DialogInterface.OnClickListener positiveBalation,
                                                        DialogInterface.OnClickListener neutralBalation) {
        // With setCancelable(false), a back press or a tap outside does not dismiss the dialog, so
        // the user must pick one of the two buttons.
        return getInfoDialog(context, title, message, positive, neutral,positiveBalation,neutralBalation)
                .setCancelable(false);
    }

    //Build a structure box
    public static AlertDialog getStructureDialog(@NonNull Context context,
                                                  String message,
                                                  DialogInterface.OnClickListener positiveBalation,
                                                  String positiveText) {
        // No style id is passed, so this dialog takes its alert dialog theme from the context.
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setMessage(message)
                .setPositiveButton(positiveText, positiveBalation)
                .setCancelable(false);
        AlertDialog alert = b.create();
        return alert;
    }

}
