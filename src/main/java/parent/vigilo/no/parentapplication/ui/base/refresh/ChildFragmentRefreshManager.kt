/*
 * Combines the owner and provider roles of the refresh contract for Child, so one object can both
 * register consumers and trigger their refreshes.
 */
package parent.vigilo.no.parentapplication.ui.base.refresh

import parent.vigilo.no.parentapplication.domain.children.model.Child

@Deprecated("Use the new Rest api contracted classes")
interface ChildFragmentRefreshManager :
    FragmentRefreshContract.Owner<Child>,
    FragmentRefreshContract.Provider<Child>
