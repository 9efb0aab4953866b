/*
 * Sealed set of one-off effects the post details screen emits to show or hide a progress dialog.
 */
package parent.vigilo.no.parentapplication.ui.posts.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class PostDetailsSideEffect : SideEffect {

    object DisplayProgressDialogSideEffect : PostDetailsSideEffect()

    object HideProgressDialogSideEffect : PostDetailsSideEffect()

}
