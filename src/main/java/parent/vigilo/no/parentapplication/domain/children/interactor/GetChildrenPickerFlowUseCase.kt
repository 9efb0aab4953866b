/*
 * Merges the stream of the user's children with the current child selection and turns each
 * emission into a list of picker entries. Each entry carries the child's profile picture, tenant
 * info, session state and whether it is selected. When nothing is selected and children exist, the
 * first child is registered with the selection manager and is also marked as selected in that same
 * emission.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import parent.vigilo.no.parentapplication.core.base.useCase.BlockingUseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.children.model.ChildWithProfilePicture
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoForChildUseCase
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

/**
 * Use case for observing the children shown in the child picker.
 */
class GetChildrenPickerFlowUseCase @Inject constructor(
    private val getChildrenFlowUseCase: GetChildrenFlowUseCase,
    private val getChildProfilePictureUseCase: GetChildProfilePictureUseCase,
    private val childSelectionManager: ChildSelectionManager,
    private val getTenantInfoForChildUseCase: GetTenantInfoForChildUseCase,
    private val getSessionStateForTenantIdUseCase: GetSessionStateForTenantIdUseCase
) : BlockingUseCaseWithoutParams<Flow<List<ChildUiData>>>() {

    /**
     * Observes the user's children together with their profile picture, tenant, session state and selection.
     *
     * @return a flow emitting the list whenever the children or the selection change
     */
    override fun execute(): Flow<List<ChildUiData>> {
        val childSelectionFlow = childSelectionManager.childSelectionFlow

        return getChildrenFlowUseCase.execute().combine(childSelectionFlow) { children, child ->

            var selectedChild = child
            // Calling selectChild does not change the local selectedChild, so the fallback below
            // still marks the first child as selected for this emission.
            if (selectedChild == null && children.isNotEmpty()) {
                childSelectionManager.selectChild(children.first())
            }

            // With an empty children list, selectedChild stays null and the result is an empty
            // list.
            if (selectedChild == null) {
                selectedChild = children.firstOrNull()
            }

            // The picture and tenant lookups run for every child each time either of the two flows
            // emits.
            val childrenWithProfilePictures = children.map {
                ChildWithProfilePicture(
                    child = it,
                    profilePicture = getChildProfilePictureUseCase.execute(
                        GetChildProfilePictureUseCase.Params(it.id)
                    ),
                    tenantInfo = getTenantInfoForChildUseCase.execute(
                        GetTenantInfoForChildUseCase.Params(it.id)
                    )
                )
            }
            // isSelected compares each entry with selectedChild by equality, and hasBadge is
            // always false here; the session state is looked up with the tenant id, which is null
            // when the child has no tenant info.
            val childrenWithProfilePictureAndSelection = childrenWithProfilePictures.map {
                ChildUiData(
                    child = it.child,
                    profilePictureUrl = it.profilePicture,
                    isSelected = selectedChild == it.child,
                    hasBadge = false,
                    tenantInfo = it.tenantInfo,
                    sessionState = getSessionStateForTenantIdUseCase.execute(
                        GetSessionStateForTenantIdUseCase.Params(it.tenantInfo?.id)
                    )
                )
            }

            // The result keeps the order of the children as they came from the children flow.
            childrenWithProfilePictureAndSelection
        }
    }
}
