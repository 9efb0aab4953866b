/*
 * Marker interface with no members, implemented by the rate-my-app review prompt manager.
 */
package parent.vigilo.no.parentapplication.core.rate

interface RateMyAppManager
