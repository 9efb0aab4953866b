/*
 * Turns children that already carry profile pictures and tenant info into ChildUiData rows for the
 * child list widget. Each row gets a selected flag, a badge flag and a session state.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.ChildWithProfilePicture
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

class GetChildListUiDataUseCase @Inject constructor(
    private val getSessionStateForTenantIdUseCase: GetSessionStateForTenantIdUseCase
) : UseCase<List<ChildUiData>, GetChildListUiDataUseCase.Params>() {

    /**
     * Keeps the input order and output size: n children give n rows. Selection is matched by id,
     * so a row is selected when its child id equals selectedChild's id. If selectedChild is null,
     * the comparison is against null.
     */
    private fun createChildUiDataList(
        children: List<ChildWithProfilePicture>,
        selectedChild: Child?,
        badges: List<Child>
    ): List<ChildUiData> {
        // Badges are matched by id, not by object. For example, with children A and B and badges
        // [B], only B gets hasBadge true. An empty badge list leaves every flag false.
        val childrenWithNotifications = badges.map { it.id }
        return children.map {
            val child = it.child
            // The session state runs one synchronous lookup per child. A child without tenantInfo
            // passes a null tenant id to that lookup.
            ChildUiData(
                child = child,
                isSelected = it.child.id == selectedChild?.id,
                hasBadge = it.child.id in childrenWithNotifications,
                profilePictureUrl = it.profilePicture,
                tenantInfo = it.tenantInfo, sessionState = getSessionStateForTenantIdUseCase.execute(GetSessionStateForTenantIdUseCase.Params(it.tenantInfo?.id))
            )
        }
    }

    override suspend fun buildUseCase(params: Params): List<ChildUiData> {
        return createChildUiDataList(params.children, params.selectedChild, params.badges)
    }

    class Params(
        val children: List<ChildWithProfilePicture>,
        val selectedChild: Child?,
        val badges: List<Child>
    )

}
