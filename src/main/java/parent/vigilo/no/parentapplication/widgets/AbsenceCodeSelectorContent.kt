/*
 * Renders a vertical, horizontally centred list of absence codes for a popup, with one tappable
 * row per code. The composable sets up the LazyColumn and hands its list scope to a helper that
 * emits the rows. A tap reports the chosen code together with the org unit passed in, then writes
 * false into the caller-owned visibility state so the popup can close.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

@Composable
internal fun AbsenceCodeSelectorContent(
    absenceCodes: List<AbsenceCode>,
    onAbsenceCodeSelected: (AbsenceCode, OrgUnit) -> Unit,
    orgUnit: OrgUnit,
    isPopupVisible: MutableState<Boolean>
) {
    LazyColumn(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        addAbsenceCodeItems(absenceCodes, onAbsenceCodeSelected, orgUnit, isPopupVisible, this)
    }
}

/**
 * Takes the list scope as a plain parameter rather than as a receiver, so it must be called from
 * inside a LazyColumn content block; an empty code list emits no rows.
 */
private fun addAbsenceCodeItems(
    absenceCodes: List<AbsenceCode>,
    onAbsenceCodeSelected: (AbsenceCode, OrgUnit) -> Unit,
    orgUnit: OrgUnit,
    isPopupVisible: MutableState<Boolean>,
    lazyListScope: LazyListScope
) {
    lazyListScope.items(absenceCodes) { absenceCode ->
        Box(
            modifier = Modifier
                .widthIn(min = 160.dp)
                .clickable {
                    // The callback runs before the visibility flag is cleared, so it still sees
                    // the popup as open.
                    onAbsenceCodeSelected(absenceCode, orgUnit)
                    // Selecting a code closes the popup
                    isPopupVisible.value = false
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = absenceCode.name,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.body1
            )
        }
    }
}
