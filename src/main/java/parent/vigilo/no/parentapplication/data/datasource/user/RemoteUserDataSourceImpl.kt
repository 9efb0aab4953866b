/*
 * Fetches user, settings and tenant data from the REST service and turns each response into a
 * local entity through its mapper. getTenantKeyById makes two requests in order. The logo request
 * goes first; if it fails, the failure is logged and reported, then dropped so the logo is null.
 * The tenant request follows, and its result is mapped together with that logo URL.
 */
package parent.vigilo.no.parentapplication.data.datasource.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity
import parent.vigilo.no.parentapplication.data.mapper.tenant.TenantInfoApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.user.UserApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.user.UserSettingsApiModelMapper
import timber.log.Timber

class RemoteUserDataSourceImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val userApiModelMapper: UserApiModelMapper,
    private val tenantInfoApiModelMapper: TenantInfoApiModelMapper,
    private val userSettingsApiModelMapper: UserSettingsApiModelMapper
) : RemoteUserDataSource {

    override suspend fun getCurrentUser(userId: String, deviceId: String): UserEntity =
        userApiModelMapper.map(apiService.getCurrentUserNew(userId, deviceId))


    /**
     * The service call receives only the user and device ids. The tenant id never goes into the
     * request; it reaches the entity only through the mapper Params.
     */
    override suspend fun getCurrentUserSettings(
        userId: String,
        deviceId: String,
        tenantId: String
    ): UserSettingsEntity =
        userSettingsApiModelMapper.map(
            apiService.getCurrentUserSettings(userId, deviceId),
            UserSettingsApiModelMapper.Params(tenantId)
        )

    override suspend fun getTenantKeyById(userId: String, tenantId: String): TenantInfoEntity {
        // A missing logo must not prevent loading the tenant info
        val logoUrl: String? = try {
            getTenantLogo(userId, tenantId)
        } catch (t: Throwable) {
            Timber.e(t)
            // On the JVM the coroutine CancellationException is this same class, so cancellation
            // is left out of the crash reports.
            if (t !is CancellationException) {
                // A server error is kept only as a Crashlytics log line. Any other failure is also
                // recorded as a non-fatal exception.
                if (t is ReportableException && t.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${t.code}): ${t.message}")
                    PlutoLog.c("Pluto", "Server error: ${t.message}", t)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(t.message ?: "")
                    crashlytics.recordException(t)
                    PlutoLog.c("Pluto", "", t)
                }
            }
            null
        }

        // This runs after the logo attempt, so the tenant request is made even when the logo
        // failed. Its own failures reach the caller.
        return tenantInfoApiModelMapper.map(
            apiService.getTenantKeyById(tenantId, userId),
            TenantInfoApiModelMapper.Params(logoUrl)
        )
    }

    /**
     * The service takes tenantId first, which is the reverse of this method's parameter order.
     */
    override suspend fun getTenantLogo(userId: String, tenantId: String): String? =
        apiService.getTenantLogo(tenantId, userId).logo?.url
}
