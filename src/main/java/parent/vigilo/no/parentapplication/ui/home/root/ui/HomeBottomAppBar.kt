/*
 * Builds the home bottom bar: an app bar with a cutout that holds a navigation row of the
 * callback's tabs, each with its selection, badge count, focus requester and a shared label flag.
 * Tapping a tab launches a coroutine that closes the drawer, reports the tab and sets the matching
 * toolbar state. While the floating action button is expanded, the bar's accessibility semantics
 * are replaced with an empty set.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeUiModel
import parent.vigilo.no.parentapplication.utils.applyIf

class HomeBottomAppBar(
    private val shape: RoundedCornerShape,
    private val fabExpandedState: State<Boolean>,
    private val uiState: State<HomeUiModel?>,
    private val callback: HomeCallback,
    private val newsRequester: FocusRequester,
    private val messagesRequester: FocusRequester,
    private val absencesRequester: FocusRequester,
    private val moreRequester: FocusRequester,
    private val selectedTabState: State<HomeTabItem?>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The expanded flag and an empty clearAndSetSemantics block are passed to applyIf, which
        // wipes the semantics of the bar and its children.
        BottomAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .applyIf(fabExpandedState.value) { clearAndSetSemantics { } },
            backgroundColor = MaterialTheme.colors.surface,
            cutoutShape = shape
        ) {
            BottomNavigation(
                modifier = Modifier.fillMaxWidth(0.8f),
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            ) {
                // Having no keys, this captures the callback's tabs once for as long as this
                // composition lives, so later changes to the tab list are not seen.
                val tabs = remember { callback.availableTabs }
                // derivedStateOf reads uiState itself, so badges follow model changes even though
                // remember has no keys; a null model gives an empty list.
                val badges = remember { derivedStateOf { getBottomBadges(uiState) } }
                // One flag is shared by every tab: it starts true, and the first label that
                // overflows clears it, which hides all labels.
                val showText = remember { mutableStateOf(true) }
                tabs.forEach { item ->
                    val selected = item == selectedTabState.value
                    val textVisible = showText.value
                    // Only the first matching badge counts, and a tab with no match gets 0, so
                    // badges listing only NEWS give MESSAGES a count of 0.
                    val badge = badges.value.firstOrNull { it.homeItem == item }
                    val count = badge?.count ?: 0
                    buildBottomItem(
                        item = item,
                        selected = selected,
                        badgeCount = count,
                        focusOrderModifier = {
                            applyFocusRequester(
                                item,
                                newsRequester,
                                messagesRequester,
                                absencesRequester,
                                moreRequester,
                                it
                            )
                        },
                        showText = textVisible,
                        onTextLayout = {
                            showText.updateTextVisibility(it)
                        },
                        onClick = { tabItem ->
                            launchTabSelection(scope, drawerState, callback, tabItem)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Reading value here, inside derivedStateOf, is what links the badges to uiState.
 */
private fun getBottomBadges(uiData: State<HomeUiModel?>): List<BottomBadgeData> {
    return uiData.value?.badges.orEmpty()
}

// Tab labels stay visible only as long as every label fits on a single line.
private fun MutableState<Boolean>.updateTextVisibility(textLayoutResult: TextLayoutResult) {
    // Latches: once any label does not fit, labels stay hidden while this remembered state lives,
    // even if later layouts fit.
    value = value && !textLayoutResult.hasVisualOverflow
}

private fun launchTabSelection(
    scope: CoroutineScope,
    drawerState: DrawerState,
    callback: HomeCallback,
    tabItem: HomeTabItem
) {
    // Order matters: close suspends until the drawer is shut, and only then are the selection and
    // toolbar state set, so both happen with the drawer closed.
    scope.launch {
        drawerState.close()
        callback.onTabSelected(tabItem, true)
        callback.setTabState(
            when (tabItem) {
                HomeTabItem.NEWS -> ToolbarState.NEWS
                HomeTabItem.MESSAGES -> ToolbarState.MESSAGES
                HomeTabItem.ABSENCES -> ToolbarState.ABSENCES
                HomeTabItem.MORE -> ToolbarState.MORE
            }
        )
    }
}

private fun applyFocusRequester(
    item: HomeTabItem,
    news: FocusRequester,
    messages: FocusRequester,
    absences: FocusRequester,
    more: FocusRequester,
    modifier: Modifier
): Modifier {
    // Each tab gets its own requester; with no else branch, every tab kind must be mapped.
    val requester = when (item) {
        HomeTabItem.NEWS -> news
        HomeTabItem.MESSAGES -> messages
        HomeTabItem.ABSENCES -> absences
        HomeTabItem.MORE -> more
    }
    return modifier.focusRequester(requester)
}
