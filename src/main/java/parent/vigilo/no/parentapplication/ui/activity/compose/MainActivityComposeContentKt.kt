/*
 * Lays out the app's main screen: a top bar with a drawer button, bottom tabs with a docked add
 * button, a side drawer, a child selector, the navigation host and an add-menu overlay.
 * MainActivityComposeContent turns a MainActivityUiState into plain flags and lambdas and passes
 * them to MainActivityScreenContent, which splits them among the private pieces below. The
 * drawer's open state is kept in two places, the model's isDrawerOpen and a remembered
 * DrawerState, and two effects keep them in step. Every user action becomes a call on
 * MainActivityCallback, so the screen renders only from the model it is given.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.compose.components.BottomNavigationBar
import parent.vigilo.no.parentapplication.ui.activity.compose.components.FabMenuOverlay
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.drawer.CurvedRectangleShape
import parent.vigilo.no.parentapplication.widgets.drawer.DrawerContent
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

/**
 * Entry point: it derives the add-menu and checkout-note flags, keeps the drawer in step with the
 * model, routes system back, and sorts the children before handing everything to the screen
 * layout.
 */
@Composable
fun MainActivityComposeContent(
    screenModel: MainActivityUiState,
    callback: MainActivityCallback,
    resourceProvider: ResourceProvider,
    navHostContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The DrawerState lives here and is passed down, so the effects below, the menu button and
    // every drawer-closing click act on the same instance.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Keyed on the model value, so it is rebuilt whenever that value changes; it only mirrors
    // screenModel.isFabExpanded as State for the back handler and the layout.
    val isFabExpandedState by remember(screenModel.isFabExpanded) { derivedStateOf { screenModel.isFabExpanded } }
    // Rebuilt when either the child list or the availability flag changes.
    val isCheckoutNotesEnabledState by remember(screenModel.childrenData, screenModel.isCheckoutNotesAvailable) {
        derivedStateOf { 
            // Availability counts only when at least one child is both selected and has
            // hasSfoOrgUnit. With two children, one selected without it and one unselected with
            // it, the result is false even if isCheckoutNotesAvailable is true.
            if (screenModel.childrenData.any { it.hasSfoOrgUnit && it.isSelected }) {
                screenModel.isCheckoutNotesAvailable
            } else {
                false
            }
        }
    }

    // Open or close the drawer to match the model
    LaunchedEffect(screenModel.isDrawerOpen) {
        // The checks skip an animation when the drawer already matches. The effect restarts on
        // each change of isDrawerOpen, so a newer value cancels an open or close that is still
        // running.
        if (screenModel.isDrawerOpen && drawerState.isClosed) {
            drawerState.open()
        } else if (!screenModel.isDrawerOpen && drawerState.isOpen) {
            drawerState.close()
        }
    }

    // Report drawer changes back to the callback
    LaunchedEffect(drawerState) {
        // snapshotFlow emits the starting value when collection begins, so closeDrawer is called
        // once with the initial Closed state. After that it emits only on a change of
        // currentValue. This covers opening from the menu button and closing from clicks or
        // swipes, none of which go through the model first.
        snapshotFlow { drawerState.currentValue }.collect { value ->
            if (value == DrawerValue.Open) {
                // If the callback sets isDrawerOpen to the value the drawer already has, the key
                // of the effect above stays the same and no second animation starts.
                callback.openDrawer()
            } else {
                callback.closeDrawer()
            }
        }
    }

    // Back press handling
    BackHandler(enabled = true) {
        // Order matters: an expanded add menu collapses before the drawer is considered, and only
        // with both closed does back reach onBackClicked. The handler is always enabled, so every
        // back press arrives here.
        when {
            isFabExpandedState -> callback.toggleFabState()
            // This reports to the callback only; the drawer animates closed through the first
            // effect once the model's isDrawerOpen turns false.
            drawerState.isOpen -> callback.closeDrawer()
            else -> callback.onBackClicked()
        }
    }

    // The sort is stable, so [A unselected, B selected, C selected] becomes [B, C, A]. It runs
    // again on every recomposition.
    MainActivityScreenContent(
        // Selected children first
        childrenData = screenModel.childrenData.sortedByDescending { it.isSelected },
        currentTab = screenModel.currentTab,
        toolbarState = screenModel.toolbarState,
        fabExpanded = isFabExpandedState,
        checkoutNotesEnabled = isCheckoutNotesEnabledState,
        keyboardVisible = screenModel.isKeyboardVisible,
        badges = screenModel.badges,
        drawerState = drawerState,
        resourceProvider = resourceProvider,
        onChildSelected = callback::onChildSelected,
        onTabSelected = callback::onTabSelected,
        onToggleFab = callback::toggleFabState,
        onCreateMessage = callback::onCreateMessageClicked,
        onCreateAbsence = callback::onCreateAbsenceClicked,
        onCreateCheckoutNote = callback::onCreateCheckoutNoteClicked,
        onSettingsClicked = callback::openSettings,
        onCheckoutNotesClicked = callback::openCheckoutNotes,
        navHostContent = navHostContent,
        modifier = modifier
    )
}

