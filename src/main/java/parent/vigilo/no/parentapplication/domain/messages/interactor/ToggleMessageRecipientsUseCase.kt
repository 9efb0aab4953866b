package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.ui.recipients.Recipient
import parent.vigilo.no.parentapplication.ui.recipients.RecipientListItem
import parent.vigilo.no.parentapplication.ui.recipients.RecipientTypeItem

/**
 * Use case to handle the toggling (expanding/collapsing) of message recipient sections.
 * When a recipient type is toggled:
 * - If expanding: shows all recipients of that type from the initial list
 * - If collapsing: hides all recipients of that type
 */
class ToggleMessageRecipientsUseCase @Inject constructor() :
    UseCase<List<RecipientListItem>, ToggleMessageRecipientsUseCase.Params>() {

    class Params(
        val initialList: List<RecipientListItem>,
        val currentList: List<RecipientListItem>,
        val item: RecipientTypeItem
    )

    /**
     * Works from the toggled header's state before the toggle: item.isExpanded true means
     * collapsing, false means expanding.
     */
    override suspend fun buildUseCase(params: Params): List<RecipientListItem> {
        val currentList = params.currentList
        val item = params.item
        val initialList = params.initialList

        /**
         * flatMap keeps the order of currentList. Each entry maps to zero, one or several entries,
         * so other sections stay in place.
         */
        return currentList.flatMap { currentItem ->
            when {
                // Case 1: Current item is the recipient type being toggled
                currentItem is RecipientTypeItem && currentItem == item -> {
                    // The match above uses data-class equality, so a header whose isExpanded
                    // differs from the stored one is not matched and stays unchanged.
                    val toggled = item.copy(isExpanded = !item.isExpanded)
                    buildList {
                        add(toggled)
                        // When expanding, recipients of this type are taken from initialList in
                        // their original order and placed right after the header.
                        if (!item.isExpanded) {
                            // Expanding: add all recipients of this type from initial list
                            addAll(initialList.filterIsInstance<Recipient>()
                                .filter { it.type == item.type })
                        }
                    }
                }

                // Case 2: Current item is a recipient
                currentItem is Recipient -> {
                    when {
                        // Same type as toggled item
                        currentItem.type == item.type -> {
                            // While collapsing, every recipient of the toggled type is dropped
                            // wherever it sits. Other types are untouched.
                            if (item.isExpanded) {
                                emptyList() // Collapsing: remove this recipient
                            } else {
                                listOf(currentItem) // Keep already visible recipients
                            }
                        }
                        // Different type, keep it
                        else -> listOf(currentItem)
                    }
                }

                // Case 3: Any other item, keep it
                else -> listOf(currentItem)
            }
        }
    }
}
