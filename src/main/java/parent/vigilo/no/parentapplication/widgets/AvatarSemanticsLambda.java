/*
 * Captures six values at construction and, when called with a semantics receiver, forwards them
 * unchanged to AvatarViewKt.avatarSemantics, so the call can be passed around as a Kotlin
 * one-argument function.
 */
package parent.vigilo.no.parentapplication.widgets;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AvatarSemanticsLambda implements Function1 {

    public final String title;

    public final String subtitle;

    public final boolean hasBadge;

    public final String badgeText;

    public final boolean clickable;

    public final String description;

    public AvatarSemanticsLambda(String title, String subtitle, boolean subtitleRes, String invoke, boolean background, String heading) {
        this.title = title;
        this.subtitle = subtitle;
        this.hasBadge = subtitleRes;
        this.badgeText = invoke;
        this.clickable = background;
        this.description = heading;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is cast to SemanticsPropertyReceiver, so invoking with any other type
        // throws ClassCastException; the result of avatarSemantics is returned as is.
        return AvatarViewKt.avatarSemantics(this.title, this.subtitle, this.hasBadge, this.badgeText, this.clickable, this.description, (SemanticsPropertyReceiver) receiver);
    }
}
