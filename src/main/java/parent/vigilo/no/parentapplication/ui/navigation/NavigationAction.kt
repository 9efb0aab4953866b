package parent.vigilo.no.parentapplication.ui.navigation

/**
 * Represents a navigation event that can be processed by the app's navigation system.
 *
 * This interface is implemented by sealed classes in the application
 * (such as [MessageActions]) to model different navigation actions in a type-safe way.
 */
interface NavigationAction
