/*
 * Supplies a table from MIME type strings to drawable resource IDs for file icons. Spreadsheet,
 * word-processing and presentation types map to their own icons, in legacy, OpenXML and
 * macro-enabled forms. PDF, MP4 video and MPEG audio each get a dedicated icon, while JSON, plain
 * text and HTML share the generic one.
 */
package com.melvedor.drarolio.utils

import com.melvedor.drarolio.R

/**
 * Keeps no state, so callers get the table only by invoking it.
 */
private object MimeTypeFileIconInitializer : () -> Map<String, Int> {
    /**
     * A new map is built on every call. Keys are compared as exact strings, so a type with
     * parameters or a different case finds no entry. For example, text/plain; charset=utf-8 finds
     * nothing, and get returns null for it as for any unlisted type.
     */
    override fun invoke(): Map<String, Int> =
        mapOf(
            "application/vnd.ms-excel" to R.drawable.ic_file_excel,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to R.drawable.ic_file_excel,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.template" to R.drawable.ic_file_excel,
            "application/vnd.ms-excel.sheet.macroEnabled.12" to R.drawable.ic_file_excel,
            "application/vnd.ms-excel.template.macroEnabled.12" to R.drawable.ic_file_excel,
            "application/vnd.ms-excel.addin.macroEnabled.12" to R.drawable.ic_file_excel,
            "application/vnd.ms-excel.sheet.binary.macroEnabled.12" to R.drawable.ic_file_excel,
            "application/msword" to R.drawable.ic_file_doc,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to R.drawable.ic_file_doc,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template" to R.drawable.ic_file_doc,
            "application/vnd.ms-word.document.macroEnabled.12" to R.drawable.ic_file_doc,
            "application/vnd.ms-word.template.macroEnabled.12" to R.drawable.ic_file_doc,
            "application/vnd.ms-powerpoint" to R.drawable.ic_file_presentation,
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" to R.drawable.ic_file_presentation,
            "application/vnd.openxmlformats-officedocument.presentationml.template" to R.drawable.ic_file_presentation,
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow" to R.drawable.ic_file_presentation,
            "application/vnd.ms-powerpoint.addin.macroEnabled.12" to R.drawable.ic_file_presentation,
            "application/vnd.ms-powerpoint.presentation.macroEnabled.12" to R.drawable.ic_file_presentation,
            "application/vnd.ms-powerpoint.template.macroEnabled.12" to R.drawable.ic_file_presentation,
            "application/vnd.ms-powerpoint.slideshow.macroEnabled.12" to R.drawable.ic_file_presentation,
            "application/pdf" to R.drawable.ic_file_pdf,
            "application/json" to R.drawable.ic_file_generic,
            "video/mp4" to R.drawable.ic_file_video,
            "audio/mpeg" to R.drawable.ic_file_audio,
            "text/plain" to R.drawable.ic_file_generic,
            "text/html" to R.drawable.ic_file_generic
        )
}
