/*
 * Lists the deployment targets, each tagged with an integer key.
 */
package parent.vigilo.no.parentapplication.core.api

enum class Environment(val intKey: Int) {
  DEV(2),
  STAGE(1),
  PROD(0)
}
