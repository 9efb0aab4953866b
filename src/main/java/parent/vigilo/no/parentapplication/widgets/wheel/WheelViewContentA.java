/*
 * Captures a full set of wheel-picker arguments at construction and replays them as a Kotlin
 * two-argument function. Each call to invoke passes every stored value unchanged, in constructor
 * order, plus the Composer and int supplied by the caller, to WheelViewKt.b and returns its
 * result. All fields are final, so repeated calls forward the same captured references and
 * primitives; only the Composer and int can differ between calls.
 */
package parent.vigilo.no.parentapplication.widgets.wheel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class WheelViewContentA implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int index;
    public final FWheelPickerState state;
    public final Function1 onValueChange;
    public final float itemHeight;
    public final int visibleCount;
    public final boolean showDivider;
    public final boolean showLabels;
    public final boolean wrap;
    public final Function2 content;
    public final Function4 itemContent;
    public final Function4 overlayContent;
    public final int startIndex;
    public final int extraFlags;

    /**
     * Arguments are stored exactly as received with no checks, so null references are kept and
     * only surface when invoke forwards them.
     */
    public WheelViewContentA(Modifier modifier, boolean enabled, int index, FWheelPickerState state, Function1 onValueChange, float itemHeight, int visibleCount, boolean showDivider, boolean showLabels, boolean wrap, Function2 content, Function4 itemContent, Function4 overlayContent, int startIndex, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.index = index;
        this.state = state;
        this.onValueChange = onValueChange;
        this.itemHeight = itemHeight;
        this.visibleCount = visibleCount;
        this.showDivider = showDivider;
        this.showLabels = showLabels;
        this.wrap = wrap;
        this.content = content;
        this.itemContent = itemContent;
        this.overlayContent = overlayContent;
        this.startIndex = startIndex;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // cast or the unboxing throws before anything is forwarded.
        return WheelViewKt.b(this.modifier, this.enabled, this.index, this.state, this.onValueChange, this.itemHeight, this.visibleCount, this.showDivider, this.showLabels, this.wrap, this.content, this.itemContent, this.overlayContent, this.startIndex, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
