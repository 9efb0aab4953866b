/*
 * Lays out the home screen: a column with a child selector above the selected tab's content, and,
 * while the action button menu is expanded, a scrim and a column of extra action buttons stacked
 * on top. Inputs arrive as Compose State objects read inside invoke, so changes to the UI model,
 * selected tab, menu expansion or checkout-note visibility recompose the screen. User actions
 * leave only through HomeCallback, mostly via small top-level helpers. Four FocusRequesters tie
 * the action buttons and the toggle button into an explicit keyboard focus order.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeUiModel
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeViewModel
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView

/**
 * Callers build this with the current states and requesters and then call invoke inside a
 * composition. Because the State fields are read during invoke and not at construction,
 * recomposition follows their changes.
 */
class HomeScreenContent(
    private val contentPadding: PaddingValues,
    private val resourceProvider: ResourceProvider,
    private val fragmentManager: FragmentManager,
    private val viewModel: HomeViewModel,
    private val uiState: State<HomeUiModel?>,
    private val homeCallback: HomeCallback,
    private val selectedTab: State<HomeTabItem>,
    private val isFabExpanded: State<Boolean>,
    private val toggleFabLabel: String,
    private val fabShape: RoundedCornerShape,
    private val focusRequesterFirst: FocusRequester,
    private val focusRequesterSecond: FocusRequester,
    private val focusRequesterToggleFab: FocusRequester,
    private val focusRequesterThird: FocusRequester,
    private val isCheckoutNoteBadgeVisible: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Box children draw in declaration order, so the scrim and the action column declared
        // later sit above the main column.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the top inset of contentPadding is applied here; its other sides are not used.
            Column(
                modifier =
                    Modifier
                        .padding(top = contentPadding.calculateTopPadding())
                        .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This puts selected children first, because sortedByDescending on a Boolean
                // orders true before false and the sort is stable; for example, [A, B(selected),
                // C] becomes [B, A, C]. The value stays null while the UI model or its children
                // list is null.
                val childrenData =
                    uiState.value
                        ?.childrenData
                        ?.sortedByDescending { it.isSelected }
                // An avatar tap hands that Child to the callback through selectChildAction.
                HorizontalChildSelectorView(
                    childList = childrenData,
                    resourceProvider = resourceProvider,
                    onDropdownToggle = ::onToggle,
                    onAvatarClick = {
                        selectChildAction(homeCallback, it)
                    },
                )
                // weight(1f) gives the tab content all the height left below the child selector.
                // The view model's scrollStateManager is passed through unchanged.
                HomeTabContent(
                    selectedTab.value,
                    fragmentManager,
                    viewModel.scrollStateManager,
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                )
            }
            // The scrim fades with the menu and is declared before the action column, so the
            // action buttons draw above it.
            AnimatedVisibility(
                isFabExpanded.value,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                FabScrim(toggleFabLabel, homeCallback).run { invoke() }
            }
            // This uses the same visibility condition as the scrim, but it is a separate layer so
            // the buttons stack on top of the scrim.
            AnimatedVisibility(
                isFabExpanded.value,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The 100dp bottom padding leaves room below the actions, and the weighted Spacer
                // pushes the buttons down to the bottom of the remaining area.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(
                                end = 16.dp,
                                bottom = 100.dp,
                            ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Empty area above the actions; tapping it collapses the expanded FAB menu
                    Spacer(
                        Modifier
                            .weight(1f, true)
                            .clickable(
                                onClickLabel = toggleFabLabel,
                                role = Role.Button,
                                onClick = {
                                    toggleFab(homeCallback)
                                },
                            ),
                    )
                    // This is the message action. Its focus links come from setAbsenceFocusOrder:
                    // next goes to the absence button and previous to the toggle button.
                    AdditionalActionFab(
                        fabShape,
                        {
                            createMessage(homeCallback)
                        },
                        isFabExpanded.value,
                        painterResource(id = R.drawable.ic_messages),
                        stringResource(id = R.string.new_message),
                        Modifier
                            .align(Alignment.End)
                            .focusRequester(focusRequesterFirst)
                            .focusProperties {
                                setAbsenceFocusOrder(focusRequesterSecond, focusRequesterToggleFab, this)
                            },
                    )
                    // This is the absence action. setMessageFocusOrder sets its previous focus to
                    // the message button and its next focus to the checkout-note button.
                    AdditionalActionFab(
                        fabShape,
                        {
                            createAbsence(homeCallback)
                        },
                        isFabExpanded.value,
                        painterResource(id = R.drawable.ic_absence),
                        stringResource(id = R.string.register_absence),
                        Modifier
                            .align(Alignment.End)
                            .focusRequester(focusRequesterSecond)
                            .focusProperties {
                                setMessageFocusOrder(focusRequesterFirst, focusRequesterThird, this)
                            },
                    )
                    // The checkout-note action appears only while its visibility flag is true. It
                    // receives the third, second and toggle requesters along with the expansion
                    // state and the callback.
                    AnimatedVisibility(
                        isCheckoutNoteBadgeVisible.value,
                        modifier = Modifier.align(Alignment.End),
                    ) {
                        CheckoutNoteFab(
                            focusRequesterThird,
                            focusRequesterSecond,
                            focusRequesterToggleFab,
                            fabShape,
                            isFabExpanded,
                            homeCallback,
                        ).run { invoke() }
                    }
                }
            }
        }
    }

    private fun onToggle(isExpanded: Boolean) {}

    /**
     * it is the Child passed by the avatar click lambda and is forwarded unchanged.
     */
    private fun selectChildAction(
        homeCallback: HomeCallback,
        it: Child,
    ) = homeCallback.selectChild(it)
}

/**
 * Each top-level helper forwards one click to a single callback method and holds no state of its
 * own.
 */
private fun createAbsence(homeCallback: HomeCallback) {
    homeCallback.onCreateAbsenceClicked()
}

/**
 * This only asks the callback to flip the menu; the class reads isFabExpanded but never writes it.
 */
private fun toggleFab(homeCallback: HomeCallback) {
    homeCallback.toggleFabState()
}

private fun createMessage(homeCallback: HomeCallback) {
    homeCallback.onCreateMessageClicked()
}

/**
 * Sets both traversal directions for one node, overriding the default geometric order: next is the
 * forward target and previous is the backward target.
 */
private fun setAbsenceFocusOrder(
    newAbsence: FocusRequester,
    fab: FocusRequester,
    focusProperties: FocusProperties,
) {
    focusProperties.next = newAbsence
    focusProperties.previous = fab
}

/**
 * This follows the same pattern with the parameter order reversed, so the argument positions at
 * each call site decide which requester becomes previous and which becomes next.
 */
private fun setMessageFocusOrder(
    newMessage: androidx.compose.ui.focus.FocusRequester,
    newCheckoutNote: androidx.compose.ui.focus.FocusRequester,
    focusProperties: FocusProperties,
) {
    focusProperties.previous = newMessage
    focusProperties.next = newCheckoutNote
}
