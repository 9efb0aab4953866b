/*
 * A Function2 that stores every argument of a RegistrationDetailsScreenKt.h call. When invoked
 * with a Composer and an int, it makes that call again, passing all fourteen stored values in the
 * same order. Fields are public and final, so one instance always replays the same inputs. Any
 * change to h's parameters must be mirrored in the fields, the constructor and invoke.
 */
package parent.vigilo.no.parentapplication.ui.registrations;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice;
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType;

public final class RegistrationDetailsScreenLambda implements Function2 {

    public final RegistrationChoiceType choiceType;

    /**
     * Raw List and Map: their element types are not checked here and reach h as given.
     */
    public final List choices;

    public final RegistrationChoice selectedChoice;

    public final Map attributes;
    public final boolean isLoading;
    public final boolean isSubmitting;
    public final boolean isReadOnly;

    public final Function0 onBack;

    public final Function2 content;

    public final Function0 onConfirm;

    public final Function0 onDismiss;

    public final Function0 onSelect;
    /**
     * flags and revision are passed to h unchanged, just before the Composer and the int.
     */
    public final int flags;
    public final int revision;

    public RegistrationDetailsScreenLambda(RegistrationChoiceType choiceType, List choices, RegistrationChoice selectedChoice, Map attributes, boolean isLoading, boolean isSubmitting, boolean isReadOnly, Function0 onBack, Function2 content, Function0 onConfirm, Function0 onDismiss, Function0 onSelect, int flags, int revision) {
        this.choiceType = choiceType;
        this.choices = choices;
        this.selectedChoice = selectedChoice;
        this.attributes = attributes;
        this.isLoading = isLoading;
        this.isSubmitting = isSubmitting;
        this.isReadOnly = isReadOnly;
        this.onBack = onBack;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.flags = flags;
        this.revision = revision;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. Other types throw ClassCastException, and a
        // null obj2 throws NullPointerException when it is unboxed.
        return RegistrationDetailsScreenKt.h(this.choiceType, this.choices, this.selectedChoice, this.attributes, this.isLoading, this.isSubmitting, this.isReadOnly, this.onBack, this.content, this.onConfirm, this.onDismiss, this.onSelect, this.flags, this.revision, (Composer) obj, ((Integer) obj2).intValue());
    }
}
