/*
 * Bundles sixteen values, including a Function0, for
 * HorizontalChildViewKt.invokeHorizontalChildViewItem and reruns that call each time it is invoked
 * as a Kotlin two-argument function with a Composer and an Integer. The captured values are final,
 * so repeated invocations differ only in the composer and flags supplied.
 */
package parent.vigilo.no.parentapplication.widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HorizontalChildViewLambda implements Function2 {

    public final String name;

    public final String imageUrl;

    public final int width;

    public final int height;

    public final String subtitle;

    public final boolean selected;

    public final boolean enabled;

    public final String badgeText;

    public final boolean showBadge;

    public final boolean highlighted;

    public final String label;

    public final String description;

    /**
     * The Function0 is only stored and passed on; this class never invokes it.
     */
    public final Function0 onClick;

    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * Assignment is positional despite differing parameter names: the third argument, child,
     * becomes width and the sixth, horizontalChildView, becomes selected, so argument order must
     * match the field order.
     */
    public HorizontalChildViewLambda(String name, String imageUrl, int child, int childrenView, String subtitle, boolean horizontalChildView, boolean selectable, String label, boolean selectionMode, boolean hasMemberInvoke, String labelText, String description, Function0 horizontalChildViewItem, int visibilityChanged, int activePosition, int identifier) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.width = child;
        this.height = childrenView;
        this.subtitle = subtitle;
        this.selected = horizontalChildView;
        this.enabled = selectable;
        this.badgeText = label;
        this.showBadge = selectionMode;
        this.highlighted = hasMemberInvoke;
        this.label = labelText;
        this.description = description;
        this.onClick = horizontalChildViewItem;
        this.changed = visibilityChanged;
        this.changed1 = activePosition;
        this.changed2 = identifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // composer and flags are cast to Composer and Integer; arguments of other types throw
        // ClassCastException.
        return HorizontalChildViewKt.invokeHorizontalChildViewItem(this.name, this.imageUrl, this.width, this.height, this.subtitle, this.selected, this.enabled, this.badgeText, this.showBadge, this.highlighted, this.label, this.description, this.onClick, this.changed, this.changed1, this.changed2, (Composer) composer, (Integer) flags);
    }
}
