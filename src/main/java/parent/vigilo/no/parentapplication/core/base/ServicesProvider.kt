/*
 * Lists two service platforms, Google Play and Huawei Mobile Services.
 */
package parent.vigilo.no.parentapplication.core.base

enum class ServicesProvider {
    GOOGLE_PLAY_SERVICES,
    HUAWEI_MOBILE_SERVICES
}
