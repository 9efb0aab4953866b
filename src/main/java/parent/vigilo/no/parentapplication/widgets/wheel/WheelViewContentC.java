/*
 * Captures wheel-picker arguments, without an enabled flag and with two trailing int values, and
 * replays them as a Kotlin two-argument function. The shape matches WheelViewContentB, but invoke
 * forwards every stored value, in constructor order, to WheelViewKt.e along with the caller's
 * Composer and int, and returns that result. All fields are final, so each call passes the same
 * captured values, with only the Composer and int changing between calls.
 */
package parent.vigilo.no.parentapplication.widgets.wheel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class WheelViewContentC implements Function2 {
    public final Modifier modifier;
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
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments are stored as given with no checks, so a null reference is kept and only reaches
     * WheelViewKt.e when invoke runs.
     */
    public WheelViewContentC(Modifier modifier, int index, FWheelPickerState state, Function1 onValueChange, float itemHeight, int visibleCount, boolean showDivider, boolean showLabels, boolean wrap, Function2 content, Function4 itemContent, Function4 overlayContent, int startIndex, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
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
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before forwarding.
        return WheelViewKt.e(this.modifier, this.index, this.state, this.onValueChange, this.itemHeight, this.visibleCount, this.showDivider, this.showLabels, this.wrap, this.content, this.itemContent, this.overlayContent, this.startIndex, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
