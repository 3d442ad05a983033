/*
 * Each invocation builds a new placeholder attachment pointing at Uri.EMPTY.
 */
package com.melvedor.drarolio.attachments

import android.net.Uri

private val UriAttachmentEmpty: () -> UriAttachment
    get() = { UriAttachment(uri = Uri.EMPTY, owner = "", name = "") }
