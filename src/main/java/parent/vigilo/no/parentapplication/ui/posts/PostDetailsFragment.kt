/*
 * Shows one post and its attachments for a chosen child, driven by PostDetailsViewModel. The
 * arguments made by buildArgs always hold the post id and child id, and may also hold the whole
 * news item. onContentReady selects the child, then either displays the passed item or loads the
 * post by id, and then observes the item, the attachment list and the download status. The adapter
 * reports attachment actions back through the listener interfaces: images open in the photo
 * gallery, downloads go to the view model with the child id, and files that are ready open in an
 * external app through an activity-result launcher.
 */
package parent.vigilo.no.parentapplication.ui.posts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Pair
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.databinding.ActivityNewsDetailsBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.base.DownloadAttachmentListener
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM
import parent.vigilo.no.parentapplication.ui.newsdetails.AttachmentProgressListener
import parent.vigilo.no.parentapplication.ui.newsdetails.NewsAttachmentListener
import parent.vigilo.no.parentapplication.ui.newsdetails.adapter.NewsDetailsAdapter
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment
import parent.vigilo.no.parentapplication.ui.posts.vm.PostDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.posts.vm.PostDetailsViewModel
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.attachment.PostAttachmentView
import timber.log.Timber

@AndroidEntryPoint
class PostDetailsFragment :
    Hilt_PostDetailsFragment<PostDetailsViewModel, Unit, PostDetailsSideEffect>(),
    NewsAttachmentListener,
    DownloadAttachmentListener,
    AttachmentProgressListener {

    @Inject
    lateinit var dateFormatter: DateFormatter

    override val viewModel: PostDetailsViewModel by viewModels()
    /**
     * Assigned in setupAttachmentsList; any observer callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewsDetailsAdapter
    private val binding by viewBinding(ActivityNewsDetailsBinding::bind)

    /**
     * The view model emits these side effects to show or hide the shared loading dialog while its
     * work runs.
     */
    override fun onSideEffectReceived(sideEffect: PostDetailsSideEffect) {
        when (sideEffect) {
            PostDetailsSideEffect.HideProgressDialogSideEffect -> loadingDialog.dismiss()
            PostDetailsSideEffect.DisplayProgressDialogSideEffect -> loadingDialog.show()
        }
    }

    override val contentView: Int
        get() = R.layout.activity_news_details

    companion object {

        fun buildArgs(postId: String, childId: String): Bundle {
            return bundleOf(
                POST_ID to postId,
                CHILD_ID to childId,
            )
        }

        /**
         * Also stores POST_ID, so if NEWS_VM cannot be read back as a NewsItemViewModel,
         * onContentReady can still load the post by id.
         */
        fun buildArgs(model: NewsItemViewModel, childId: String): Bundle {
            return bundleOf(
                NEWS_VM to model,
                POST_ID to model.id,
                CHILD_ID to childId,
            )
        }

        /**
         * These Bundle keys are shared by buildArgs and the argument getters, so changing a value
         * here changes both the writing and the reading side.
         */
        const val POST_ID = "post id to open"
        const val CHILD_ID = "child_id"
        const val NEWS_VM = "news view model extra"
    }

    override fun onUiModelUpdated(newModel: Unit) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAttachmentsList()
        setupBackButton()
    }

    private fun setupAttachmentsList() {
        adapter = NewsDetailsAdapter(dateFormatter)
        adapter.setAttachmentListener(this)
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewAttachments.layoutManager = layoutManager
        binding.recyclerViewAttachments.adapter = adapter
    }

    private fun setupBackButton() {
        binding.toolbar.buttonBack.setOnClickListener(::onBackButtonClicked)
    }

    private fun onBackButtonClicked(v: View) {
        onBackPressed()
    }


    /**
     * The child is selected before any data is requested. For example, arguments from
     * buildArgs(postId, childId) have no NEWS_VM, so the elvis branch calls displayData(postId,
     * childId).
     */
    override fun onContentReady() {
        viewModel.selectChild(getChildId())
        getNewsItemArgument()?.let {
            viewModel.displayData(it)
        } ?: viewModel.displayData(getPostIdArgument(), getChildId())
        viewModel.newsItemState.observe(viewLifecycleOwner, ::onNewsItemChanged)
        viewModel.attachmentVMsState.observe(viewLifecycleOwner, ::onAttachmentsChanged)
        viewModel.attachmentDownloadCompleteAction.observe(
            viewLifecycleOwner,
            ::onAttachmentLoadStatusChanged
        )
    }

    private fun onNewsItemChanged(item: NewsItemViewModel?) {
        if (item == null) {
            return
        }
        updateRecipientsCount(item)
        adapter.setNewsItem(item)
    }

    /**
     * Returns null when the argument is absent or is not a NewsItemViewModel, which makes
     * onContentReady fall back to loading by post id.
     */
    private fun getNewsItemArgument(): NewsItemViewModel? {
        val serializedArgument = getArguments()?.getSerializable(NEWS_VM)
        val castedNews = serializedArgument as? NewsItemViewModel
        return castedNews
    }

    /**
     * buildArgs always sets this key, so the exception is thrown only when the fragment is opened
     * with arguments built some other way.
     */
    private fun getPostIdArgument(): String = getArguments()?.getString(POST_ID)
        ?: throw WhatTheHellException("Post id is null", null)

    private fun getChildId(): String {
        return getArguments()?.getString(PostDetailsFragment.CHILD_ID)
            ?: throw WhatTheHellException("Child id is null", null)
    }

    private fun updateRecipientsCount(model: NewsItemViewModel) {
        // The count appears only when the post went to more than one child. For 3 children, the
        // container is shown, the label reads "3", and the template text becomes its content
        // description. For 0 or 1 child, the container keeps whatever visibility it already had.
        if (model.numberOfChildren > 1) {
            binding.toolbar.recipientsCountContainer.isGone = false
            val accessibilityText = getString(R.string.recipients_count_template, model.numberOfChildren)
            binding.toolbar.recipientsCountContainer.contentDescription = accessibilityText
            binding.toolbar.textViewRecipientsNumber.text = model.numberOfChildren.toString()
        }
    }

    private fun onAttachmentsChanged(attachments: List<AttachmentVM>?) {
        adapter.setAttachments(attachments!!)
    }

    /**
     * The position is the index in params of the attachment that was tapped, and the gallery opens
     * at that entry.
     */
    override fun openAttachmentOnFullScreen(params: List<GalleryParams>, position: Int) {
        findNavController().navigate(
            R.id.photoGalleryFragment,
            PhotoGalleryFragment.buildArgs(params, position),
            NavOptions.Builder().applyAnimations().build(),
        )
    }

    override fun onDownloadAttachmentClick(id: String, fileName: String, url: String) {
        // The child id comes from the fragment arguments, so the download is made for the same
        // child the post was opened for.
        viewModel.onDownloadFileClick(id, fileName, url, getChildId())
    }

    /**
     * A null status is ignored. The attachment view is found by its tag, so each
     * PostAttachmentView is expected to carry its attachment id as the tag.
     */
    private fun onAttachmentLoadStatusChanged(param: Pair<AttachmentLoadStatus?, String>) {
        val (status, url) = param
        status ?: return
        // findViewWithTag searches only the views currently attached to the RecyclerView. An item
        // that has been scrolled off and recycled returns null, and its status update is dropped.
        val adapterItem = binding.recyclerViewAttachments.findViewWithTag<PostAttachmentView>(url)
        adapterItem?.setLoadStatus(status)
    }

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, which is why
     * it sits in a property initializer and not in a callback.
     */
    private val fileOpenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFileOpenResult(it)
        }

    override fun onFileAvailable(uri: Uri) {
        val openFileIntent = Intent(Intent.ACTION_VIEW, uri)
        // The added flag lets the receiving app read the content URI. The existing flags are kept
        // by or-ing them in.
        openFileIntent.flags = openFileIntent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // launch can throw, for example ActivityNotFoundException when no installed app
            // handles the file type. The catch turns that into a toast and a log instead of a
            // crash.
            fileOpenLauncher.launch(openFileIntent)
        } catch (error: Throwable) {
            Toast.makeText(requireActivity(), "Failed to open file", Toast.LENGTH_SHORT).show()
            val logMessage = ""
            if (logMessage.isEmpty()) {
                Timber.e(error)
            } else {
                Timber.e(error, logMessage)
            }
            // Cancellations are not reported. ReportableException server errors are only logged as
            // text with their code. Every other error is logged and also recorded as a non-fatal
            // exception.
            if (error !is CancellationException) {
                if (error is ReportableException && error.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${error.code}): ${error.message}")
                    PlutoLog.c("Pluto", "Server error: ${error.message}", error)
                } else {
                    FirebaseCrashlytics.getInstance().log(error.message.orEmpty())
                    FirebaseCrashlytics.getInstance().recordException(error)
                    PlutoLog.c("Pluto", "", error)
                }
            }
        }
    }

    /**
     * Called when the external app that opened the attachment returns a result.
     */
    private fun onFileOpenResult(activityResult: ActivityResult) {
        // The result code and data are not read, so returning normally and cancelling both lead to
        // the same call.
        pinManager.resetForceRequirePin()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so progress callbacks reach this fragment
        // only while it is started.
        viewModel.registerAttachmentProgressListener(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.unregisterAttachmentProgressListener(this)
    }
}
