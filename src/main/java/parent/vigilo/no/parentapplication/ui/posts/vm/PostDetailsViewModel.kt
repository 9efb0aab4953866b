/*
 * Holds one post's details for a screen. The post either comes in as a NewsItemViewModel or is
 * loaded by id through an Rx call, and both paths end in displayData(item), which publishes the
 * post and its attachments and marks an unseen post read. Marking read needs childId, which
 * selectChild or the id-based displayData must set first. File downloads ask for storage
 * permission, report per-row status through attachmentDownloadCompleteAction, and hand the stored
 * file's uri to every registered progress listener.
 */
package parent.vigilo.no.parentapplication.ui.posts.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.MarkPostReadUseCase
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.posts.interactor.GetPostAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.posts.interactor.GetSinglePostUseCase
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.home.news.mapPostToVM
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM
import parent.vigilo.no.parentapplication.ui.newsdetails.AttachmentProgressListener
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

/**
 * Post details: shows a post handed over as a NewsItemViewModel or loads it by id, marks it read
 * for the child, and downloads its file attachments.
 */
@HiltViewModel
class PostDetailsViewModel @Inject constructor(
    private val singlePostUseCase: GetSinglePostUseCase,
    private val postAttachmentUseCase: GetPostAttachmentUseCase,
    private val markPostReadUseCase: MarkPostReadUseCase,
    private val resourceProvider: ResourceProvider,
    private val appPreferences: AppPreferences,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val openPermissionSettingsUseCase: OpenPermissionSettingsUseCase,
    private val tabStateManager: TabStateManager,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val childSelectionManager: ChildSelectionManager,
) : BaseViewModel<Unit, PostDetailsSideEffect>() {

    /**
     * Null until displayData runs. onDownloadFileClick reads its id as the post id.
     */
    private val newsItemData = MutableLiveData<NewsItemViewModel?>()
    val newsItemState: LiveData<NewsItemViewModel?> = newsItemData

    private val attachmentVMsData = MutableLiveData<List<AttachmentVM>>()
    val attachmentVMsState: LiveData<List<AttachmentVM>> = attachmentVMsData

    /**
     * The status of a download with the id of its attachment, the tag of its row.
     */
    private val attachmentDownloadCompleteData = MutableLiveData<Pair<AttachmentLoadStatus?, String>>()
    val attachmentDownloadCompleteAction: LiveData<Pair<AttachmentLoadStatus?, String>> =
        attachmentDownloadCompleteData

    private val progressListeners = mutableSetOf<AttachmentProgressListener>()
    private val disposables = CompositeDisposable()
    /**
     * Child used for marking the post read. If displayData(item) runs before this is set, the post
     * is not marked read.
     */
    private var childId: String? = null

    fun selectChild(childId: String) {
        // Set before the lookup starts, so a displayData(item) call right after can already mark
        // the post read. An unknown child id only skips the selection change.
        this.childId = childId
        viewModelScope.launch {
            try {
                val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId)) ?: return@launch
                childSelectionManager.selectChild(child)
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Shows a post the caller already holds; an unread post is marked read.
     */
    fun displayData(item: NewsItemViewModel) {
        newsItemData.value = item
        // One list: file attachments first, then image attachments.
        attachmentVMsData.value = item.attachmentVMList + item.imageAttachmentVMList
        if (!item.isSeen) {
            childId?.let { markRead(item.id, it) }
        }
    }

    /**
     * Loads the post by id for the child, with the progress dialog up meanwhile.
     */
    fun displayData(postId: String, childId: String) {
        this.childId = childId
        // Both callbacks below hide the dialog again, whether the load succeeds or fails.
        postSideEffect(PostDetailsSideEffect.DisplayProgressDialogSideEffect)
        // Kept in disposables, so onCleared cancels a load that is still running.
        disposables.add(
            singlePostUseCase.executeLambdas(
                GetSinglePostUseCase.Params(postId, childId),
                onSuccess = { post ->
                    postSideEffect(PostDetailsSideEffect.HideProgressDialogSideEffect)
                    mapPostToVM(post, resourceProvider)?.let { displayData(it) }
                },
                onError = { error ->
                    postSideEffect(PostDetailsSideEffect.HideProgressDialogSideEffect)
                    reportError(error)
                }
            )
        )
    }

    private fun markRead(postId: String, childId: String) {
        viewModelScope.launch {
            try {
                markPostReadUseCase.execute(MarkPostReadUseCase.Params(postId, childId))
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Downloads a file attachment once storage access is granted; the listeners get the stored
     * file to open.
     */
    fun onDownloadFileClick(id: String, fileName: String, url: String, childId: String) {
        // Ignored until a post is shown; no status is posted for that row.
        val postId = newsItemData.value?.id ?: return
        viewModelScope.launch {
            try {
                val permissionResult = requestPermissionsUseCase.execute(
                    RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE)
                )
                // When permission is denied, the row is marked FAILED and the settings screen is
                // opened, and no download starts.
                if (permissionResult.hasDenied) {
                    attachmentDownloadCompleteData.value = AttachmentLoadStatus.FAILED to id
                    openPermissionSettingsUseCase.execute()
                    return@launch
                }
                attachmentDownloadCompleteData.value = AttachmentLoadStatus.STARTED to id
                // Only FileAvailable states are acted on. Each one posts COMPLETED and notifies
                // the listeners, and other states are passed over.
                postAttachmentUseCase.execute(
                    GetPostAttachmentUseCase.Params(childId, postId, id, fileName, url)
                ).collect { state ->
                    if (state is FileAvailable) {
                        attachmentDownloadCompleteData.value = AttachmentLoadStatus.COMPLETED to id
                        // Iterates a copy, so a listener may unregister itself during the callback
                        // without breaking the loop.
                        progressListeners.toList().forEach { it.onFileAvailable(state.uri) }
                    }
                }
            } catch (e: Throwable) {
                // Any error from the permission request, the download or a listener marks the row
                // FAILED.
                attachmentDownloadCompleteData.value = AttachmentLoadStatus.FAILED to id
                reportError(e)
            }
        }
    }

    fun registerAttachmentProgressListener(listener: AttachmentProgressListener) {
        // Held in a set, so registering the same listener twice keeps one entry.
        progressListeners.add(listener)
    }

    fun unregisterAttachmentProgressListener(listener: AttachmentProgressListener) {
        progressListeners.remove(listener)
    }

    override fun onCleared() {
        // Disposes the Rx subscriptions. Coroutines launched in viewModelScope end when the scope
        // is cancelled.
        disposables.clear()
        super.onCleared()
    }
}
