/*
 * Each DocumentType pairs a tab title with its MIME types; documents builds a MediaSelections
 * selection from those types, runs the query on the content resolver and wraps each row in a
 * ContentItem.
 */
package document

import android.content.Context
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import app.media.query.MediaSelections

/** Documents of one type (one tab of the documents screen), newest first. */
class DocumentFileRepository(private val context: Context) {

    enum class DocumentType(val title: String, val mimeTypes: Array<String>) {
        ALL("全部", MediaSelections.DOCUMENT_MIME_TYPES),
        /**
         * Both the older binary type and the Open XML type are listed, so .doc and .docx files
         * both match.
         */
        WORD("Word", arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")),
        EXCEL("Excel", arrayOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")),
        PPT("PPT", arrayOf("application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation")),
        PDF("PDF", arrayOf("application/pdf")),
        TXT("TXT", arrayOf("text/plain"))
    }

    fun documents(type: DocumentType): List<ExplorerItem> =
        MediaSelections.query(context.contentResolver, MediaSelections.mimeIn(type.mimeTypes), type.mimeTypes).map { ContentItem(it) }
}
