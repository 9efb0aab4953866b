/*
 * Shows one absence entry by inflating item_absence_detail_left into itself and adding one child
 * view per attachment to the LinearLayout with id ViewIds.mainViewGroupId: all image attachments
 * first, then all other files, each group in input order. Image rows open a gallery of every image
 * of the absence, starting at the tapped one. File rows mark themselves as loading and ask the
 * listener to download. setAbsence must run before setAttachments when images are present, and
 * setMessageAttachmentListener must run before any row is tapped.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import f8.SenderModel
import hg.AttachmentListener
import i7.ResourceProvider
import ig.AttachmentViewModel
import l8.AttachmentModel
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.home.models.AbsenceViewModel
import parent.vigilo.no.parentapplication.ui.home.models.AvatarViewModel
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.widgets.ImageAttachmentView
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.attachment.MessageAttachmentView
import x6.ViewIds

class AbsenceView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val resourceProvider: ResourceProvider by lazy { ResourceProvider(context) }
    /**
     * Holds the image attachments from the latest setAttachments call; a tapped image's gallery
     * list and start position both come from it.
     */
    private lateinit var imageAttachmentVMList: List<AttachmentViewModel>
    private lateinit var attachmentListener: AttachmentListener
    /**
     * Passed first in every download request; nothing in this class changes it from 0.
     */
    private var attachmentIndex: Int = 0

    /**
     * Only adds views and never removes any, so a second call adds a second set of rows. For
     * example, [report.pdf, a.jpg, b.png] yields rows in the order a.jpg, b.png, report.pdf.
     */
    fun setAttachments(attachments: List<AttachmentModel>) {
        val fileAttachmentVMList = attachments
            .filter { !it.type.isImage() }
            .map { attachmentModel -> AttachmentViewModel(attachmentModel.id, attachmentModel.name, attachmentModel.type) }

        imageAttachmentVMList = attachments
            .filter { it.type.isImage() }
            .map { attachmentModel -> AttachmentViewModel(attachmentModel.id, attachmentModel.name, attachmentModel.type) }

        imageAttachmentVMList.forEach { attachmentVM ->
            addImageAttachment(attachmentVM)
        }

        fileAttachmentVMList.forEach { attachmentVM ->
            addFileAttachment(attachmentVM)
        }
    }

    /**
     * Must be set through setAbsence before setAttachments receives an image, because
     * addImageAttachment reads it when building each tag. setChildcareAbsenceAvatar also reads it.
     */
    private lateinit var absence: AbsenceViewModel

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.item_absence_detail_left, this)
    }

    private fun addFileAttachment(attachmentVM: AttachmentViewModel) {
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(0, 0, 0, 28) }
        findViewById<LinearLayout>(ViewIds.mainViewGroupId).apply {
            addView(MessageAttachmentView(context).apply {
                layoutParams = lp
                setOnClickListener {
                    // The receiver here is the new attachment row, so the status change and the
                    // text lookup below act on that row. The file name sent is the text the row
                    // shows, not attachmentVM.name.
                    setLoadStatus(AttachmentLoadStatus.STARTED)
                    attachmentListener.downloadAttachment(
                        attachmentIndex,
                        attachmentVM.id,
                        findViewById<TextView>(ViewIds.messageFileAttachmentTextViewId).text.toString(),
                        attachmentVM.type
                    )
                }
                setIsMy(false)
                title = attachmentVM.name
                tag = attachmentVM.id
            })
        }
    }

    private fun addImageAttachment(attachmentVM: AttachmentViewModel) {
        findViewById<LinearLayout>(ViewIds.mainViewGroupId).apply {
            addView(ImageAttachmentView(context).apply {

                setOnClickListener {
                    // Rebuilt on every tap from the current absence, so the list covers all
                    // images. Tapping b.png from the example above opens two entries at index 1.
                    val galleryParams = imageAttachmentVMList.map { imageAttachmentVM ->
                        GalleryParams(
                            imageAttachmentVM.id,
                            absence.organization.name,
                            absence.createdUtc,
                            absence.sender.abbreviation,
                            absence.sender.roleDisplay.name
                        )
                    }
                    attachmentListener.openGallery(
                        galleryParams,
                        imageAttachmentVMList.indexOf(attachmentVM)
                    )
                }
                // Built when the row is added, so absence must already be set here; the click
                // handler reads absence only later.
                tag = GalleryParams(
                    attachmentVM.id,
                    absence.organization.name,
                    absence.createdUtc,
                    absence.sender.abbreviation,
                    absence.sender.roleDisplay.name
                )
            })
        }
    }

    private fun setSender(sender: SenderModel) {
        contentDescription = sender.abbreviation
    }

    fun setChildcareAbsenceAvatar(avatarViewModel: AvatarViewModel) {
        // Reads absence, so setAbsence has to come first; the sender abbreviation becomes this
        // view's content description.
        setSender(absence.sender)
    }

    fun setMessageAttachmentListener(attachmentListener: AttachmentListener) {
        this.attachmentListener = attachmentListener
    }

    fun setAbsence(absence: AbsenceViewModel) {
        this.absence = absence
    }
}
