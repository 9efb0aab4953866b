/*
 * Abstract BaseActivity2 subclass that adds no members, only an empty companion object.
 */
package parent.vigilo.no.parentapplication.ui.base

abstract class BasePhotoPickerActivity : BaseActivity2() {

    companion object
}
