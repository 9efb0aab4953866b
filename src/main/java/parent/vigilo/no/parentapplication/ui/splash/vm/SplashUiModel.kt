/*
 * Stateless UI model; the splash screen renders nothing from it and reacts only to side effects.
 */
package parent.vigilo.no.parentapplication.ui.splash.vm

class SplashUiModel
