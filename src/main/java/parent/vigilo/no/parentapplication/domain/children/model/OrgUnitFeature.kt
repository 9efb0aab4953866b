/*
 * Names four flags: two actions and two activity states.
 */
package parent.vigilo.no.parentapplication.domain.children.model

enum class OrgUnitFeature {
    SEND_MESSAGE,
    REGISTER_ABSENCE,
    IS_ACTIVE,
    IS_ACTIVE_IN_FUTURE
}
