/*
 * Holds all children and the selected child, which may be null.
 */
package parent.vigilo.no.parentapplication.domain.children.model

data class ChildrenState(
        val allChildren: List<Child>,
        val selectedChild: Child?
)
