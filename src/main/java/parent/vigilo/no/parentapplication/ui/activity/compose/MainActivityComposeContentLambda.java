/*
 * Holds every argument of one call to MainActivityComposeContentKt.renderScreenContent so the same
 * call can be repeated with a new Composer. invoke passes the tabs, toolbar and drawer state, the
 * callbacks, the content slot, the modifier and the three flag integers back unchanged. It adds
 * only the Composer and changed value it receives. All fields are final, so new screen state or
 * callbacks need a new instance.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem;
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState;

// Recomposition callback that re-invokes the main content composable with the captured arguments
public final class MainActivityComposeContentLambda implements Function2 {
    public final List tabs;
    public final MainTabItem selectedTab;
    public final ToolbarState toolbarState;
    public final boolean isTabBarVisible;
    public final boolean isToolbarVisible;
    public final boolean isDrawerEnabled;
    public final List extraItems;
    public final DrawerState drawerState;
    public final ResourceProvider resourceProvider;
    public final Function1 onTabSelected;
    public final Function1 onMenuItemSelected;
    public final Function0 onBackClick;
    public final Function0 onNavigationClick;
    public final Function0 onLogoutClick;
    public final Function0 onDrawerClose;
    public final Function0 onRetry;
    public final Function0 onFabClick;
    public final Function2 content;
    public final Modifier modifier;
    /**
     * These three ints are passed through untouched; what their bits mean is decided inside
     * renderScreenContent, not here.
     */
    public final int changedFlags0;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Parameter order must match renderScreenContent's order. Neighbours share types: three
     * booleans, six Function0 callbacks and three ints. A swap among them compiles but passes the
     * wrong value.
     */
    public MainActivityComposeContentLambda(List tabs, MainTabItem selectedTab, ToolbarState toolbarState, boolean isTabBarVisible, boolean isToolbarVisible, boolean isDrawerEnabled, List extraItems, DrawerState drawerState, ResourceProvider resourceProvider, Function1 onTabSelected, Function1 onMenuItemSelected, Function0 onBackClick, Function0 onNavigationClick, Function0 onLogoutClick, Function0 onDrawerClose, Function0 onRetry, Function0 onFabClick, Function2 content, Modifier modifier, int changedFlags0, int changedFlags1, int defaultFlags) {
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.toolbarState = toolbarState;
        this.isTabBarVisible = isTabBarVisible;
        this.isToolbarVisible = isToolbarVisible;
        this.isDrawerEnabled = isDrawerEnabled;
        this.extraItems = extraItems;
        this.drawerState = drawerState;
        this.resourceProvider = resourceProvider;
        this.onTabSelected = onTabSelected;
        this.onMenuItemSelected = onMenuItemSelected;
        this.onBackClick = onBackClick;
        this.onNavigationClick = onNavigationClick;
        this.onLogoutClick = onLogoutClick;
        this.onDrawerClose = onDrawerClose;
        this.onRetry = onRetry;
        this.onFabClick = onFabClick;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags0 = changedFlags0;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The composer is cast to Composer and changed to Integer, so an argument of any other
        // type throws ClassCastException; the result is whatever renderScreenContent returns.
        return MainActivityComposeContentKt.renderScreenContent(
                tabs,
                selectedTab,
                toolbarState,
                isTabBarVisible,
                isToolbarVisible,
                isDrawerEnabled,
                extraItems,
                drawerState,
                resourceProvider,
                onTabSelected,
                onMenuItemSelected,
                onBackClick,
                onNavigationClick,
                onLogoutClick,
                onDrawerClose,
                onRetry,
                onFabClick,
                content,
                modifier,
                changedFlags0,
                changedFlags1,
                defaultFlags,
                (Composer) composer,
                (Integer) changed);
    }
}
