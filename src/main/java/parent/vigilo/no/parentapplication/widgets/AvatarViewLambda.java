/*
 * Holds fifteen arguments for AvatarViewKt.avatarViewRecompose and replays that call whenever
 * invoked as a Kotlin two-argument function with a Composer and an Integer. Fields are final and
 * set once, so every invocation passes the same captured values; only the composer and flags vary
 * between calls.
 */
package parent.vigilo.no.parentapplication.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.functions.Function2;

public final class AvatarViewLambda implements Function2 {

    public final Modifier modifier;

    public final String name;

    public final String imageUrl;

    public final int size;

    public final int borderWidth;

    public final String contentDescription;

    public final boolean selected;

    public final boolean enabled;

    public final String text;

    public final float alpha;

    public final TextUnit fontSize;

    public final String fontFamily;

    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * Parameters are stored by position, not by name: the second argument goes to name, the fourth
     * to size, and the last three to changed, changed1 and changed2, so callers must follow this
     * order.
     */
    public AvatarViewLambda(Modifier modifier, String emailAddress, String choicesTitle, int borderColor, int borderWidth, String background, boolean borderEnabled, boolean centered, String fontFamilyName, float initialsSize, TextUnit initialsColor, String imageFontFamily, int initials, int avatar, int imageColorFilter) {
        this.modifier = modifier;
        this.name = emailAddress;
        this.imageUrl = choicesTitle;
        this.size = borderColor;
        this.borderWidth = borderWidth;
        this.contentDescription = background;
        this.selected = borderEnabled;
        this.enabled = centered;
        this.text = fontFamilyName;
        this.alpha = initialsSize;
        this.fontSize = initialsColor;
        this.fontFamily = imageFontFamily;
        this.changed = initials;
        this.changed1 = avatar;
        this.changed2 = imageColorFilter;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments go out in field-declaration order followed by the composer and flags; flags is
        // cast to Integer and composer to Composer, so other types throw ClassCastException.
        return AvatarViewKt.avatarViewRecompose(this.modifier, this.name, this.imageUrl, this.size, this.borderWidth, this.contentDescription, this.selected, this.enabled, this.text, this.alpha, this.fontSize, this.fontFamily, this.changed, this.changed1, this.changed2, (Composer) composer, (Integer) flags);
    }
}
