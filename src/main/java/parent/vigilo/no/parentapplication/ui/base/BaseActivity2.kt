/*
 * Provides the shared base for the app's screens: it builds a per-activity injection component and
 * injects its fields before the superclass is created, then manages a loading dialog, an in-app
 * update prompt, a no-internet overlay and download notifications. While the activity is started
 * it listens for a session-expired broadcast, tracks connectivity changes and receives push
 * commands; onStop undoes each of these registrations. Logout flows into
 * processLogoutAndClearSession from two places: confirming the session-expired dialog, or
 * finishing a push unregistration whether it succeeds or fails. That method wipes the database,
 * notifications, session, preferences and accounts, then either opens the browser end-session URL
 * or restarts the splash screen, and finishes the activity. Download notifications share one
 * builder and one id counter, so a finish event always updates the most recently started download.
 */
package parent.vigilo.no.parentapplication.ui.base

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import api.ApiService
import api.SharedService
import applog.AppLogger
import auth.AuthConfig
import authenticator.AuthTokenProvider
import badges.UpdateBadgesUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.mocklets.pluto.PlutoLog
import common.BackHandlingFragment
import common.BaseViewModel
import di.AppComponent
import di.DaggerAppComponent
import errors.MissingRedirectException
import home.HomeScreenControlsManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import links.LinkOpener
import logging.ActionLogger
import logout.SessionListener
import messaging.PushCommand
import module.ActivityModule
import navigation.NavControllerOwner
import notification.AppNotificationManager
import prefs.UserPreferences
import push.HandlerAdapter
import push.PushMessageHandler
import result.OnActivityResultManager
import selection.ChildSelectionRepository
import sessionstore.SessionRepository
import update.UpdateListener
import update.UpdateManager
import usecase.GetChildByIdUseCase
import usecase.GetChildrenUseCase
import utils.DialogUtils
import utils.NetworkUtils
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.ParentApplication
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.ApiConfig
import parent.vigilo.no.parentapplication.ui.connectivity.NoInternetConnectionView
import parent.vigilo.no.parentapplication.ui.splash.SplashActivity

/**
 * This is a central component responsible for activity's lifecycle, session and updates handling.
 *
 * Each activity extending this base class is responsible for POPPING ITS FRAGMENTS FROM BACK STACK
 * containers on back navigation.
 * See [BackHandlingFragment] docs.
 *
 */
