package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

/**
 * Use case for fetching the children of all active sessions.
 */
class GetChildrenUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository,
    private val sessionKeeper: SessionKeeper,
    private val childSelectionRepository: ChildSelectionManager,
    private val appPreferences: AppPreferences,
) : UseCase<List<Child>, GetChildrenUseCase.Params>() {

    /**
     * Parameters for retrieving children.
     *
     * @property forceFetch whether to force fetching the children
     */
    class Params(val forceFetch: Boolean)

    /**
     * Executes the use case and returns the children for the active sessions.
     *
     * @param params parameters, e.g. to force a fetch
     * @return a list of defined [Child] models for the active sessions
     */
    override suspend fun buildUseCase(params: Params): List<Child> {
        // Get all active sessions
        val activeSessions = sessionKeeper.getAllActiveSessions()

        // Fetch children for the sessions
        val children = childrenRepository.getChildren(params.forceFetch, activeSessions)
            .filter { !it.isUndefined }

        /**
         * Returns an empty list without touching the selection; minBy below would throw on an
         * empty list.
         */
        if (children.isEmpty()) return children

        // Check if there is a last selected child
        val lastSelectedChild = appPreferences.lastSelectedChild
        /**
         * A stored non-blank choice is kept even if that child is no longer in the list. Otherwise
         * the lowest first name by case-sensitive string order is selected, and on a tie the
         * earliest such child wins.
         */
        if (!lastSelectedChild.isNullOrBlank()) return children

        /*
        if there is no last selected child, select the child whose first name
        comes first alphabetically.
        Ex: Ben, Alice, Victor -> Alice will be selected
         */
        childSelectionRepository.selectChild(children.minBy { it.firstName })
        return children

    }
}
