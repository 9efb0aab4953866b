/*
 * Builds the home screen in Compose: a scaffold with a top bar, a bottom tab bar, a docked
 * floating action button and a modal drawer around the main content, plus helpers for tab items,
 * labelled action buttons and tab fragments. HomeScreen reads the selected tab from the controls
 * manager's flow and the UI model from the view model's LiveData. It derives the FAB-expanded and
 * checkout-notes flags and passes State objects, not plain values, to the child builders.
 * HomeTabContent stacks one FragmentContainer per tab, each an AndroidView FrameLayout that only
 * changes visibility. Each container saves its list's scroll position when hidden and adds its
 * tagged fragment when shown and missing or without a view.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Card
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.ui.home.absences.AbsencesFragment
import parent.vigilo.no.parentapplication.ui.home.messages.MessageThreadsFragment
import parent.vigilo.no.parentapplication.ui.home.news.NewsFragment
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeViewModel
import parent.vigilo.no.parentapplication.ui.theme.gray
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

/**
 * Owns the state shared by every part of the screen: the drawer state and coroutine scope are used
 * by the back handler, bottom bar, FAB and drawer content alike. The scaffold docks the FAB at the
 * end of the bottom bar. Drawer gestures are enabled only while the drawer is open, so a swipe can
 * close it, but opening it must go through drawerState from code.
 */
