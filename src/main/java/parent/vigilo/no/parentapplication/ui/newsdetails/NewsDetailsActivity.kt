/*
 * Shows one news post and its attachments in a single recycler list. The activity is opened either
 * with a ready NewsItemViewModel in the intent, which is handed straight to the view model, or
 * with a post id, which the view model loads. Observers set up in setupViewModel push the post,
 * its attachment list and per-attachment load states into the adapter and the attachment views.
 * The activity implements the navigator and listener interfaces so that the view model and adapter
 * can ask it to open URIs, download attachments after confirmation, or open the photo gallery. The
 * view model is attached in onStart and detached in onStop.
 */
package parent.vigilo.no.parentapplication.ui.newsdetails

import adapters.NewsDetailsAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attachments.AttachmentActionListener
import dialogs.DialogUtils
import exceptions.MissingRedirectException
import logging.AppLog
import navigation.GalleryNavigator
import navigation.NewsDetailsNavigator
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.ui.base.BaseActivity2
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryActivity
import parent.vigilo.no.parentapplication.widgets.attachment.PostAttachmentView
import viewmodel.NewsDetailsViewModel

class NewsDetailsActivity : BaseActivity2(), NewsDetailsNavigator,
    AttachmentActionListener, GalleryNavigator {

    private lateinit var viewModel: NewsDetailsViewModel
    private lateinit var adapter: NewsDetailsAdapter
    /**
     * Set only when the intent carries a serialized news item; it stays null on the post-id path.
     */
    private var newsItem: NewsItemViewModel? = null

    override fun getLayoutResId() = R.layout.activity_news_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers registered here read adapter, which setupRecyclerView assigns on the next
        // line; they must not run before that.
        setupViewModel()
        setupRecyclerView()
        setupBackButton()

        // A ready item is used as is and nothing is loaded; only when this extra is absent is a
        // post id required.
        intent.getSerializableExtra("news view model extra")?.let {
            newsItem = intent.getSerializableExtra("news view model extra") as NewsItemViewModel
            viewModel.setNewsItem(newsItem!!)
        } ?: run {
            // With neither extra present, the activity fails with MissingRedirectException.
            val postID = intent.getStringExtra("post id to open") ?: throw MissingRedirectException("Post id is null", null)
            viewModel.loadPost(postID)
        } ?: AppLog.error("News view model is null, something went wrong")
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so the view model calls back only while the activity is
        // started.
        viewModel.attach(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.detach(this)
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    private fun showRecipientsCount(news: NewsItemViewModel) {
        // Shown only for more than one recipient, and the count excludes one of them; for example,
        // 4 recipients shows 3.
        if (news.recipientsCount > 1) {
            findViewById<TextView>(R.id.textViewRecipientsNumber).apply {
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.textViewRecipientsNumber).text = getString(R.string.news_details_toolbar_recipients_number, (news.recipientsCount - 1))
        }
    }

    override fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Adds read permission on the URI so that the app handling ACTION_VIEW can open content it
        // does not own.
        intent.flags = intent.flags + Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    override fun downloadAttachment(id: String, fileName: String, type: AttachmentMimeTypeApiModel) {
        // The download starts only after the user confirms; only the id and file name reach the
        // view model.
        DialogUtils.showConfirmation(this) { viewModel.downloadAttachment(id, fileName) }
    }

    override fun openGallery(params: List<GalleryParams>, position: Int) {
        // Opens the gallery at the tapped position among the given images, with a request code for
        // the result.
        startActivityForResult(
                PhotoGalleryActivity.newIntent(this, params, position),
                993
        )
    }

    private fun setupBackButton() {
        findViewById<ImageButton>(R.id.imageButtonBack).setOnClickListener {
            // The toolbar back button behaves the same as the system back action.
            onBackPressed()
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsDetailsViewModel::class.java)
        observeViewModel(viewModel)

        viewModel.newsItem.g(this) {
            // Null items are ignored, so the screen keeps whatever it showed before.
            it ?: return@g
            showRecipientsCount(it)
            adapter.setNewsItem(it)
        }

        viewModel.attachments.g(this) { attachments ->
            adapter.setAttachments(attachments)
        }

        viewModel.attachmentLoadStatus.g(this) {
            it ?: return@g
            // The pair holds the new status first and the attachment id second; a null status
            // leaves the view unchanged.
            val newStatus = it.first ?: return@g
            val attachmentId = it.second

            // Attachment views are tagged with their id; if none is currently in the list,
            // findViewWithTag returns null and nothing is updated.
            findViewById<RecyclerView>(R.id.recyclerViewNewsDetails)
                .findViewWithTag<PostAttachmentView>(attachmentId)
                ?.setLoadStatus(newStatus)
        }
    }

    private fun setupRecyclerView() {
        // The activity is the adapter's listener, so attachment actions from rows reach the
        // overrides above.
        adapter = NewsDetailsAdapter(this).apply {
            setListener(this@NewsDetailsActivity)
        }

        findViewById<RecyclerView>(R.id.recyclerViewNewsDetails).apply {
            layoutManager = LinearLayoutManager(this@NewsDetailsActivity)
            adapter = this@NewsDetailsActivity.adapter
        }
    }
}
