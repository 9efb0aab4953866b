/*
 * Drives the pedagogic plan screen. A long-lived observation, started once from init, turns each
 * emitted plan into item UI models and publishes them with the child id. refresh only triggers a
 * fetch and signals loading or retry through sticky side effects, so new data reaches the screen
 * only through that observation. Attachment taps go through a storage-permission request before a
 * download coroutine marks the matching attachment STARTED, then COMPLETED or FAILED, by
 * rebuilding the item list. The current uiModel is the shared state: downloads read its childId,
 * and status updates, toggling and image galleries all derive from its items.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.plan.interactor.ConvertPedagogicPlanToUiModelUseCase
import parent.vigilo.no.parentapplication.domain.plan.interactor.GetPedagogicalPlanAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.plan.interactor.GetPedagogicalPlanByIdUseCase
import parent.vigilo.no.parentapplication.domain.plan.interactor.ObservePedagogicPlanUseCase
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.PedagogicPlanItemUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.ActivityCardAttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.FrameworkPlanAttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.PedagogicPlanAttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.YearPlanAttachmentUiModel
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber

/**
 * Opening files and images, scrolling, and reacting to denied permissions reach the view only as
 * side effects. The view model's own state is limited to the observer job and a one-time scroll
 * flag.
 */