/**
 * Stateless layout of the Scaffold and the drawer. Its only local state is a coroutine scope, used
 * to animate the drawer closed before a tab, add-button or drawer-item action is passed on.
 */
@Composable
private fun MainActivityScreenContent(
    childrenData: List<ChildUiData>,
    currentTab: MainTabItem,
    toolbarState: ToolbarState,
    fabExpanded: Boolean,
    checkoutNotesEnabled: Boolean,
    keyboardVisible: Boolean,
    badges: List<BottomBadgeData>,
    drawerState: DrawerState,
    resourceProvider: ResourceProvider,
    onChildSelected: (Child) -> Unit,
    onTabSelected: (MainTabItem) -> Unit,
    onToggleFab: () -> Unit,
    onCreateMessage: () -> Unit,
    onCreateAbsence: () -> Unit,
    onCreateCheckoutNote: () -> Unit,
    onSettingsClicked: () -> Unit,
    onCheckoutNotesClicked: () -> Unit,
    navHostContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // A 50 percent corner radius gives pill or round ends. The same shape goes to both the bottom
    // bar and the add button.
    val mainContentShape = RoundedCornerShape(50)
    // HIDDEN removes the top bar, the bottom bar and the add button together, and lets the page
    // apply its own status-bar padding.
    val isToolbarVisible = toolbarState != ToolbarState.HIDDEN
    // The bottom bar and the add button use the same rule, so an open keyboard hides both while
    // the top bar stays.
    val shouldShowBottomBar = !keyboardVisible && isToolbarVisible
    val shouldShowFab = !keyboardVisible && isToolbarVisible
    // Animates the plus icon between 0 and 45 degrees as the menu opens and closes.
    val fabRotation by animateFloatAsState(
        targetValue = if (fabExpanded) 45f else 0f,
        label = "fab_rotation"
    )

    // Each bar fades in but disappears at once, because its exit is ExitTransition.None.
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        topBar = {
            AnimatedVisibility(
                visible = isToolbarVisible,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                MainActivityTopAppBar(
                    toolbarState = toolbarState,
                    fabExpanded = fabExpanded,
                    drawerState = drawerState
                )
            }
        },
        bottomBar = {
            AnimatedVisibility(
                visible = shouldShowBottomBar,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                // Taps reach this lambda after MainActivityBottomBar has collapsed an expanded
                // menu. The drawer close is launched and not awaited, so the tab callback runs
                // while the drawer is still animating.
                MainActivityBottomBar(
                    fabExpanded = fabExpanded,
                    currentTab = currentTab,
                    badges = badges,
                    shape = mainContentShape,
                    onToggleFab = onToggleFab,
                    onTabSelected = { tab ->
                        if (drawerState.isOpen) {
                            coroutineScope.launch {
                                drawerState.close()
                            }
                        }
                        onTabSelected(tab)
                    }
                )
            }
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = shouldShowFab,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                // Like the tabs, a tap closes an open drawer without waiting and then toggles the
                // menu.
                MainActivityFloatingActionButton(
                    fabExpanded = fabExpanded,
                    rotation = fabRotation,
                    shape = mainContentShape,
                    onClick = {
                        if (drawerState.isOpen) {
                            coroutineScope.launch {
                                drawerState.close()
                            }
                        }
                        onToggleFab()
                    }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = true,
        backgroundColor = Color.Transparent
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .clipToBounds()
        ) {
            // The drawer sits inside a Box that is padded only at the top, so it opens below the
            // top bar. The bottom bar's height is not reserved, so the page extends under it.
            // gesturesEnabled follows isOpen: a swipe cannot open a closed drawer but can close an
            // open one.
            ModalNavigationDrawer(
                drawerContent = {
                    MainActivityDrawerContent(
                        checkoutNotesEnabled = checkoutNotesEnabled,
                        onSettingsClicked = {
                            coroutineScope.launch {
                                // The drawer is open whenever its items can be tapped, so no
                                // isOpen check is made. The settings callback runs at once, not
                                // after the close finishes.
                                drawerState.close()
                            }
                            onSettingsClicked()
                        },
                        onCheckoutNotesClicked = {
                            coroutineScope.launch {
                                drawerState.close()
                            }
                            onCheckoutNotesClicked()
                        }
                    )
                },
                drawerState = drawerState,
                gesturesEnabled = drawerState.isOpen,
                scrimColor = Color.Transparent
            ) {
                // Checkout-note visibility in the overlay uses the same flag as the drawer entry,
                // so both follow the rule computed at the top.
                MainActivityMainContent(
                    isToolbarVisible = isToolbarVisible,
                    fabExpanded = fabExpanded,
                    checkoutNotesEnabled = checkoutNotesEnabled,
                    childrenData = childrenData,
                    resourceProvider = resourceProvider,
                    onToggleFab = onToggleFab,
                    onCreateMessage = onCreateMessage,
                    onCreateAbsence = onCreateAbsence,
                    onCreateCheckoutNote = onCreateCheckoutNote,
                    onChildSelected = onChildSelected,
                    navHostContent = navHostContent
                )
            }
        }
    }
}

