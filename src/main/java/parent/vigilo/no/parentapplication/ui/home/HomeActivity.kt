/*
 * Hosts the home navigation graph and turns notification intents into the matching detail screen.
 * On a fresh launch and on each new intent, a coroutine reads the child id, looks the child up and
 * selects it. It then picks one destination from boolean extras, switches the bottom tab and
 * navigates with that fragment's arguments on the shared controller. onCreate also forces a
 * children sync followed by a badge refresh. Errors in both coroutines are logged, and all but
 * cancellations are reported to Crashlytics; onStart closes the screen when no account exists.
 */
package parent.vigilo.no.parentapplication.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ab.ChildByIdParams
import ab.SyncChildrenParams
import ff.HomeTab
import gb.UpdateBadgesParams
import h7.AuthTokenProvider
import kotlinx.coroutines.launch
import oh.AppLog
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.ui.base.BaseActivity2
import parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment
import parent.vigilo.no.parentapplication.ui.consents.details.ConsentDetailsFragment
import parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.PedagogicPlanFragment
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment
import parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment
import java.util.concurrent.CancellationException

class HomeActivity : BaseActivity2() {

    /**
     * Looked up on first use rather than at construction, so the nav host view is only searched
     * for once onCreate has run super.onCreate; every open helper navigates through this single
     * instance.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.homeNavHostFragment)
    }

    override fun getLayoutResId(): Int = R.layout.activity_home_layout

    override fun getBackStackContainerId(): Int? = R.id.homeNavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The graph must be set before any navigate call, otherwise the helpers below would have
        // no graph to resolve destination ids against.
        navController.setGraph(R.navigation.home_nav_graph)

        // Skipped when state is restored, so recreating the activity (for example after rotation)
        // does not route the same launch intent a second time on top of the restored back stack.
        if (savedInstanceState == null) handleIncomingIntent(intent)

        lifecycleScope.launch {
            try {
                // Runs before the badge update, so a failed sync throws past the badge call and
                // badges are not refreshed in that run.
                getChildrenUseCase().execute(SyncChildrenParams(force = true))
                getUpdateBadgesUseCase().execute(UpdateBadgesParams())
            } catch (e: Throwable) {
                // Failures are logged and reported instead of being propagated
                AppLog.d(e)
                // A cancellation here means lifecycleScope was cancelled with the activity, so it
                // is only logged and not recorded as a crash.
                if (e !is CancellationException) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("")
                    e.message?.let { crashlytics.log(it) }
                    crashlytics.recordException(e)
                }
            }
        }
    }

    private fun handleIncomingIntent(intent: Intent) {
        lifecycleScope.launch {
            try {
                // Without a child id nothing happens at all, not even a tab change.
                val childId = intent.getStringExtra("childId") ?: return@launch

                val child = getChildByIdUseCase().execute(ChildByIdParams(childId)) ?: return@launch
                // Selection happens before the flag checks, so the child stays selected even when
                // no flag matches or a later extra is missing.
                getChildSelectionRepository().select(child)

                // Branches are tested in order and only the first true flag is handled; an intent
                // carrying several flags opens only the earliest listed destination.
                when {
                    intent.getBooleanExtra("Receiving practical message was created notification home 2", false) -> {
                        val messageThreadId = intent.getStringExtra("notification message thread id") ?: return@launch

                        openMessageThread(messageThreadId, child)
                    }
                    intent.getBooleanExtra("Receiving post notification home2", false) -> {

                        val postId = intent.getStringExtra("Post id form push home2") ?: return@launch

                        openPostFromPush(postId)
                    }
                    intent.getBooleanExtra("Receiving routine push notification home", false) -> {
                        // A routine push missing either the id or the type falls back to the news
                        // tab instead of opening details.
                        val routineId = intent.getStringExtra("routine_id") ?: run {
                            getHomeScreenControlsManager().selectTab(HomeTab.NEWS)
                            return@launch
                        }
                        val routineType = intent.getStringExtra("routine_type") ?: run {
                            getHomeScreenControlsManager().selectTab(HomeTab.NEWS)
                            return@launch
                        }

                        openRoutineDetails(routineId, childId, routineType)
                    }
                    intent.getBooleanExtra("pedoplan push", false) -> {
                        // A plan push without a plan id also falls back to the news tab.
                        val planId = intent.getStringExtra("pedo_plan_id") ?: run {
                            getHomeScreenControlsManager().selectTab(HomeTab.NEWS)
                            return@launch
                        }
                        openPedagogicalPlan(planId, childId)
                    }
                    intent.getBooleanExtra("From absence notification", false) -> {
                        val absenceId = intent.getStringExtra("notification absence id")
                        val orgUnitId = intent.getStringExtra("notification org unit id")
                        val messageThreadId = intent.getStringExtra("notification absence message thread id")

                        // When either required id is missing, only the absences tab is shown; the
                        // message thread id is optional and passed through as null.
                        if (absenceId == null || orgUnitId == null) {
                            getHomeScreenControlsManager().selectTab(HomeTab.ABSENCES)
                            return@launch
                        }
                        // The thread id alone decides the type: with "notification absence message
                        // thread id" present the absence opens as SCHOOL, without it as CHILDCARE.
                        val type = if (messageThreadId == null) AbsenceType.CHILDCARE else AbsenceType.SCHOOL

                        openAbsenceThread(childId = childId, absenceId = absenceId, messageThreadId = messageThreadId, orgUnitId = orgUnitId, type = type)
                    }
                    intent.getBooleanExtra("from consent details", false) -> {

                        // Both parcelables are required; if either is absent the coroutine ends
                        // with the child selected but no tab switched.
                        val role = intent.getParcelableExtra<Employee>("notification current user") ?: return@launch
                        val form = intent.getParcelableExtra<ConsentForm>("notification consent form") ?: return@launch

                        openConsentDetails(child, role, form)
                    }
                    intent.getBooleanExtra("from consent forms", false) -> {

                        // A missing org unit id does not stop navigation; the forms screen is
                        // opened with an empty id.
                        val orgUnitId = intent.getStringExtra("notification org unit id") ?: ""

                        openConsentForms(child, orgUnitId)
                    }
                }
            } catch (e: Throwable) {
                // Failures are logged and reported instead of being propagated
                AppLog.d(e)
                if (e !is CancellationException) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("")
                    e.message?.let { crashlytics.log(it) }
                    crashlytics.recordException(e)
                }
            }
        }
    }

    /**
     * Each intent delivered to the running instance is routed the same way as the launch intent,
     * with no saved-state check.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) handleIncomingIntent(intent)
    }

    /**
     * Each open helper follows one pattern: select the tab owning the destination first, then
     * navigate the shared controller with arguments built by the target fragment.
     */
    private fun openAbsenceThread(childId: String, absenceId: String, messageThreadId: String?, orgUnitId: String, type: AbsenceType) {
        getHomeScreenControlsManager().selectTab(HomeTab.ABSENCES)
        val navController = navController
        val args = AbsenceThreadFragment.getArgs(childId = childId, absenceId = absenceId, orgUnitId = orgUnitId, messageThreadId = messageThreadId, type = type)
        navController.navigate(R.id.absenceThreadFragment, args)
    }