@HiltViewModel
class PedagogicPlanViewModel @Inject constructor(
    private val getPedagogicalPlanAttachmentUseCase: GetPedagogicalPlanAttachmentUseCase,
    private val convertPedagogicPlanToUiModelUseCase: ConvertPedagogicPlanToUiModelUseCase,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val openPermissionSettingsUseCase: OpenPermissionSettingsUseCase,

    private val observePedagogicPlanUseCase: ObservePedagogicPlanUseCase,
    private val getPedagogicalPlanByIdUseCase: GetPedagogicalPlanByIdUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val childSelectionManager: ChildSelectionManager,
) : BaseViewModel<PedagogicPlanUiModel, PedagogicPlanSideEffect>() {

    /**
     * Kept so that init starts the plan observation only once while it is still active; repeated
     * init calls reuse the running collector instead of stacking a second one on the same uiModel.
     */
    private var observeJob: Job? = null
    /**
     * Set once the first scroll side effect is posted, so later emissions of the plan do not move
     * the list back to the expanded item.
     */
    private var scrolledToExpanded: Boolean = false

    /**
     * Marks the attachment STARTED, obtains the file flow for the current child and posts an open
     * side effect for every FileAvailable emission; other emissions are ignored. Any throwable,
     * including a missing child id or a null flow, is reported and leaves the attachment FAILED.
     * The other three download methods follow the same steps for their own attachment type.
     */
    private fun downloadActivityCardAttachment(attachment: ActivityCardAttachmentUiModel) = viewModelScope.launch {
        try {
            updateAttachmentStatus(
                attachment,
                AttachmentLoadStatus.STARTED
            )

            val pedagogicalAttachment = attachment.attachment

            // The child id is read from the current uiModel, so a download can only proceed after
            // init's observer has published at least one model.
            val childId = uiModel?.childId ?: throw IllegalArgumentException("Illegal argument: " + "ChildId is null")
            val file = getPedagogicalPlanAttachmentUseCase.execute(
                GetPedagogicalPlanAttachmentUseCase.Params(
                    childId,
                    pedagogicalAttachment
                )
            ) ?: throw WhatTheHellException("Failed to get file", null)

            // Emissions that are not FileAvailable leave the status at STARTED until a file
            // arrives, the flow ends or an error is thrown.
            file.collect {
                if (it is FileAvailable) {
                    updateAttachmentStatus(
                        attachment,
                        AttachmentLoadStatus.COMPLETED
                    )
                    postNullableSideEffect(OpenAttachmentSideEffect(it.uri))
                }
            }
        } catch (e: Throwable) {
            reportError(e)
            updateAttachmentStatus(
                attachment,
                AttachmentLoadStatus.FAILED
            )
        }
    }

    /**
     * Same steps as downloadActivityCardAttachment, for framework plan attachments.
     */
    private fun downloadFrameworkPlanAttachment(attachment: FrameworkPlanAttachmentUiModel) =
        viewModelScope.launch {
            try {
                updateAttachmentStatus(
                    attachment,
                    AttachmentLoadStatus.STARTED
                )

                val childId = uiModel?.childId ?: throw IllegalArgumentException("Illegal argument: " + "ChildId is null")

                val pedagogicalAttachment = attachment.attachment
                val file = getPedagogicalPlanAttachmentUseCase.execute(
                    GetPedagogicalPlanAttachmentUseCase.Params(
                        childId,
                        pedagogicalAttachment
                    )
                ) ?: throw WhatTheHellException("Failed to get file", null)

                file.collect {
                    if (it is FileAvailable) {
                        updateAttachmentStatus(
                            attachment,
                            AttachmentLoadStatus.COMPLETED
                        )
                        postNullableSideEffect(OpenAttachmentSideEffect(it.uri))
                    }
                }
            } catch (e: Throwable) {
                reportError(e)
                updateAttachmentStatus(
                    attachment,
                    AttachmentLoadStatus.FAILED
                )
            }
        }

    /**
     * Same steps as downloadActivityCardAttachment, for pedagogic plan attachments.
     */
    private fun downloadPedagogicPlanAttachment(attachment: PedagogicPlanAttachmentUiModel) = viewModelScope.launch {
        try {
            updateAttachmentStatus(
                attachment,
                AttachmentLoadStatus.STARTED
            )

            val pedagogicalAttachment = attachment.attachment

            val childId = uiModel?.childId ?: throw IllegalArgumentException("Illegal argument: " + "Child id is null")

            val file = getPedagogicalPlanAttachmentUseCase.execute(
                GetPedagogicalPlanAttachmentUseCase.Params(
                    childId,
                    pedagogicalAttachment
                )
            ) ?: throw WhatTheHellException("Failed to get file", null)

            file.collect {
                if (it is FileAvailable) {
                    updateAttachmentStatus(
                        attachment,
                        AttachmentLoadStatus.COMPLETED
                    )
                    postNullableSideEffect(OpenAttachmentSideEffect(it.uri))
                }
            }
        } catch (e: Throwable) {
            reportError(e)
            updateAttachmentStatus(
                attachment,
                AttachmentLoadStatus.FAILED
            )
        }
    }

    /**
     * Same steps as downloadActivityCardAttachment, for year plan attachments.
     */
    private fun downloadYearPlanAttachment(attachment: YearPlanAttachmentUiModel) = viewModelScope.launch {
        try {
            updateAttachmentStatus(
                attachment,
                AttachmentLoadStatus.STARTED
            )

            val pedagogicalAttachment = attachment.attachment

            val childId = uiModel?.childId ?: throw IllegalArgumentException("Illegal argument: " + "ChildId is null")

            val file = getPedagogicalPlanAttachmentUseCase.execute(
                GetPedagogicalPlanAttachmentUseCase.Params(
                    childId,
                    pedagogicalAttachment
                )
            ) ?: throw WhatTheHellException("Failed to get file", null)

            file.collect {
                if (it is FileAvailable) {
                    updateAttachmentStatus(
                        attachment,
                        AttachmentLoadStatus.COMPLETED
                    )
                    postNullableSideEffect(OpenAttachmentSideEffect(it.uri))
                }
            }
        } catch (e: Throwable) {
            reportError(e)
            updateAttachmentStatus(
                attachment,
                AttachmentLoadStatus.FAILED
            )
        }
    }

    /**
     * The when dispatches to each concrete subtype's copy. Any subtype not listed is returned
     * unchanged, so its progress and status never move.
     */
    private fun withAttachmentStatus(
        model: AttachmentUiModel<*>,
        progress: Int,
        status: AttachmentLoadStatus,
    ): AttachmentUiModel<*> {
        return when (model) {
            is PedagogicPlanAttachmentUiModel -> model.copy(progress = progress, status = status)
            is YearPlanAttachmentUiModel -> model.copy(progress = progress, status = status)
            is FrameworkPlanAttachmentUiModel -> model.copy(progress = progress, status = status)
            is ActivityCardAttachmentUiModel -> model.copy(progress = progress, status = status)
            else -> model
        }
    }

    /**
     * Matches by the inner attachment value rather than by the UI model itself. A model captured
     * before earlier status changes therefore still finds its entry, and the same attachment is
     * updated in every item that contains it. Progress defaults to 0 on each call.
     */
    private fun updateAttachmentStatus(
        model: AttachmentUiModel<*>,
        status: AttachmentLoadStatus,
        progress: Int = 0,
    ) {
        val updatedItems = uiModel?.items?.map {
            it.copy(attachments = it.attachments.map { attachment ->
                if (attachment.attachment == model.attachment) {
                    withAttachmentStatus(attachment, progress, status)
                } else attachment
            })
        } ?: listOf()

        // When there is no uiModel yet, uiModel?.copy yields null and that null is what gets
        // passed on.
        updateUiModel(uiModel?.copy(items = updatedItems))
    }

    // Logs the error and reports it to Crashlytics and Pluto unless it is a cancellation
    private fun logError(e: Throwable, message: String = "") {
        // An empty message selects the overload without a message, so no blank text is logged.
        if (message.isEmpty()) {
            Timber.e(e)
        } else {
            Timber.e(e, message)
        }
        // Cancellation is only logged locally. Kotlin coroutine cancellation exceptions on the JVM
        // are this java.util.concurrent type, so cancelled coroutines never reach Crashlytics.
        if (e !is CancellationException) {
            // Server errors are logged with their code as a breadcrumb but not recorded as
            // non-fatal exceptions. Every other error is both logged and recorded.
            if (e is ReportableException && e.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (" + e.code + "): " + e.message)
                PlutoLog.e("Pluto", "Server error: " + e.message, e)
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(e.message ?: "")
                crashlytics.recordException(e)
                PlutoLog.e("Pluto", "", e)
            }
        }
    }

    /**
     * Runs three independent steps: a coroutine that selects the child by id (stopping silently if
     * none is found), an optional refresh, and the plan observer. The child selection and refresh
     * coroutines run alongside the observer, so their order of completion is not fixed.
     */
    fun init(pedagogicPlanId: String, scrollToType: PlanItemType?, childId: String, isRefreshing: Boolean) {
        viewModelScope.launch {
            try {
                val child = getChildByIdUseCase.execute(
                    GetChildByIdUseCase.Params(childId)
                ) ?: return@launch

                childSelectionManager.selectChild(child)
            } catch (e: Throwable) {
                logError(e)
            }
        }

        // Only a refreshing call triggers a fetch; otherwise the screen shows whatever the
        // observed source emits.
        if (isRefreshing) {
            refresh(pedagogicPlanId, childId, isRefreshing)
        }

        // While the first observer lives, the plan id, child id and scrollToType of later calls
        // are ignored. Once it has failed or finished, a new call starts a fresh one.
        if (observeJob?.isActive == true) return
        observeJob = viewModelScope.launch {
            try {
                observePedagogicPlanUseCase.execute(ObservePedagogicPlanUseCase.Params(pedagogicPlanId, childId))
                    .collectLatest { plan ->
                        val updateUiModels = convertPedagogicPlanToUiModelUseCase.execute(
                            ConvertPedagogicPlanToUiModelUseCase.Params(
                                plan,
                                scrollToType
                            )
                        )

                        // Each emission replaces the whole uiModel, so attachment statuses and
                        // expansion toggles set locally are replaced by what the converter
                        // produces for the new plan.
                        updateUiModel(
                            PedagogicPlanUiModel(
                                updateUiModels,
                                childId
                            )
                        )

                        // Scroll to selected plan item first time if scrollToType is set
                        if (!scrolledToExpanded && scrollToType != null) {
                            // If nothing is expanded, the index is -1 and the flag stays false, so
                            // the scroll is tried again on the next emission. For example, with
                            // items [collapsed, expanded, expanded], the index is 1.
                            val index = updateUiModels.indexOfFirst { it.isExpanded }
                            if (index >= 0) {
                                postNullableSideEffect(ScrollToPositionSideEffect(index))
                                scrolledToExpanded = true
                            }
                        }
                    }
            } catch (e: Throwable) {
                // After this the collector has ended, so observeJob is inactive and the next init
                // call can restart observation.
                postNullableSideEffectSticky(ShowRetrySnackbarSideEffect)
                logError(e)
            }
        }
    }

    /**
     * Requests WRITE_STORAGE inside launchLocal, then dispatches on the concrete attachment type
     * to its download coroutine. The granted and denied checks are separate: on denial the view is
     * notified and the permission settings are opened.
     */
    fun onDownloadFileClick(attachmentModel: AttachmentUiModel<*>) {
        launchLocal {
            val permissionResult = requestPermissionsUseCase.execute(
                RequestPermissionsUseCase.Params(
                Permission.WRITE_STORAGE)
            )
            // AttachmentUiModel subtypes not listed fall through the when, so nothing is
            // downloaded for them.
            if (permissionResult.isAllGranted()) {
                when (attachmentModel) {
                    is PedagogicPlanAttachmentUiModel -> {
                        downloadPedagogicPlanAttachment(attachmentModel)
                    }
                    is YearPlanAttachmentUiModel -> {
                        downloadYearPlanAttachment(attachmentModel)
                    }
                    is FrameworkPlanAttachmentUiModel -> {
                        downloadFrameworkPlanAttachment(attachmentModel)
                    }
                    is ActivityCardAttachmentUiModel -> {
                        downloadActivityCardAttachment(attachmentModel)
                    }
                }
            }
            if (permissionResult.hasDenied) {
                postNullableSideEffect(PermissionDeniedSideEffect)
                openPermissionSettingsUseCase.execute()
            }
        }
    }

    /**
     * The gallery is the imageAttachments of the first item whose list contains the clicked image
     * by equality. If no item contains it, the gallery is just the clicked image. For example,
     * clicking the second of three images in one item opens all three, with that image as current.
     */
    fun onImageAttachmentClicked(image: AttachmentUiModel<*>) {
        // Gather all images of the item that contains the clicked one
        val images = uiModel?.items
            ?.firstOrNull {
                it.imageAttachments?.contains(image) == true
            }?.imageAttachments ?: listOf(image)

        when (image) {
            is PedagogicPlanAttachmentUiModel,
            is YearPlanAttachmentUiModel,
            is FrameworkPlanAttachmentUiModel,
            is ActivityCardAttachmentUiModel -> {
                postNullableSideEffect(OpenImageAttachmentSideEffect(images, image))
            }
            else -> Unit
        }
    }

    /**
     * The fetch result is discarded; the screen updates only through the observation started in
     * init.
     */
    fun refresh(pedPLanId: String, childId: String, isRefreshing: Boolean) {
        viewModelScope.launch {
            try {
                postNullableSideEffectSticky(DisplayLoadingIndicatorSideEffect(true))
                getPedagogicalPlanByIdUseCase.execute(
                    GetPedagogicalPlanByIdUseCase.Params(pedPLanId, childId, isRefreshing)
                )
            } catch (e: Throwable) {
                postNullableSideEffectSticky(ShowRetrySnackbarSideEffect)
                logError(e)
            } finally {
                // Placed in finally so the indicator is hidden after success, failure and
                // cancellation alike.
                postNullableSideEffectSticky(DisplayLoadingIndicatorSideEffect(false))
            }
        }
    }

    /**
     * A null uiModel returns early. Items are matched by equality with the passed item, and the
     * flipped value is taken from that item. If no item is equal, the list is published unchanged.
     */
    fun toggleItem(item: PedagogicPlanItemUiModel) {
        val currentList = uiModel?.items ?: return
        val newList = currentList.map {
            if (it == item) item.copy(isExpanded = !item.isExpanded) else it
        }
        updateUiModel(uiModel?.copy(items = newList))
    }
}