/**
 * The top bar shows the tab title and a menu button. The button opens the drawer directly, and the
 * snapshotFlow collector then reports the change to the callback.
 */
@Composable
private fun MainActivityTopAppBar(
    toolbarState: ToolbarState,
    fabExpanded: Boolean,
    drawerState: DrawerState
) {
    val coroutineScope = rememberCoroutineScope()
    
    VigiloTopAppBar(
        title = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // HIDDEN maps to no resource, and the elvis turns that into an empty title, so the
                // when covers every state.
                val titleText = when (toolbarState) {
                    ToolbarState.NEWS -> R.string.news
                    ToolbarState.MESSAGES -> R.string.messages
                    ToolbarState.ABSENCES -> R.string.absence
                    ToolbarState.MORE -> R.string.settings
                    ToolbarState.HIDDEN -> null
                }?.let { stringResId ->
                    stringResource(id = stringResId)
                } ?: ""
                
                // Marked as a heading so accessibility services treat the title as the screen's
                // heading.
                Text(
                    text = titleText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { heading() }
                        .align(Alignment.Center),
                    style = toolbarTextStyle,
                    textAlign = TextAlign.Center
                )
            }
        },
        modifier = Modifier
            .statusBarsPadding()
            .wrapContentHeight()
            .applyIf(fabExpanded) {
                // While the add menu is expanded, the bar's own content drops to zero height
                // instead of leaving the layout.
                Modifier.height(0.dp)
            },
        actions = {
            when (toolbarState) {
                // Every visible state gets the same menu button; HIDDEN falls to the empty branch.
                ToolbarState.NEWS, ToolbarState.MESSAGES, ToolbarState.ABSENCES, ToolbarState.MORE -> {
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                // The open runs in a coroutine because DrawerState.open suspends
                                // while it animates.
                                if (drawerState.isClosed) {
                                    drawerState.open()
                                }
                            }
                        },
                        modifier = Modifier.size(56.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Menu,
                            contentDescription = null
                        )
                    }
                }
                else -> {}
            }
        },
        backgroundColor = MaterialTheme.colors.primary
    )
}

/**
 * The bottom tabs. While the FAB menu is expanded, the bar's semantics are cleared, and a tab tap
 * collapses the menu before switching.
 */