abstract class BaseActivity2 : AppCompatActivity(),
  NavControllerOwner,
  PushMessageHandler<PushCommand>,
  UpdateListener,
  SessionListener {

  /**
   * Attached in onStart and detached in onStop, so push commands reach this activity only while it
   * is started.
   */
  @Inject
  lateinit var handlerAdapter: HandlerAdapter

  /**
   * Assigned in initLoadingDialog during onCreate; onStop dismisses it without checking, so it
   * must be set before the first stop.
   */
  protected lateinit var dialog: Dialog

  @Inject
  lateinit var onActivityResultManager: OnActivityResultManager

  @Inject
  lateinit var updateManager: UpdateManager

  @Inject
  lateinit var linkOpener: LinkOpener

  @Inject
  lateinit var sharedService: SharedService

  @Inject
  lateinit var database: VigiloDatabase

  @Inject
  lateinit var childSelectionRepository: ChildSelectionRepository

  @Inject
  lateinit var getChildByIdUseCase: GetChildByIdUseCase

  @Inject
  lateinit var getChildrenUseCase: GetChildrenUseCase

  @Inject
  lateinit var updateBadgesUseCase: UpdateBadgesUseCase

  /**
   * Logged in user's preferences.
   */
  @Inject
  lateinit var preferences: UserPreferences

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var homeScreenControlsManager: HomeScreenControlsManager

  @Inject
  lateinit var notificationManager: AppNotificationManager

  @Inject
  lateinit var parentApplication: ParentApplication

  @Inject
  lateinit var apiService: ApiService

  /**
   * onStop calls clear rather than dispose, which cancels pending work but keeps the container
   * usable for subscriptions made after the activity restarts.
   */
  val compositeDisposable = CompositeDisposable()

  /**
   * Set on the first broadcast and never reset here, so each activity instance shows at most one
   * session-expired dialog.
   */
  @Volatile
  private var sessionExpiredDialogShown = false
  /**
   * A new callback is created on every onStart and unregistered in onStop.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null

  /**
   * Created in onCreate, but registered only between onStart and onStop.
   */
  private lateinit var sessionExpiredBroadcastReceiver: BroadcastReceiver
  private var updateDialog: AlertDialog? = null

  /**
   * Set on entry to processLogoutAndClearSession and cleared in its finally block, so it blocks
   * only calls made while that method is still running.
   */
  @Volatile
  private var logoutInProgress = false

  /**
   * Holds the builder of the latest download notification; updateDownloadNotification does nothing
   * while it is null.
   */
  private var notificationBuilder: NotificationCompat.Builder? = null
  /**
   * Pre-incremented for each started download. If downloads start with ids 1 and 2, the next
   * finish event updates notification 2.
   */
  private var notificationId = 0

  /**
   * Built once per activity instance from the application component plus an ActivityModule bound
   * to this activity.
   */
  lateinit var component: AppComponent

  /**
   * Parent container (fragment) for Activity's back stack transactions.
   */
  protected open fun getBackStackContainerId(): Int? {
    // Returning null makes onBackPressed use the default back behaviour without asking any
    // fragment.
    return null
  }

  /**
   * Navigation.findNavController throws IllegalStateException when this activity's layout has no
   * NavHost with this id.
   */
  override fun getNavController(): NavController =
    Navigation.findNavController(this, R.id.homeNavHostFragment)

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // The manager returns true when it consumed the result; only unconsumed results reach the
    // default dispatch to fragments.
    val isLinkCallback = onActivityResultManager.handle(requestCode, resultCode, data)
    if (!isLinkCallback) super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection happens before super.onCreate so that fragments restored during super.onCreate can
    // already use the injected fields.
    component = DaggerAppComponent.builder()
      .appComponent(ParentApplication.appComponent())
      .activityModule(ActivityModule(this))
      .build()
    component.inject(this)

    super.onCreate(savedInstanceState)
    sessionExpiredBroadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        ActionLogger("Session expired broadcast")
          .log()
        showSessionExpiredDialog()
      }
    }
    // The subclass layout ends up inside android.R.id.content, which is where the no-internet
    // overlay is later added.
    setContentView(getLayoutResId())
    initLoadingDialog()
    // Bound here and unbound in onDestroy, so update prompts can arrive while the activity is
    // stopped but not after it is destroyed.
    updateManager.bindUpdateListener(this)
  }

  protected abstract fun getLayoutResId(): Int

  override fun onDestroy() {
    super.onDestroy()
    updateManager.unbindUpdateListener(this)
  }

  override fun onBackPressed() {
    try {
      val backStackContainerId = getBackStackContainerId()
      if (backStackContainerId == null) {
        super.onBackPressed()
        return
      }
      // Only the last child fragment inside the container is asked. A missing container or a
      // fragment that is not a BackHandlingFragment is turned into an IllegalStateException, which
      // leads to the default back action.
      val fragment = supportFragmentManager.findFragmentById(backStackContainerId)
        ?.childFragmentManager
        ?.fragments
        ?.lastOrNull() as? BackHandlingFragment
        ?: throw IllegalStateException()
      // A false result means the fragment did not consume the event, so the activity handles it.
      if (!fragment.onBackPressed()) {
        super.onBackPressed()
      }
    } catch (e: IllegalStateException) {
      super.onBackPressed()
    }
  }

  override fun onStart() {
    super.onStart()
    handlerAdapter.attach(this)
    // RECEIVER_NOT_EXPORTED limits the session-expired receiver to broadcasts sent from inside
    // this app.
    ContextCompat.registerReceiver(
      this,
      sessionExpiredBroadcastReceiver,
      IntentFilter("no.vigilo.parent.api.SESSION_EXPIRED"),
      ContextCompat.RECEIVER_NOT_EXPORTED
    )

    // Uses the current state so the overlay is correct before any network callback arrives.
    setNoInternetViewVisibility(
      NetworkUtils
        .isConnected(NetworkUtils.getConnectivityManager(this))
    )
    // Each callback ignores its Network argument and re-evaluates connectivity through
    // NetworkUtils, so one network's event is judged against the device's overall state.
    networkCallback =
      object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          setNoInternetViewVisibility(
            NetworkUtils.isConnected(NetworkUtils.getConnectivityManager(this@BaseActivity2))
          )
        }

        override fun onLost(network: Network) {
          setNoInternetViewVisibility(
            NetworkUtils.isConnected(NetworkUtils.getConnectivityManager(this@BaseActivity2))
          )
        }

        override fun onCapabilitiesChanged(
          network: Network,
          networkCapabilities: NetworkCapabilities
        ) {
          setNoInternetViewVisibility(
            NetworkUtils.isConnected(NetworkUtils.getConnectivityManager(this@BaseActivity2))
          )
        }

        override fun onUnavailable() {
          setNoInternetViewVisibility(
            NetworkUtils.isConnected(NetworkUtils.getConnectivityManager(this@BaseActivity2))
          )
        }
      }
    networkCallback?.let { callback ->
      val builder = NetworkRequest.Builder()
      // The request comes from a default NetworkRequest.Builder. If the connectivity manager is
      // null, no callback is registered.
      NetworkUtils.getConnectivityManager(this)?.registerNetworkCallback(
        builder.build(),
        callback
      )
    }
  }

  override fun onStop() {
    // Both dialogs are dismissed so that no dialog window outlives the visible phase of the
    // activity.
    updateDialog?.dismiss()
    dialog.dismiss()

    if (!compositeDisposable.isDisposed) {
      compositeDisposable.clear()
    }
    unregisterReceiver(sessionExpiredBroadcastReceiver)
    handlerAdapter.detach(this)
    super.onStop()
    // Unregistration goes through the system service directly, whereas registration went through
    // NetworkUtils.
    networkCallback?.let { callback ->
      ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        ?.unregisterNetworkCallback(callback)
    }
  }

  /**
   * Reacts to the common events of [viewModel]: loading state, dialogs and download notifications.
   */
  protected fun observeViewModel(viewModel: BaseViewModel) {
    // Each LiveData is observed with this activity as owner, so its observers stop when the
    // activity is destroyed.
    viewModel.loading.observe(this) { isLoading ->
      if (isLoading) {
        showLoadingDialog()
      } else {
        dismissLoadingDialog()
      }
    }
    viewModel.unknownError.observe(this) {
      DialogUtils.showUnknownErrorDialog(this)
    }
    // Null values are ignored, so the error, message and confirmation streams can be reset with
    // null without opening a dialog.
    viewModel.error.observe(this) { messageRes ->
      messageRes?.let { DialogUtils.showErrorDialog(this, it) }
    }
    viewModel.message.observe(this) { resId ->
      resId?.let { DialogUtils.showMessageDialog(this, it) }
    }
    viewModel.confirmation.observe(this) { confirmation ->
      confirmation?.let {
        DialogUtils.showConfirmationDialog(this, it.first, it.second)
      }
    }
    viewModel.titledConfirmation.observe(this) { confirmation ->
      confirmation?.let {
        DialogUtils.showTitledConfirmationDialog(this, it.first, it.second, it.third)
      }
    }
    viewModel.downloadStarted.observe(this) { fileName ->
      showDownloadNotification(fileName)
    }
    // The pair's first value is the success flag and its second is the file, as
    // updateDownloadNotification expects.
    viewModel.downloadFinished.observe(this) { result ->
      updateDownloadNotification(result.first, result.second)
    }
  }

  override fun showUpdateReadyDialog() {
    // Any earlier update dialog is dismissed first so only one is on screen; setCancelable(false)
    // forces the user to choose restart or postpone.
    updateDialog?.dismiss()
    updateDialog = AlertDialog.Builder(this)
      .setTitle(R.string.in_app_updates_update_ready_title)
      .setMessage(R.string.in_app_updates_update_ready_message)
      .setPositiveButton(R.string.in_app_updates_update_ready_restart, this::onUpdateRestartClicked)
      .setNegativeButton(
        R.string.in_app_updates_update_ready_postpone,
        this::onUpdatePostponeClicked
      )
      .setCancelable(false)
      .show()
  }

  override fun onProgressUpdated(progress: Int) {
    updateManager.onProgressUpdated(progress)
  }

  /**
   * Switches to the main dispatcher so that subclass handlers can touch views, and returns
   * whatever processPushMessage returns.
   */
  override suspend fun handlePushMessage(notificationCommand: PushCommand): Boolean =
    withContext(Dispatchers.Main) {
      processPushMessage(notificationCommand)
    }

  /**
   * Handles a push message on the main thread. Returns true when the message was consumed.
   */
  open suspend fun processPushMessage(notificationCommand: PushCommand): Boolean = false

  /**
   * The token request runs on the io scheduler and reports on the main thread. Both success and
   * error lead to logout, so the session is cleared even when the server call fails.
   */
  open fun unregisterPushMessages() {
    showLoadingDialog()
    val disposable = apiService.unregisterFromPush(preferences.getToken())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { dismissLoadingOnUnregister() }
      .subscribe(
        { onUnregisterSuccess() },
        { error -> onUnregisterError(error) }
      )
    NetworkUtils.addDisposable(compositeDisposable, disposable)
    // Instance-id deletion starts at the same time as the unregister request and does not wait for
    // it; its subscription is not added to compositeDisposable, so onStop does not cancel it.
    deleteInstanceId()
  }

  private fun deleteInstanceId() {
    // Both the work and its callbacks run on the io scheduler, so the completion and error
    // handlers must not touch views.
    Completable.fromAction { deleteInstanceIdSync() }
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .subscribe(
        { onDeleteInstanceIdComplete() },
        { throwable -> onDeleteInstanceIdError(throwable) }
      )
  }

  private fun deleteInstanceIdSync() {
    FirebaseInstanceId.getInstance()
      .deleteInstanceId()
  }

  private fun onDeleteInstanceIdComplete() {
    val message = "token invalidated"
    AppLogger.logDebug(message)
    PlutoLog.d("debug", message)
    FirebaseCrashlytics.getInstance().log(message)
  }

  private fun onDeleteInstanceIdError(throwable: Throwable) {
    recordNonFatal(throwable)
  }

  private fun onUnregisterSuccess() {
    ActionLogger("Unregister from push messages, success").log()
    processLogoutAndClearSession()
  }

  private fun onUnregisterError(throwable: Throwable) {
    ActionLogger("Unregister from push messages, error: ${throwable.message}").log()
    processLogoutAndClearSession()
    recordNonFatal(throwable)
    // doFinally also calls dismissLoadingDialog, so on error the dialog is dismissed twice; the
    // isShowing check makes the second call a no-op.
    dismissLoadingDialog()
  }

  private fun onUpdateRestartClicked(
    dialog: DialogInterface,
    @Suppress("UNUSED_PARAMETER") id: Int
  ) {
    dialog.dismiss()
    updateManager.restart()
  }

  private fun onUpdatePostponeClicked(
    dialog: DialogInterface,
    @Suppress("UNUSED_PARAMETER") id: Int
  ) {
    dialog.dismiss()
    updateManager.postponeRestart()
  }

  private fun setNoInternetViewVisibility(isConnected: Boolean) {
    // launchWhenStarted runs the block on the main thread, which matters because network callbacks
    // arrive off it, and postpones the block until the activity is started.
    lifecycleScope.launchWhenStarted {
      if (!isConnected) {
        // The overlay is created lazily, once, and given the noInternetView id so that later calls
        // find it and toggle it instead of adding another one.
        if (getNoInternetConnectionView() == null) {
          getContentLayout()?.run {
            val noInternetConnectionView = NoInternetConnectionView(this@BaseActivity2)
              .also { view ->
                view.id = R.id.noInternetView
              }
            // Added last with MATCH_PARENT size, so it covers the whole content area above the
            // subclass layout.
            addView(
              noInternetConnectionView,
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
          }
        } else {
          getNoInternetConnectionView()?.show()
        }
      } else {
        getNoInternetConnectionView()?.hide()
      }
    }
  }

  private fun getNoInternetConnectionView(): NoInternetConnectionView? =
    getContentLayout()?.findViewById(R.id.noInternetView)

  private fun getContentLayout(): FrameLayout? =
    window.decorView.findViewById(android.R.id.content)

  private fun showSessionExpiredDialog() {
    // Called from the receiver on the main thread; the flag keeps repeated broadcasts from
    // stacking dialogs.
    if (sessionExpiredDialogShown) return

    sessionExpiredDialogShown = true
    AlertDialog.Builder(this, R.style.AppTheme_DialogStyle)
      .setTitle(R.string.text_error)
      .setMessage(R.string.session_expired_dialog_content)
      .setCancelable(false)
      .apply {
        // Because the dialog is not cancelable, this button is the only way to close it, and it
        // always starts logout.
        setPositiveButton(R.string.button_ok) { dialog, _ ->
          onSessionExpiredConfirmed(this@BaseActivity2, dialog)
        }
      }
      .create()
      .show()
  }

  private fun clearNotifications() {
    (applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
      .cancelAll()
  }

  /**
   * Neither parameter is used; confirming the dialog just starts logout.
   */
  private fun onSessionExpiredConfirmed(
    activity: BaseActivity2,
    dialog: DialogInterface
  ) {
    processLogoutAndClearSession()
  }

  override fun processLogoutAndClearSession() {
    // Skip if a logout is already in progress
    if (logoutInProgress) {
      return
    } else {
      logoutInProgress = true
    }

    // Clearing the database runs asynchronously on IO, and the rest of logout continues without
    // waiting for it.
    lifecycleScope.launch {
      withContext(Dispatchers.IO) {
        try {
          database.clearAllTables()
        } catch (t: Throwable) {
          recordNonFatal(t)
        }
      }
    }

    clearNotifications()
    try {
      // The session is read before it is cleared because its account name and type are needed to
      // look up the ID token.
      val session = SessionRepository.getSession(this)
      SessionRepository.clearSession(this)
      val am = AccountManager.get(applicationContext)
      // With a null session, Account rejects the empty name, the outer catch records the error,
      // and the finally block still clears preferences and accounts.
      val account = Account(session?.getAccountName(), session?.getAccountType())
      // The logout URL is always built from the production environment configuration.
      val asAuthConfig = AuthConfig(ApiConfig.Environments.createProduction())
      val idToken = am.getUserData(
        account,
        "no.vigilo.parent.api.authenticator.ID_TOKEN"
      )
      val redirectUri = asAuthConfig.getClientConfig().getRedirectUri()
      val logoutUri = Uri.parse(asAuthConfig.getEndSessionEndpoint())
      // Only the endpoint's scheme, authority and path are kept, so any query string on the
      // endpoint is replaced by the two logout parameters.
      val logout =
        Uri.Builder().scheme(logoutUri.scheme)
          .authority(logoutUri.authority)
          .path(logoutUri.path)
          .appendQueryParameter(
            "id_token_hint",
            idToken
          )
          .appendQueryParameter("post_logout_redirect_uri", redirectUri)
          .build()
      // The flag is reset before the browser opens, so a failed attempt is not retried on the next
      // logout.
      if (preferences.isBrowserLogoutRequired()) {
        try {
          preferences.setBrowserLogoutRequired(false)
          linkOpener.open(logout.toString())
        } catch (e: ActivityNotFoundException) {
          recordNonFatal(e)
          Toast.makeText(this, R.string.err_no_browser_installed, Toast.LENGTH_LONG)
            .show()
        } catch (e: Exception) {
          recordNonFatal(e)
        }
      } else {
        // WebView cookies are removed, and the splash screen starts in a fresh task that replaces
        // all existing activities.
        val accountCookies = CookieManager.getInstance()
        accountCookies.removeAllCookies(null)
        startActivity(
          Intent(
            this,
            SplashActivity::class.java
          ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
          }
        )
      }
    } catch (t: Throwable) {
      recordNonFatal(t)
    } finally {
      preferences.clear()
      logoutInProgress = false
      clearAccounts()
      finish()
    }
  }

  private fun clearAccounts() {
    try {
      // One try wraps the whole loop, so a failure on one account stops removal of the accounts
      // after it.
      AuthTokenProvider.getAccounts(applicationContext)
        .forEach {
          AuthTokenProvider.removeAccount(applicationContext, it)
        }
    } catch (t: Throwable) {
      recordNonFatal(t)
    }
  }

  /**
   * Logs the error and reports it to Crashlytics unless it is a cancellation.
   */
  private fun recordNonFatal(throwable: Throwable) {
    AppLogger.logError(throwable)
    // On the JVM, coroutine cancellation uses this exception type, so coroutine cancellations are
    // logged locally but never sent to Crashlytics.
    if (throwable !is CancellationException) {
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.log("")
      throwable.message?.let { crashlytics.log(it) }
      crashlytics.recordException(throwable)
    }
  }

  fun dismissLoadingDialog() {
    // The isShowing checks make repeated show or dismiss calls no-ops, and the alive check avoids
    // touching the window of a finishing activity.
    if (DialogUtils.isActivityAlive(this) && dialog.isShowing) {
      dialog.dismiss()
    }
  }

  fun showLoadingDialog() {
    if (DialogUtils.isActivityAlive(this) && !dialog.isShowing) {
      dialog.show()
    }
  }

  private fun initLoadingDialog() {
    // Not cancelable, so back presses cannot hide the loading state; only dismissLoadingDialog
    // closes it.
    ProgressDialog(this).apply {
      setMessage(getString(R.string.feed_loading_state_title))
      setCancelable(false)
      this@BaseActivity2.dialog = this
    }
  }

  private fun dismissLoadingOnUnregister() {
    dismissLoadingDialog()
  }

  fun updateDownloadNotification(success: Boolean, file: File?) {
    val builder = notificationBuilder
    if (builder != null) {
      // A success flag with a null file is treated as a failure, so the open-file intent is never
      // built without a file.
      val succeeded = success && file != null
      if (succeeded) {
        builder.setContentText(resources.getString(R.string.download_complete_message_success))
        builder.setContentIntent(notificationManager.createOpenFileIntent(file!!))
      } else {
        builder.setContentText(resources.getString(R.string.download_complete_message_fail))
      }
      // setProgress(0, 0, false) removes the indeterminate bar that showDownloadNotification set.
      builder.setProgress(0, 0, false)
      notificationManager.showNotification(notificationId, notificationBuilder, "loading chanel_id")
      DialogUtils.showToast(
        this,
        if (succeeded) R.string.download_complete_message_success
        else R.string.download_complete_message_fail
      )
    }
  }

  fun showDownloadNotification(fileName: String) {
    // If the manager returns null, the stored builder also becomes null and the id is not
    // incremented, so the next finish event is ignored.
    val builder = notificationManager.createDownloadNotificationBuilder()
    notificationBuilder = builder
    if (builder != null) {
      builder.setProgress(0, 0, true)
      builder.setContentTitle(fileName)
      notificationManager.showNotification(++notificationId, notificationBuilder, "loading chanel_id")
    }
  }

  companion object {
    /**
     * Throws MissingRedirectException when the fragment has no activity or is hosted by an
     * activity that does not extend this class.
     */
    fun fromFragment(fragment: Fragment): BaseActivity2 =
      fragment.activity as? BaseActivity2
        ?: throw MissingRedirectException("Failed to cast activity to BaseActivity2", null)
  }
}
