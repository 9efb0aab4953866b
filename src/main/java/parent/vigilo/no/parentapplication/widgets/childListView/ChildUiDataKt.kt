@file:JvmName("ChildUiDataKt")

package parent.vigilo.no.parentapplication.widgets.childListView

import parent.vigilo.no.parentapplication.domain.children.model.Child

/** Convenience accessor for selected child. */
fun List<ChildUiData>.selectedChild(): Child? =
    find { it.isSelected }?.child