@Composable
private fun MainActivityBottomBar(
    fabExpanded: Boolean,
    currentTab: MainTabItem,
    badges: List<BottomBadgeData>,
    shape: Shape,
    onToggleFab: () -> Unit,
    onTabSelected: (MainTabItem) -> Unit
) {
    // When the menu is expanded, a tab tap first collapses it through onToggleFab and then passes
    // the tab on, so the two calls always come in this order.
    BottomNavigationBar(
        selectedTab = currentTab,
        badges = badges,
        onTabSelected = { tab ->
            if (fabExpanded) onToggleFab()
            onTabSelected(tab)
        },
        modifier = Modifier.applyIf(fabExpanded) { clearAndSetSemantics { } },
        shape = shape
    )
}

/**
 * The FAB docked in the bottom bar; its plus icon turns by rotation degrees.
 */
@Composable
private fun MainActivityFloatingActionButton(
    fabExpanded: Boolean,
    rotation: Float,
    shape: Shape,
    onClick: () -> Unit
) {
    // It takes the secondary colour and the shared shape; its click goes to the drawer-aware
    // lambda from the Scaffold.
    FloatingActionButton(
        onClick = onClick,
        shape = shape,
        backgroundColor = MaterialTheme.colors.secondary
    ) {
        // Screen readers hear a close action while the menu is open and an expand action otherwise.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = stringResource(
                id = if (fabExpanded) R.string.btn_close_content_description else R.string.content_description_expanding_fab
            ),
            modifier = Modifier.rotate(rotation)
        )
    }
}

/**
 * Drawer with settings and, for after-school children, checkout notes.
 */
@Composable
private fun MainActivityDrawerContent(
    checkoutNotesEnabled: Boolean,
    onSettingsClicked: () -> Unit,
    onCheckoutNotesClicked: () -> Unit
) {
    ModalDrawerSheet(
        drawerShape = CurvedRectangleShape(),
        drawerContainerColor = MaterialTheme.colors.surface
    ) {
        // The checkout-note entry shows only when checkoutNotesEnabled is true, which needs at
        // least one selected child with hasSfoOrgUnit.
        DrawerContent(
            visible = checkoutNotesEnabled,
            onCheckOutNotesPressed = onCheckoutNotesClicked,
            onSettingsClicked = onSettingsClicked
        )
    }
}

/**
 * The page: the child selector above the navigation host on the tab screens, and the FAB menu
 * overlay drawn on top of both.
 */
@Composable
private fun MainActivityMainContent(
    isToolbarVisible: Boolean,
    fabExpanded: Boolean,
    checkoutNotesEnabled: Boolean,
    childrenData: List<ChildUiData>,
    resourceProvider: ResourceProvider,
    onToggleFab: () -> Unit,
    onCreateMessage: () -> Unit,
    onCreateAbsence: () -> Unit,
    onCreateCheckoutNote: () -> Unit,
    onChildSelected: (Child) -> Unit,
    navHostContent: @Composable () -> Unit
) {
    // Children of this Box draw in order, so the overlay added last is drawn over both the child
    // selector and the navigation host.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            // Without the top bar, the page itself keeps clear of the status bar.
            .applyIf(!isToolbarVisible) { statusBarsPadding() }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The selector is left out on screens with the toolbar hidden and when there are no
            // children, so the host then starts at the top.
            if (isToolbarVisible && childrenData.isNotEmpty()) {
                HorizontalChildSelectorView(
                    childList = childrenData,
                    resourceProvider = resourceProvider,
                    onAvatarClick = onChildSelected
                )
            }
            // weight gives the navigation host whatever height is left below the selector.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                navHostContent()
            }
        }
        // Composed on every screen; the expanded flag, not this call, decides whether the menu
        // shows.
        FabMenuOverlay(
            expanded = fabExpanded,
            showCheckoutNote = checkoutNotesEnabled,
            onToggle = onToggleFab,
            onCreateMessage = onCreateMessage,
            onCreateAbsence = onCreateAbsence,
            onCreateCheckoutNote = onCreateCheckoutNote
        )
    }
}