    private fun openConsentDetails(child: Child, employee: Employee, form: ConsentForm) {
        getHomeScreenControlsManager().selectTab(HomeTab.MORE)
        val navController = navController
        val args = ConsentDetailsFragment.getArgs(child, employee, form)
        navController.navigate(R.id.consentDetailsFragment, args)
    }

    private fun openConsentForms(child: Child, orgUnitId: String) {
        getHomeScreenControlsManager().selectTab(HomeTab.MORE)
        val navController = navController
        val args = ConsentFormsFragment.getArgs(child, orgUnitId)
        navController.navigate(R.id.consentFormsFragment, args)
    }

    private fun openPostFromPush(postId: String) {
        getHomeScreenControlsManager().selectTab(HomeTab.NEWS)
    }

    private fun openPedagogicalPlan(pedagogicalPlanId: String, childId: String) {
        getHomeScreenControlsManager().selectTab(HomeTab.NEWS)
        val navController = navController
        // No trimester is given, and the push flag is set so the plan screen knows it was opened
        // from a notification.
        val args = PedagogicPlanFragment.getArgs(pedagogicalPlanId, childId, trimesterId = null, isFromPushNotification = true)
        navController.navigate(R.id.pedagogicalPlanFragment, args)
    }

    private fun openRoutineDetails(routineId: String, childId: String, routineType: String) {
        getHomeScreenControlsManager().selectTab(HomeTab.NEWS)
        val navController = navController
        val args = RoutineDetailsFragment.getArgs(routineId, childId, routineType)
        navController.navigate(R.id.routineDetailsFragment, args)
    }

    private fun openMessageThread(messageThreadId: String, child: Child) {
        getHomeScreenControlsManager().selectTab(HomeTab.MESSAGES)
        val navController = navController
        val args = MessageThreadFragment.getArgs(messageThreadId, child)
        navController.navigate(R.id.messageThreadFragment, args)
    }

    override fun onStart() {
        super.onStart()

        // Checked on every start, not only on creation, so returning to the app after all accounts
        // were removed closes this screen.
        val accountsAvailable = AuthTokenProvider.getAccounts(applicationContext)
        if (accountsAvailable.isEmpty()) {
            finish()
        }
    }

    override fun onStop() {
        // The current screen is cleared before the base class stops, so the notification manager
        // no longer treats any screen as showing while the activity is not visible.
        getNotificationManager().setCurrentScreen(null)

        super.onStop()
    }

    companion object

}
