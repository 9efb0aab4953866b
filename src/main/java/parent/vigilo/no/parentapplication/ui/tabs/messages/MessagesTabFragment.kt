/*
 * Shows the messages tab as a Compose screen inside a Hilt-injected fragment and turns the
 * screen's navigation callbacks into NavController moves. onCreateView builds a ComposeView that
 * renders MessagesTabScreen with the injected mapper and a reference to handleNavigationAction.
 * When the screen raises an action, that method checks that the fragment is still attached,
 * visible and on the tab or thread destination, then opens a thread or message creation.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.safeNavigate
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment
import parent.vigilo.no.parentapplication.ui.navigation.MessageActions
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.MessagesTabScreen
import parent.vigilo.no.parentapplication.widgets.VigiloTheme

@AndroidEntryPoint
class MessagesTabFragment : Hilt_MessagesTabFragment() {
    /**
     * Hilt fills this during attach, so it is set before onCreateView hands it to the screen;
     * reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var mapper: MessageThreadToUiMapper

    /**
     * Resolved on first use, so findNavController runs only after the guard below has confirmed
     * the fragment is added and visible.
     */
    private val navController by lazy { findNavController() }

    fun handleNavigationAction(action: NavigationAction) {
        // The || chain short-circuits, so the destination checks and the lazy lookup run only for
        // an added, attached, visible fragment; an action that arrives while the tab is hidden or
        // another destination is current is dropped.
        if (!isAdded ||
            isDetached ||
            !isVisible ||
            (navController.currentDestination?.id != R.id.messagesTabFragment &&
                navController.currentDestination?.id != R.id.messageThreadFragment)
        ) {
            return
        }
        when (action) {
            is MessageActions.OpenMessageThread -> {
                // Both navigations go through safeNavigate keyed to the tab's destination id and
                // use the animations that applyAnimations sets.
                navController.safeNavigate(
                    id = R.id.messagesTabFragment,
                ) {
                    navController.navigate(
                        R.id.action_messagesTab_to_messageThread,
                        MessageThreadFragment.buildArgs(
                            action.messageThreadId,
                            action.child,
                        ),
                        navOptions = NavOptions.Builder().applyAnimations().build(),
                    )
                }
            }

            is MessageActions.CreateMessage -> {
                navController.safeNavigate(
                    id = R.id.messagesTabFragment,
                ) {
                    navController.navigate(
                        R.id.action_messagesTab_to_createMessage,
                        null,
                        navOptions = NavOptions.Builder().applyAnimations().build(),
                    )
                }
            }

            is MessageActions.OpenList -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed rather than
            // disposing it when the view is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VigiloTheme {
                    MessagesTabScreen(
                        mapper = mapper,
                        onNavigation = ::handleNavigationAction,
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance() = MessagesTabFragment()
    }
}
