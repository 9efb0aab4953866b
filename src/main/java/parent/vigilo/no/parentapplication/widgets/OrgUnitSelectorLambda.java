/*
 * Captures an OrgUnit, an AbsenceCode, a raw List, four booleans, a title, three function values
 * and three ints, then replays OrgUnitSelectorKt.orgUnitSelectorItemRecompose with them whenever
 * invoked as a Kotlin two-argument function with a Composer and an Integer. The captured fields
 * are final, so each call forwards the same values.
 */
package parent.vigilo.no.parentapplication.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode;
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit;

public final class OrgUnitSelectorLambda implements Function2 {

    public final OrgUnit orgUnit;

    public final Modifier modifier;

    public final AbsenceCode code;

    /**
     * Raw List: its element type is not checked here and it is passed straight through.
     */
    public final List list;

    public final boolean showAll;

    public final boolean multiSelect;

    public final String title;

    public final boolean showHeader;

    public final Function2 itemContent;

    public final Function2 headerContent;

    public final Function1 onSelect;

    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * Values are assigned by position, so shape lands in onSelect and detailsContent in
     * itemContent; the final three ints map to changed, changed1 and changed2 in that order.
     */
    public OrgUnitSelectorLambda(OrgUnit orgUnit, Modifier modifier, AbsenceCode absenceCode, List avatar, boolean badged, boolean tooltip, String title, boolean line, Function2 detailsContent, Function2 headerContent, Function1 shape, int avatar2, int mergeMode, int listItems) {
        this.orgUnit = orgUnit;
        this.modifier = modifier;
        this.code = absenceCode;
        this.list = avatar;
        this.showAll = badged;
        this.multiSelect = tooltip;
        this.title = title;
        this.showHeader = line;
        this.itemContent = detailsContent;
        this.headerContent = headerContent;
        this.onSelect = shape;
        this.changed = avatar2;
        this.changed1 = mergeMode;
        this.changed2 = listItems;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Casts composer and flags; arguments of the wrong types throw ClassCastException.
        return OrgUnitSelectorKt.orgUnitSelectorItemRecompose(this.orgUnit, this.modifier, this.code, this.list, this.showAll, this.multiSelect, this.title, this.showHeader, this.itemContent, this.headerContent, this.onSelect, this.changed, this.changed1, this.changed2, (Composer) composer, (Integer) flags);
    }
}
