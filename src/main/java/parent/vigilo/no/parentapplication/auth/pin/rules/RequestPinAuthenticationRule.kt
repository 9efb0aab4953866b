package parent.vigilo.no.parentapplication.auth.pin.rules

/**
 * Interface representing a rule for pin code authentication request.
 *
 * This interface defines a contract for implementing custom rules
 * that determine whether a user should be shown the Auth PIN or not.
 */
internal interface RequestPinAuthenticationRule {

    /**
     * Checks if the rule conditions are satisfied to show Auth PIN or not.
     * @return `true` if the Auth PIN should be shown, `false` otherwise.
     */
    fun validate(): Boolean
}
