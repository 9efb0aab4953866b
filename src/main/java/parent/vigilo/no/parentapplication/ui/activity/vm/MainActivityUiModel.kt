/*
 * An empty model class for the main activity, with no fields or behaviour.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm

class MainActivityUiModel {

}