@ExperimentalComposeUiApi
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    drawerState: DrawerState,
    resourceProvider: ResourceProvider,
    fragmentManager: FragmentManager,
    callback: HomeCallback,
    homeScreenControlsManager: HomeScreenControlsManager
) {

    // One pill shape (50% corner radius) is passed to the bottom bar, the FAB and the content
    // builder, so all three get the same outline.
    val additionalActionFabShape = RoundedCornerShape(percent = 50)
    // The State object is kept apart from the delegated value because the bottom bar and content
    // builders take the State itself.
    val selectedTabState = homeScreenControlsManager.tabStateFlow.collectAsState()
    val selectedTabItem by selectedTabState

    // observeAsState yields null until the LiveData emits, which is why every read of uiData below
    // uses safe calls and compares with true.
    val uiState = viewModel.uiModelData.observeAsState()
    val uiData by uiState
    // The derived state is created once and recomputes when uiData changes, but readers recompose
    // only when the boolean flips; a null model counts as collapsed.
    val fabExpandedState = remember {
        derivedStateOf {
            uiData?.isFabExpanded == true
        }
    }
    val isFabExpandedState by fabExpandedState


    val toolbarState by viewModel.toolbarState.collectAsState()
    // Example: one selected child without an SFO unit and the feature on gives false, and a null
    // model also gives false.
    val checkoutNotesEnabledState = remember {
        derivedStateOf {
            // Checkout notes need a selected child with an SFO unit and the feature switched on
            uiData?.childrenData?.any { it.hasSfoOrgUnit && it.isSelected } == true &&
                uiData?.areCheckoutNotesEnabled == true
        }
    }
    // One createRefs call is destructured into eight requesters; the tab and FAB requesters go to
    // the bottom bar, FAB and content builders. messagesTabFocusRequester and
    // secondActionFocusRequester each reach more than one builder.
    val (
        newsTabFocusRequester,
        messagesTabFocusRequester,
        absencesTabFocusRequester,
        moreTabFocusRequester,
        fabFocusRequester,
        firstActionFocusRequester,
        secondActionFocusRequester,
        thirdActionFocusRequester
    ) = FocusRequester.createRefs()
    // The scope belongs to this composition and lets the suspending drawerState.close() run from
    // the plain back-handler function.
    val coroutineScope = rememberCoroutineScope()

    // Back presses are handled in priority order: an expanded FAB collapses first, then an open
    // drawer closes, and only otherwise does the callback get the press. Example: with the FAB
    // expanded and the drawer open, the first back only toggles the FAB and a second one closes
    // the drawer.
    fun handleBackAction() {
        when {
            isFabExpandedState -> {
                callback.toggleFabState()
            }

            (drawerState.isOpen) -> coroutineScope.launch {
                drawerState.close()
            }

            else -> {
                //default behavior
                callback.onBackClicked()
            }
        }
    }

    // Enabled unconditionally, so this handler takes every back press while HomeScreen is
    // composed, and leaving the screen happens only through callback.onBackClicked.
    BackHandler(enabled = true) {
        handleBackAction()
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
            VigiloTopAppBar(title = {
                Text(text = "", modifier = Modifier.clearAndSetSemantics { })
            }, modifier = Modifier.wrapContentHeight().applyIf(isFabExpandedState) { this.size(0.dp) }, actions = {

            }, backgroundColor = MaterialTheme.colors.primary)
        },
        bottomBar = {
            AnimatedVisibility(visible = true, enter = fadeIn(), exit = fadeOut()) {
                // The value HomeBottomAppBar returns is invoked right away, with this
                // AnimatedVisibilityScope as its argument.
                HomeBottomAppBar(
                    additionalActionFabShape,
                    fabExpandedState,
                    uiState,
                    callback,
                    newsTabFocusRequester,
                    messagesTabFocusRequester,
                    absencesTabFocusRequester,
                    moreTabFocusRequester,
                    selectedTabState,
                    coroutineScope,
                    drawerState
                )(this)
            }
        },
        floatingActionButton = {
            AnimatedVisibility(visible = true, enter = fadeIn(), exit = fadeOut()) {
                // The value FabContent returns is invoked through run with no arguments.
                FabContent(
                    fabFocusRequester,
                    secondActionFocusRequester,
                    messagesTabFocusRequester,
                    additionalActionFabShape,
                    fabExpandedState,
                    coroutineScope,
                    drawerState,
                    callback
                ).run { invoke() }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = true
    ) { paddingValues ->
        ModalNavigationDrawer(
            drawerContent = {
                HomeDrawerContent(checkoutNotesEnabledState, coroutineScope, drawerState, callback)()
            }, drawerState = drawerState,
            gesturesEnabled = drawerState.isOpen,
        ) {
            // The close-button description is resolved here with stringResource and passed in as a
            // plain string. The returned value is invoked immediately.
            HomeScreenContent(
                paddingValues,
                resourceProvider,
                fragmentManager,
                viewModel,
                uiState,
                callback,
                selectedTabState,
                fabExpandedState,
                stringResource(R.string.btn_close_content_description),
                additionalActionFabShape,
                firstActionFocusRequester,
                secondActionFocusRequester,
                fabFocusRequester,
                thirdActionFocusRequester,
                checkoutNotesEnabledState
            )()
        }
    }
}

/**
 * Builds one bottom navigation item. focusOrderModifier is applied to an empty Modifier, so the
 * caller decides the whole modifier chain. Each layout result of the label is forwarded to
 * onTextLayout, and a click reports this item back through onClick.
 */
@Composable
fun RowScope.buildBottomItem(
    item: HomeTabItem,
    selected: Boolean,
    badgeCount: Int,
    focusOrderModifier: (Modifier) -> Modifier,
    showText: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
    onClick: (HomeTabItem) -> Unit
) {
    // The when is used as an expression, so adding a new HomeTabItem value stops compilation here
    // until it gets a title.
    val tabTitle = when (item) {
        HomeTabItem.NEWS -> stringResource(id = R.string.news)

        HomeTabItem.MESSAGES ->
            stringResource(id = R.string.messages)

        HomeTabItem.ABSENCES -> stringResource(id = R.string.absence)

        HomeTabItem.MORE -> stringResource(id = R.string.menu)
    }


    // The badge is composed only for a positive `badgeCount` and shows it as plain text.
    BottomNavigationItem(
        icon = {
            BadgedBox(
                badge = {
                    if (badgeCount > 0) {
                        Badge {
                            Text("$badgeCount")
                        }
                    }
                },
            ) {
                with(HomeScreenBottomItemIcon(item, selected, tabTitle)) { Content() }
            }
        },
        selected = selected,
        onClick = { onClick(item) },
        modifier = focusOrderModifier.invoke(Modifier),
        alwaysShowLabel = false,
        label = {
            if (showText) {
                // With alwaysShowLabel false, BottomNavigationItem shows the label only for the
                // selected item. The label is also removed from accessibility semantics and kept
                // to one ellipsized line.
                Text(
                    color = if (selected) MaterialTheme.colors.primary else gray,
                    text = tabTitle,
                    modifier = Modifier.clearAndSetSemantics {  },
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    onTextLayout = { onTextLayout(it) }
                )
            }
        }
    )
}

/**
 * Preview of AdditionalActionFab, shown visible with the news icon, sample text and a click
 * handler that does nothing.
 */
@Preview
@Composable
fun fabPreview() {
    val additionalActionFabShape = RoundedCornerShape(percent = 50)
    AdditionalActionFab(
        additionalActionFabShape, {

        }, true, painterResource(R.drawable.ic_news), "New message"
    )
}

/**
 * Shows a text card next to a small FAB, and both trigger onClick. The row carries the click
 * label, while the FAB's semantics are cleared, so the icon's contentDescription is dropped with
 * them.
 */
@Composable
internal fun AdditionalActionFab(
    fabShape: Shape,
    onClick: () -> Unit,
    visible: Boolean,
    iconPainter: Painter,
    text: String,
    modifier: Modifier = Modifier
) {
    // With no enter or exit given, AnimatedVisibility uses its default fade and expand for the
    // whole row.
    AnimatedVisibility(
        modifier = modifier, visible = visible
    ) {
        Row(
            modifier = Modifier
                .clickable(
                    onClickLabel = text,
                    onClick = { onClick() },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Card(
                modifier = Modifier
                    .padding(end = 14.dp)
                    .align(Alignment.CenterVertically),
                shape = RoundedCornerShape(5.dp)
            ) {
                Text(text = text)
            }
            // animateEnterExit is an AnimatedVisibilityScope extension, so this button must stay
            // inside that block. The scale animation is added on top of the row's own transition.
            FloatingActionButton(
                modifier = Modifier
                    .animateEnterExit(enter = scaleIn(), exit = scaleOut())
                    .clearAndSetSemantics { },
                onClick = { onClick() },
                shape = fabShape,
                backgroundColor = MaterialTheme.colors.secondary
            ) {
                Icon(
                    painter = iconPainter,
                    contentDescription = text,
                )
            }
        }
    }
}

/**
 * All four containers are composed on every pass, stacked in one Box, and only their visibility
 * follows selectedTab. A fragment added for a tab therefore stays in the FragmentManager and keeps
 * its state while another tab is shown.
 */
@Composable
internal fun HomeTabContent(
    selectedTab: HomeTabItem,
    fragmentManager: FragmentManager,
    scrollStateManager: ScrollStateManager,
    modifier: Modifier = Modifier
) {
    DisposableEffect(Unit) {
        onDispose {
        }
    }

    Box(modifier = modifier) {
        val isNewsVisible = selectedTab == HomeTabItem.NEWS
        val newsContainerId = R.array.avatar_choices
        // Each tag must be unique per tab, because the tag is the only way a container finds its
        // existing fragment again after recomposition or recreation.
        FragmentContainer(
            containerId = newsContainerId,
            fragmentManager = fragmentManager,
            fragmentFactory = { NewsFragment.newInstance() },
            fragmentTag = "news_fragment_stable",
            isVisible = isNewsVisible,
            homeTabItem = HomeTabItem.NEWS,
            scrollStateManager = scrollStateManager,
            modifier = Modifier.fillMaxSize()
        )

        val messagesContainerId = R.array.avatar_colors
        FragmentContainer(
            containerId = messagesContainerId,
            fragmentManager = fragmentManager,
            fragmentFactory = { MessageThreadsFragment.newInstance() },
            fragmentTag = "messages_fragment_stable",
            isVisible = selectedTab == HomeTabItem.MESSAGES,
            homeTabItem = HomeTabItem.MESSAGES,
            scrollStateManager = scrollStateManager,
            modifier = Modifier.fillMaxSize()
        )

        val absencesContainerId = R.array.avatar_text_color
        FragmentContainer(
            containerId = absencesContainerId,
            fragmentManager = fragmentManager,
            fragmentFactory = { AbsencesFragment.newInstance() },
            fragmentTag = "absences_fragment_stable",
            isVisible = selectedTab == HomeTabItem.ABSENCES,
            homeTabItem = HomeTabItem.ABSENCES,
            scrollStateManager = scrollStateManager,
            modifier = Modifier.fillMaxSize()
        )

        val moreContainerId = R.array.com_google_android_gms_fonts_certs
        FragmentContainer(
            containerId = moreContainerId,
            fragmentManager = fragmentManager,
            fragmentFactory = { NewsFragment.newInstance() },
            fragmentTag = "more_fragment_stable",
            isVisible = selectedTab == HomeTabItem.MORE,
            homeTabItem = HomeTabItem.MORE,
            scrollStateManager = scrollStateManager,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The factory runs once to create the FrameLayout, and update runs after creation and again on
 * recompositions that change the values it captures. Every fragment transaction happens inside
 * update.
 */
@Composable
private fun FragmentContainer(
    containerId: Int,
    fragmentManager: FragmentManager,
    fragmentFactory: () -> Fragment,
    fragmentTag: String,
    isVisible: Boolean,
    homeTabItem: HomeTabItem,
    scrollStateManager: ScrollStateManager,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                // The view id lets FragmentTransaction.add(containerId, …) find this FrameLayout
                // in the host's view hierarchy.
                id = containerId
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The initial visibility is set here too, so the view matches the selected tab
                // before update first runs.
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        },
        modifier = modifier.fillMaxSize(),
        update = { view ->
            try {

                // Scroll state is saved only on the change from visible to hidden, and this check
                // must come before visibility is changed below; after that change the view would
                // already be GONE and nothing would be saved. Example: moving from NEWS to
                // MESSAGES makes the news container save the recyclerViewPosts position under
                // NEWS.
                if (!isVisible && view.visibility == View.VISIBLE) {
                    val fragment = fragmentManager.findFragmentByTag(fragmentTag)
                    // A fragment that is not added or has no view has no RecyclerView to read, so
                    // nothing is saved.
                    if (fragment != null && fragment.isAdded && fragment.view != null) {
                        val scrollView = fragment.view?.findViewById<RecyclerView>(
                            when (homeTabItem) {
                                HomeTabItem.NEWS, HomeTabItem.MORE -> R.id.recyclerViewPosts
                                HomeTabItem.MESSAGES -> R.id.recyclerViewMessages
                                HomeTabItem.ABSENCES -> R.id.recyclerViewAbsences
                            }
                        )

                        // If the tab's layout lacks the expected RecyclerView id, the lookup
                        // yields null and no position is stored.
                        if (scrollView != null) {
                            scrollStateManager.saveScrollPosition(homeTabItem, scrollView)
                        }
                    }
                }

                view.visibility = if (isVisible) View.VISIBLE else View.GONE

                // There are three cases on show. With no tagged fragment, a new one is added with
                // an asynchronous commit, but only if state is not saved and the manager is not
                // destroyed, since committing after state save throws IllegalStateException. A
                // tagged fragment without a view is replaced. A fragment with a view is left as it
                // is.
                if (isVisible) {
                    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)

                    if (existingFragment == null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                        val newFragment = fragmentFactory()
                        fragmentManager.beginTransaction()
                            .add(containerId, newFragment, fragmentTag)
                            .commit()
                    } else if (existingFragment != null && existingFragment.view == null) {
                        // commitNow removes the fragment synchronously, so the stale instance is
                        // gone before its replacement is added under the same tag.
                        fragmentManager.beginTransaction()
                            .remove(existingFragment)
                            .commitNow()

                        val newFragment = fragmentFactory()
                        fragmentManager.beginTransaction()
                            .add(containerId, newFragment, fragmentTag)
                            .commit()
                    }
                }
            } catch (e: Exception) {
                // Any failure is printed, and then the tagged fragment is removed unless the
                // manager is destroyed, so a later visible update finds no fragment and adds a
                // fresh one. A failure during that removal is only printed.
                e.printStackTrace()

                try {
                    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)
                    if (existingFragment != null && !fragmentManager.isDestroyed) {
                        fragmentManager.beginTransaction()
                            .remove(existingFragment)
                            .commit()
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    )
}
