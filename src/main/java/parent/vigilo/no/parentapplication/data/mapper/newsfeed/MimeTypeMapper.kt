/*
 * Translates between short lowercase attachment type keys and AttachmentMimeTypeApiModel values,
 * with no state of its own. map matches a key by exact string equality and falls back to UNDEFINED
 * for anything unlisted. reverse gives each enum value its key, so reverse followed by map returns
 * the starting value for every value listed. For example, DOCUMENT goes to "wordpress_doc" and
 * back to DOCUMENT. UNDEFINED goes to "undefined", which map does not list, so it comes back as
 * UNDEFINED through the fallback.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

class MimeTypeMapper @Inject constructor() : Mapper<String, AttachmentMimeTypeApiModel> {

    /**
     * Matching is case-sensitive, so "PDF" or " pdf" both become UNDEFINED.
     */
    override fun map(from: String): AttachmentMimeTypeApiModel {
        // when takes the first branch whose constant equals the input. The constant values must
        // therefore stay distinct, or a later branch can never be reached.
        return when (from) {

            UNPROFFESIONAL.SHEET_OPEN_OFFICE -> AttachmentMimeTypeApiModel.SHEET_OPEN_OFFICE



            PROFFESIONAL.OPEN_DOC -> AttachmentMimeTypeApiModel.OPEN_DOC
            PROFFESIONAL.DOCUMENT -> AttachmentMimeTypeApiModel.DOCUMENT

            UNPROFFESIONAL.CSV -> AttachmentMimeTypeApiModel.CSV


            PROFFESIONAL.GIF -> AttachmentMimeTypeApiModel.GIF
            PROFFESIONAL.JPG -> AttachmentMimeTypeApiModel.IMAGE_JPEG
            PROFFESIONAL.PDF -> AttachmentMimeTypeApiModel.APP_PDF
            PROFFESIONAL.PNG -> AttachmentMimeTypeApiModel.PNG
            UNPROFFESIONAL.RTF-> AttachmentMimeTypeApiModel.RTF
            PROFFESIONAL.MS_WORD-> AttachmentMimeTypeApiModel.MS_WORD
            UNPROFFESIONAL.EXCEL-> AttachmentMimeTypeApiModel.EXCEL
            UNPROFFESIONAL.PLAIN-> AttachmentMimeTypeApiModel.PLAIN
            UNPROFFESIONAL.SHEET-> AttachmentMimeTypeApiModel.SHEET
            PROFFESIONAL.PRESENTATION-> AttachmentMimeTypeApiModel.PRESENTATION
            UNPROFFESIONAL.POWERPOINT-> AttachmentMimeTypeApiModel.POWERPOINT
            UNPROFFESIONAL.OPEN_PRESENTATION -> AttachmentMimeTypeApiModel.OPEN_PRESENTATION
            else -> AttachmentMimeTypeApiModel.UNDEFINED
        }

    }

    /**
     * Returns the key that map turns back into the same value; for example, IMAGE_JPEG gives
     * "jpg", which map turns into IMAGE_JPEG again.
     */
    override fun reverse(from: AttachmentMimeTypeApiModel): String {
        // This when has no else, so the compiler demands a branch for every
        // AttachmentMimeTypeApiModel value. A value added to the enum stops this from compiling
        // until it gets a key here. For the round trip to hold, that key must also be matched in
        // map.
        return when(from){
            AttachmentMimeTypeApiModel.GIF -> PROFFESIONAL.GIF

            AttachmentMimeTypeApiModel.IMAGE_JPEG -> return PROFFESIONAL.JPG
            AttachmentMimeTypeApiModel.APP_PDF -> return PROFFESIONAL.PDF
            AttachmentMimeTypeApiModel.PNG -> return PROFFESIONAL.PNG
            AttachmentMimeTypeApiModel.RTF -> return UNPROFFESIONAL.RTF
            AttachmentMimeTypeApiModel.CSV -> return UNPROFFESIONAL.CSV
            AttachmentMimeTypeApiModel.PLAIN -> return UNPROFFESIONAL.PLAIN

            AttachmentMimeTypeApiModel.DOCUMENT -> return PROFFESIONAL.DOCUMENT
            AttachmentMimeTypeApiModel.MS_WORD -> return PROFFESIONAL.MS_WORD
            AttachmentMimeTypeApiModel.OPEN_DOC -> return PROFFESIONAL.OPEN_DOC

            AttachmentMimeTypeApiModel.SHEET -> return UNPROFFESIONAL.SHEET
            AttachmentMimeTypeApiModel.EXCEL -> return UNPROFFESIONAL.EXCEL
            AttachmentMimeTypeApiModel.SHEET_OPEN_OFFICE -> return UNPROFFESIONAL.SHEET_OPEN_OFFICE

            AttachmentMimeTypeApiModel.POWERPOINT -> return UNPROFFESIONAL.POWERPOINT
            AttachmentMimeTypeApiModel.PRESENTATION -> return PROFFESIONAL.PRESENTATION
            AttachmentMimeTypeApiModel.OPEN_PRESENTATION -> return UNPROFFESIONAL.OPEN_PRESENTATION

            AttachmentMimeTypeApiModel.UNDEFINED -> "undefined"
        }
    }


    /**
     * The keys are split across two objects, but map and reverse treat both alike; the split has
     * no effect on the result.
     */
    companion object {
        object PROFFESIONAL {
            const val PDF = "pdf"
            const val JPEG = "jpeg"
            const val JPG = "jpg"
            const val DOCUMENT = "wordpress_doc"
            const val OPEN_DOC = "opendoc"
            const val GIF = "gif"
            const val PNG = "png"
            const val MS_WORD = "word"
            const val PRESENTATION = "presentation"
        }

        object UNPROFFESIONAL {
            const val EXCEL = "excel"
            const val PLAIN = "plain"
            const val SHEET = "sheet"
            const val RTF = "rtf"
            const val CSV = "csv"

            const val SHEET_OPEN_OFFICE = "sheet_open"

            const val POWERPOINT = "power_point"
            const val OPEN_PRESENTATION = "open_doc_presentation"
        }


    }
}
