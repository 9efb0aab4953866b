package parent.vigilo.no.parentapplication.ui.common.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Creates a classic Android [View] for a screen, driven by its screen model and callbacks
 */

interface ViewFactory<ScreenModelType : ScreenModel, ViewCallbackType : ViewCallback> {
    /**
     * Builds the view for the given fragment, observed screen model and callbacks
     */
    fun createView(
        fragment: Fragment,
        liveData: LiveData<ScreenModelType?>,
        callbacks: ViewCallbackType
    ) : View
}
