/*
 * Drives in-app updates for one activity through the Play app update API. On each activity start
 * it fetches update info and tells registered listeners when an update is available or already
 * downloaded; startUpdate then launches the flexible or immediate flow. The activity result and
 * install-state callbacks report the outcome back to the listeners. One CompositeDisposable holds
 * the 30-second timer, which either re-checks after a declined flexible update or reminds
 * listeners that an install is pending; stopping the activity clears it. The constructor hooks
 * into the activity lifecycle and the result dispatcher, and the destroy event undoes that.
 */
package parent.vigilo.no.parentapplication.data.updates

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.qualifiers.ActivityContext

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.extensions.plusAssign
import parent.vigilo.no.parentapplication.data.base.OnActivityResultContract
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.updates.UpdateStateListener
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager

import timber.log.Timber

class VigiloUpdateManagerImpl @Inject constructor(
    @ActivityContext private val _context: Context,
    private val appUpdateManager: AppUpdateManager,
    private val activityResultManager: OnActivityResultManager,
    private val launchDarklyManager: LaunchDarklyManager
) :
    VigiloUpdateManager,
    OnActivityResultContract.Consumer,
    LifecycleObserver,
    InstallStateUpdatedListener {
    /**
     * The injected context must be an AppCompatActivity; any other context makes this cast throw
     * during construction.
     */
    private val activity: AppCompatActivity = (_context as AppCompatActivity)
    /**
     * A set, so registering the same listener twice still notifies it only once per event.
     */
    private val updateStateListeners = mutableSetOf<UpdateStateListener>()
    /**
     * Holds the running timer subscription. It is cleared on stop, before each new timer, when the
     * last listener leaves, and when the update is completed.
     */
    private val disposables = CompositeDisposable()
    /**
     * Epoch millis of the last declined flexible update; starting at 0 means the first check is
     * never throttled.
     */
    private var lastPostponedTime = 0L
    /**
     * Kept so the start methods can hand the fetched AppUpdateInfo to the update flow without
     * querying again; null until the first check runs.
     */
    private var updateTask: Task<AppUpdateInfo>? = null

    init {
        // Registering here lets the annotated ON_START, ON_STOP and ON_DESTROY methods run without
        // the activity calling them.
        activity.lifecycle.addObserver(this)
        // Routes results of the update flows started below to onActivityResult.
        activityResultManager.registerConsumer(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopChecks() {
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun checkForUpdates() {
        // wasCheckedRecently is true only within one second after a postponement: postponed at
        // t=10000 ms, a call at 10500 ms returns here and one at 11000 ms proceeds.
        if (isUpdateBlocked() || wasCheckedRecently()) {
            return
        }
        // The task completes asynchronously; the success listener runs later on the main thread,
        // and failures are not handled here.
        updateTask = appUpdateManager.appUpdateInfo
        updateTask?.addOnSuccessListener {
            // The flow type comes from the available version code, not from the Play response.
            val updateAvailability = toAvailabilityFlag(it.availableVersionCode())
            when {
                // Listeners hear of an update only if Play also allows the type derived from the
                // version code; an IMMEDIATE code where only flexible is allowed produces no
                // notification.
                it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    it.isUpdateTypeAllowed(updateAvailability) -> updateStateListeners.forEach { listener ->
                    listener.onUpdateAvailable(updateAvailability)
                }

                // Listeners are asked to install only once the download has finished, and an
                // interrupted immediate update is resumed.
                it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    if (it.installStatus() == InstallStatus.DOWNLOADED) {
                        updateStateListeners.forEach { listener -> listener.onUpdateReadyToInstall() }
                    } else if (updateAvailability == AppUpdateType.IMMEDIATE) {
                        // startImmediateUpdate reads updateTask.result, which is this completed
                        // task, so the resumed flow uses the info just fetched.
                        startImmediateUpdate()
                    }
                }
            }
        }
    }

    /**
     * Registered only by startUpdate; each terminal state handled here unregisters it, so a later
     * startUpdate must register it again.
     */
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.CANCELED -> {
                appUpdateManager.unregisterListener(this)
            }
            InstallStatus.FAILED -> {
                appUpdateManager.unregisterListener(this)
            }
            InstallStatus.DOWNLOADED -> {
                // A size of 0 means no check or reminder timer is running. While the reminder from
                // postponeInstall runs, listeners are not notified here.
                if (disposables.size() == 0) {
                    updateStateListeners.forEach { listener -> listener.onUpdateReadyToInstall() }
                }
                appUpdateManager.unregisterListener(this)
            }
        }
    }

    // A version code whose last digit is 1 asks for an immediate update
    private fun toAvailabilityFlag(availableVersionCode: Int): Int =
        if (availableVersionCode.isOneValue()) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE

    private fun isUpdateBlocked(): Boolean {
        return false
    }

    /**
     * Tests the last decimal digit: 3021 gives true and 3020 gives false; a negative code still
     * ends in a digit, so -11 gives true.
     */
    private fun Int.isOneValue(): Boolean {
        return runCatching { this.toString().last().toString().toInt() == 1 }.getOrDefault(
            false
        )
    }

    /**
     * Records the decline time for the one-second throttle and starts the 30-second re-check
     * timer.
     */
    private fun onFlexiblePostponed() {
        lastPostponedTime = System.currentTimeMillis()
        scheduleCheckTimer()
    }

    private fun wasCheckedRecently(): Boolean {
        return (System.currentTimeMillis() - lastPostponedTime) < 1000
    }

    override fun startUpdate(updateType: Int) {
        // Registered before either flow starts so download progress reaches onStateUpdate. Any
        // other updateType leaves the listener registered without starting a flow.
        appUpdateManager.registerListener(this)

        when (updateType) {
            AppUpdateType.FLEXIBLE -> startFlexibleUpdate()
            AppUpdateType.IMMEDIATE -> startImmediateUpdate()
        }
    }

    private fun startFlexibleUpdate() {
        // Cancels any pending timer so it cannot re-check or remind while the flow is shown.
        stopChecks()
        runCatching {
            // A null task throws here, and reading result throws if the check has not completed
            // successfully; either failure goes to onFailure instead of propagating.
            val appUpdateInfo = updateTask?.result ?: throw WhatTheHellException(
                "failed to perform flexible update"
            )
            // The outcome arrives in onActivityResult under the flexible request code.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                REQUEST_CODE_FLEXIBLE_APP_UPDATE_REQUEST
            )
        }.onFailure { throwable ->
            Timber.e(throwable)
            // Cancellations are only logged locally. Server-side ReportableExceptions get a
            // breadcrumb but no recorded exception, and anything else is both logged and recorded.
            when (throwable) {
                is CancellationException -> Unit
                is ReportableException -> {
                    if (throwable.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().apply {
                            log(throwable.message.orEmpty())
                            recordException(throwable)
                        }
                        PlutoLog.e("Pluto", "", throwable)
                    }
                }
                else -> {
                    FirebaseCrashlytics.getInstance().apply {
                        log(throwable.message.orEmpty())
                        recordException(throwable)
                    }
                    PlutoLog.e("Pluto", "", throwable)
                }
            }
        }
    }

    private fun startImmediateUpdate() {
        stopChecks()
        runCatching {
            val appUpdateInfo = updateTask?.result ?: throw WhatTheHellException(
                "failed to perform flexible update"
            )
            // The outcome comes back under the immediate request code, handled in
            // onActivityResult.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                REQUEST_CODE_IMMEDIATE_APP_UPDATE_REQUEST
            )
        }.onFailure { throwable ->
            Timber.e(throwable)
            when (throwable) {
                is CancellationException -> Unit
                is ReportableException -> {
                    if (throwable.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().apply {
                            log(throwable.message.orEmpty())
                            recordException(throwable)
                        }
                        PlutoLog.e("Pluto", "", throwable)
                    }
                }
                else -> {
                    FirebaseCrashlytics.getInstance().apply {
                        log(throwable.message.orEmpty())
                        recordException(throwable)
                    }

                    PlutoLog.e("Pluto", "", throwable)
                }
            }
        }
    }

    /**
     * Returns false for any other request code, leaving that result unclaimed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            REQUEST_CODE_FLEXIBLE_APP_UPDATE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Listeners are told once onStateUpdate reports DOWNLOADED.
                    Timber.d("Flexible update download started")
                } else {
                    // Any non-OK result, including a user cancel, counts as a postponement and
                    // starts the 30-second re-check.
                    Timber.w("Flexible update postponed")
                    FirebaseCrashlytics.getInstance().log("Flexible update postponed")
                    PlutoLog.w("Pluto", "Flexible update postponed")
                    onFlexiblePostponed()
                }
                true
            }
            REQUEST_CODE_IMMEDIATE_APP_UPDATE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // For the immediate flow, RESULT_OK leads straight to the install prompt for
                    // listeners without waiting for a DOWNLOADED state.
                    updateStateListeners.forEach { listener -> listener.onUpdateReadyToInstall() }
                } else {
                    Timber.w("Immediate update failed")
                    FirebaseCrashlytics.getInstance().log("Immediate update failed")
                    PlutoLog.w("Pluto", "Immediate update failed")
                    // A declined or failed immediate update finishes the host activity.
                    activity.finish()
                }
                true
            }
            else -> false
        }
    }

    private fun scheduleCheckTimer() {
        stopChecks()
        // interval first emits after 30 seconds and then every 30 seconds until stopChecks clears
        // it; each tick runs a full check on the main thread.
        Observable.interval(30_000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Ticks never hit the one-second throttle, because the first one comes 30
                    // seconds after the postponement.
                    checkForUpdates()
                },
                {
                    Timber.e(it)

                    // Same classification as the start methods: cancellations are skipped, server
                    // errors get a breadcrumb only, and everything else is recorded.
                    if (it !is CancellationException) {
                        if ((it is ReportableException) && it.isServerError) {
                            FirebaseCrashlytics.getInstance()
                                .log("Server error (${it.code}): ${it.message}")
                            PlutoLog.e("Pluto", "Server error: ${it.message}", it)
                        } else {
                            FirebaseCrashlytics.getInstance().apply {
                                log(it.message.orEmpty())
                                recordException(it)
                            }

                            PlutoLog.e("Pluto", "", it)
                        }
                    }
                }
            ).also { disposables += it }
    }

    /**
     * Repeats the ready-to-install prompt every 30 seconds until cleared, replacing any re-check
     * timer because stopChecks runs first.
     */
    private fun scheduleReadyReminder() {
        stopChecks()
        Observable.interval(30_000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateStateListeners.forEach { listener -> listener.onUpdateReadyToInstall() }
                },
                {
                    Timber.e(it)

                    if (it !is CancellationException) {
                        if ((it is ReportableException) && it.isServerError) {
                            FirebaseCrashlytics.getInstance()
                                .log("Server error (${it.code}): ${it.message}")
                            PlutoLog.e("Pluto", "Server error: ${it.message}", it)
                        } else {
                            FirebaseCrashlytics.getInstance().apply {
                                log(it.message.orEmpty())
                                recordException(it)
                            }

                            PlutoLog.e("Pluto", "", it)
                        }
                    }
                }
            ).also { disposables += it }
    }

    override fun postponeInstall() {
        scheduleReadyReminder()
    }


    /**
     * Timers are cleared first so no reminder or check fires while the update is applied.
     */
    override fun completeUpdate() {
        stopChecks()
        appUpdateManager.completeUpdate()
    }

    override fun registerOnUpdateAvailableListener(listener: UpdateStateListener) {
        updateStateListeners.add(listener)
    }

    override fun unRegisterOnUpdateAvailableListener(listener: UpdateStateListener) {
        updateStateListeners.remove(listener)
        // With no listeners left, the timer is stopped, since its ticks would notify nobody.
        if (updateStateListeners.isEmpty()) {
            disposables.clear()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterObserver() {
        // Undoes the init registrations and the install listener, so the lifecycle, the result
        // dispatcher and the Play client stop calling into this object after the activity is gone.
        activity.lifecycle.removeObserver(this)
        activityResultManager.unregisterConsumer(this)
        appUpdateManager.unregisterListener(this)
    }

    companion object {
        /**
         * The two codes must differ so onActivityResult can tell the flows apart.
         */
        private const val REQUEST_CODE_FLEXIBLE_APP_UPDATE_REQUEST = 2121
        private const val REQUEST_CODE_IMMEDIATE_APP_UPDATE_REQUEST = 2131
    }
}
