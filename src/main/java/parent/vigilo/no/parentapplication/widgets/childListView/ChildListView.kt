/*
 * Shows a row of child avatars and tracks which one is selected. Each render clears the row and
 * builds one ChildView per AvatarViewModel. A click routes to setChildAvatarSelected, which
 * updates the selection flags in avatarViewModels, renders again and then notifies the listener
 * given through setListener.
 */
package parent.vigilo.no.parentapplication.widgets.childListView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import listeners.OnChildSelectedListener
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.glide.image.ChildProfileRequestModel
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.widgets.childView.ChildView
import views.ViewIds

class ChildListView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var avatarViewModels: MutableList<AvatarViewModel> = mutableListOf()
    /**
     * Must be set with setListener before any avatar is clicked, because reading a lateinit
     * property early throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnChildSelectedListener

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_child_list, this)
    }

    private fun renderAvatars(avatars: List<AvatarViewModel>) {
        // Clearing first means repeated renders replace the row instead of appending to it.
        findViewById<LinearLayout>(ViewIds.listOf).removeAllViews()
        for (avatarViewModel in avatars) {
            val childView = ChildView(context)
            childView.setColor(avatarViewModel.avatarColor)
            childView.setText(avatarViewModel.abbreviation)
            childView.setName(avatarViewModel.firstName.orEmpty())
            childView.setSelectedState(avatarViewModel.isSelected)
            childView.setBadgeVisible(avatarViewModel.hasBadge)
            childView.setOnClickListener {
                if (!childView.isSelected) {
                    val childId = avatarViewModel.id
                    setChildAvatarSelected(childId)
                }
            }
            childView.setPhoto(ChildProfileRequestModel(avatarViewModel.id))
            findViewById<LinearLayout>(ViewIds.listOf).addView(childView)
        }
    }

    private fun setChildAvatarSelected(childId: String) {
        for (viewModel in avatarViewModels) {
            // Only entries whose id equals childId end up selected and all others are cleared; for
            // example, ids a, b and c with childId b leave only b selected.
            viewModel.isSelected = viewModel.id == childId
        }
        renderAvatars(avatarViewModels)
        listener.onChildSelected(childId)
    }

    fun setListener(listener: OnChildSelectedListener) {
        this.listener = listener
    }
}
