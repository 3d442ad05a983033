package com.melvedor.drarolio.ui.home.chat

import androidx.annotation.StringRes
import app.chat.list.HeaderItem
import com.melvedor.drarolio.R

/**
 * The header above the first archived conversation of a list: only the start of a non-empty list
 * has no item before and an item after, so an empty section gets no header.
 */
private fun archiveHeader(before: Any?, after: Any?, @StringRes title: Int): Any? =
    if (before == null && after != null) HeaderItem(title) else null

/** Header of the archived STAT conversations. */
fun statMessagesSeparator(before: Any?, after: Any?): Any? =
    archiveHeader(before, after, R.string.conversations_page_archive_header_stat)

/** Header of the archived urgent conversations. */
fun urgentMessagesSeparator(before: Any?, after: Any?): Any? =
    archiveHeader(before, after, R.string.conversations_page_archive_header_urgent)

/** Header of the other archived conversations. */
fun defaultMessagesSeparator(before: Any?, after: Any?): Any? =
    archiveHeader(before, after, R.string.conversations_page_archive_header_default)
