/*
 * Answers per-user feature-flag questions from one shared LaunchDarkly client, keeping an
 * LDContext per signed-in session that carries the session's tenant id and tenant key. The client
 * is created lazily by initLD, which runs from the init-time session collector or from getClient
 * on the first flag read. initLD syncs tenant info, builds a context for every session and starts
 * the client with one of them. Each per-user flag method takes clientMutex, and getClient
 * identifies the requested user's context only when it differs from currentUserId. The
 * single-client methods read against whichever user is currently identified, and logout clears the
 * contexts, the current user and the client, so the next read starts over.
 */
package parent.vigilo.no.parentapplication.core

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import parent.vigilo.no.parentapplication.ParentApplication
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoByIdUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.SyncTenantInfoUseCase
import timber.log.Timber

/**
 * Implementation of LaunchDarklyManager with multi-account support.
 * Maintains LDContext for each logged-in user and switches between them.
 */
@Singleton
class LaunchDarklyManagerImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionKeeper: SessionKeeper,
    private val getTenantInfoByIdUseCase: GetTenantInfoByIdUseCase,
    private val syncTenantInfoUseCase: SyncTenantInfoUseCase,
    private val preferences: AppPreferences
) : LaunchDarklyManager {

    // Current active LDClient (initialized on first use)
    private var ldClient: LDClient? = null

    // Currently active userId (helps to know if we need to switch contexts)
    private var currentUserId: String? = null

    // Serialises context switching and flag evaluation on the shared client
    private val clientMutex = Mutex()

    // Scope for the session collector
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Cache of LDContexts for each logged-in user
    private val contexts = ConcurrentHashMap<String, LDContext>()

    /**
     * Runs for the manager's lifetime on the main dispatcher. collectLatest drops work for an
     * older session list when a newer one arrives, and a failed start is only logged, so the
     * collector keeps listening.
     */
    init {
        // Listen to session changes and auto-initialize LD when ready
        scope.launch {
            sessionKeeper.getSessionsFlow().collectLatest { sessions ->
                if (sessions.isNotEmpty() && (ldClient == null || !ldClient!!.C())) {
                    try {
                        initLD()
                    } catch (e: Exception) {
                        android.util.Log.w("LaunchDarklyManager", "Auto-initialization failed", e)
                    }
                }
            }
        }
    }

    /**
     * Gets LDClient for specific userId.
     * Ensures single-user context switch if necessary and handles initialization.
     */
    private suspend fun getClient(userId: String?): LDClient? {
        // A null user gets no client, so every per-user flag method falls back to false.
        if (userId == null) return null

        return try {
            // initLD runs here while clientMutex is held, and it returns early when C() is already
            // true.
            if (ldClient == null || !ldClient!!.C()) {
                initLD()
            }
            // initLD leaves ldClient null when there are no sessions.
            if (ldClient == null) return null

            // For the same user as the last identify there is no context switch, so repeated reads
            // for one user reuse the client as is.
            if (currentUserId == userId) return ldClient

            // Uses the context cached by initLD or by an earlier call. A user who signed in after
            // initLD gets a context built and cached now.
            val userContext = contexts[userId] ?: buildUserContext(userId)

            try {
                ldClient?.identify(userContext)
                currentUserId = userId
            } catch (e: Exception) {
                android.util.Log.w("LaunchDarklyManager", "Failed to identify user context: ${e.message}")
                // currentUserId is set on failure too, so the next call for this user returns the
                // client without trying identify again.
                currentUserId = userId
            }

            ldClient
        } catch (e: TimeoutException) {
            // On a timeout the failure is reported, and the existing client, possibly null, is
            // still returned.
            reportFailure(e)
            ldClient
        }
    }

    /**
     * Logs failures to Timber, Crashlytics and Pluto.
     */
    private fun reportFailure(e: Throwable) {
        val message = ""
        if (message.isEmpty()) {
            Timber.e(e)
        } else {
            Timber.e(e, message)
        }
        // Crashlytics gets both a log line with the exception text, empty when there is none, and
        // a non-fatal record of the exception.
        FirebaseCrashlytics.getInstance().apply {
            log(e.message ?: "")
            recordException(e)
        }
        PlutoLog.c("Pluto", message, e)
    }

    /**
     * Picks the mobile key by the environment stored in AppPreferences. Any value other than DEV
     * and STAGE uses the production key.
     */
    private fun getMobileKey(): String = when (preferences.environment) {
        Environment.DEV -> "LD_MOBILE_KEY_DEV_PLACEHOLDER"
        Environment.STAGE -> "LD_MOBILE_KEY_STAGE_PLACEHOLDER"
        else -> "LD_MOBILE_KEY_PROD_PLACEHOLDER"
    }

    /**
     * Constructs a per-user LDContext with tenant metadata and caches it.
     */
    private suspend fun buildUserContext(userId: String): LDContext {
        // A user without a session gets a context holding only its key, with tenantId and
        // tenantKey set to null.
        val session = sessionKeeper.getSession(userId)
        val tenantInfo = session?.let {
            try {
                val info = getTenantInfoByIdUseCase.execute(
                    GetTenantInfoByIdUseCase.Params(session.tenantId)
                )
                // A null result is logged but kept, so the context is built without a tenant key
                // instead of failing.
                if (info == null) {
                    android.util.Log.w("LaunchDarklyManager", "Tenant info is null for ${session.tenantId} - race condition detected")
                }
                info
            } catch (e: Exception) {
                android.util.Log.w("LaunchDarklyManager", "Failed to get tenant info for ${session.tenantId}", e)
                null
            }
        }
        val tenantKey = tenantInfo?.key

        // Example: user u1 whose session has tenant t1, with tenant info key k1, yields a context
        // keyed u1 with tenantId t1 and tenantKey k1. The result replaces any cached context for
        // u1.
        return LDContext.builder(userId)
            .set("tenantId", session?.tenantId)
            .set("tenantKey", tenantKey)
            .build()
            .also { contexts[userId] = it }
    }

    /**
     * Updates/Initializes LDClient with a context for the first available user.
     * Multi-user context switching occurs lazily in `getClient()`.
     */
    override suspend fun initLD() {
        // Runs on IO because the tenant sync, the session reads and LDClient.init, which waits for
        // its first flag fetch, can block.
        withContext(Dispatchers.IO) {
            // Skips all work when a client exists and C() returns true.
            if (ldClient?.C() == true) return@withContext

            try {
                // The sync runs before contexts are built. If it fails, contexts are still built,
                // but their tenant keys may be null.
                syncTenantInfoUseCase.execute()
            } catch (e: Exception) {
                android.util.Log.w("LaunchDarklyManager", "Tenant sync failed, continuing with graceful degradation", e)
            }

            val sessions = sessionKeeper.getAllSessions()
            if (sessions.isEmpty()) {
                android.util.Log.w("LaunchDarklyManager", "initLD() called without sessions")
                return@withContext
            }

            // Every session's context is rebuilt and cached, so later switches in getClient need
            // no tenant lookup for these users.
            for (session in sessions) {
                buildUserContext(session.userId)
            }

            val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .c(getMobileKey())
                .a()

            // Starts with contexts.values.first(). ConcurrentHashMap keeps no insertion order, so
            // this can be any cached user. currentUserId stays unset, so the first getClient call
            // identifies its user even if it is this one. The last argument is the number of
            // seconds to wait for the first flag fetch.
            ldClient = LDClient.init(
                appContext as ParentApplication,
                config,
                contexts.values.first(),
                5
            )
        }
    }

    // --- Implementations of LaunchDarklyManager per-user methods ---

    override suspend fun isAllergiesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("allergies-android", false) ?: false }

    /**
     * Like the other per-user methods, holding the lock keeps an identify for one user from
     * interleaving with another user's evaluation. A missing client or user yields the default
     * false.
     */
    override suspend fun areCheckoutNotesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("after-school-check-in-notes-android", false) ?: false }

    override suspend fun isCreateAbsenceAttachmentsAvailable(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("create-absence-attachments-android", false) ?: false }

    override suspend fun isEditAbsencesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("school-absence-update-android", false) ?: false }

    override suspend fun isSfoAbsencesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("after-school-absence-android", false) ?: false }

    override suspend fun isConsentsEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("consents-android", false) ?: false }

    override suspend fun isMeetingsAndRegistrationsEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("meetings-and-registrations-android", false) ?: false }

    override suspend fun isSfoMessagesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("after-school-messages-android", false) ?: false }

    override suspend fun isMarkAsReadEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("mark-as-read-android", false) ?: false }

    override suspend fun isAllergiesChromeTabsEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("allergies-chrome-android", false) ?: false }

    override suspend fun isPedagogicalPlanEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("pedagogical-plan-android", false) ?: false }

    override suspend fun isRecipientsListForSchoolMessagesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("recipient-list-android", false) ?: false }

    override suspend fun isRecipientsListForSfoMessagesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("recipient-list-bhg-sfo-android", false) ?: false }

    override suspend fun isRecipientsListForChildcareMessagesEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("recipient-list-bhg-sfo-android", false) ?: false }

    override suspend fun isMessagesFeedMonthLimitEnabled(userId: String?): Boolean =
        clientMutex.withLock { getClient(userId)?.boolVariation("optimized-message-fetch-android", false) ?: false }

    // --- Single-client methods (using the active client) ---

    override suspend fun isForceBlockEnabled(): Boolean =
        ldClient?.boolVariation("block-usage-force-android", false) ?: false

    /**
     * Returns null when there is no client or no string value is served for the flag.
     */
    override suspend fun getBlockUsageDialogTitle(): String? =
        ldClient?.stringVariation("block-usage-title-android", null)

    override suspend fun getBlockUsageDialogText(): String? =
        ldClient?.stringVariation("block-usage-text-android", null)

    // -1 means the flag is not set
    override suspend fun getMinSupportedSdkVersion(): Int? =
        ldClient?.intVariation("block-usage-sdk-android", -1)?.takeIf { it != -1 }

    override suspend fun isImmediateUpdate(): Boolean =
        ldClient?.boolVariation("immediate-update-android", false) ?: false

    override suspend fun logout() {
        contexts.clear()
        currentUserId = null
        // The client is closed before being dropped. The contexts are cleared as well, so initLD
        // rebuilds them from whatever sessions exist then.
        ldClient?.close()
        ldClient = null
    }
}
