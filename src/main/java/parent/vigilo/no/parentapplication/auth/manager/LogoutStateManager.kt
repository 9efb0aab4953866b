package parent.vigilo.no.parentapplication.auth.manager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks whether the nuclear cleanup of the logout process is in progress.
 * Uses a volatile flag so state changes are visible across threads.
 * 
 * Singleton scope ensures the same instance is injected everywhere.
 * Note: resets on app restart.
 */
@Singleton
class LogoutStateManager @Inject constructor() {
    /**
     * Volatile makes each write visible to other threads without locking. Checking the flag and
     * then marking it started are two separate calls, not one atomic step.
     */
    @Volatile
    private var nuclearCleanupInProgress: Boolean = false

    /**
     * Checks if nuclear cleanup is currently in progress.
     * @return true if logout process is active, false otherwise
     */
    fun isNuclearCleanupInProgress() = nuclearCleanupInProgress

    /**
     * Marks nuclear cleanup as completed.
     */
    fun markNuclearCleanupCompleted() {
        nuclearCleanupInProgress = false
    }

    /**
     * Marks nuclear cleanup as started.
     */
    fun markNuclearCleanupStarted() {
        nuclearCleanupInProgress = true
    }
}
