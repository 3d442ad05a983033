/*
 * Realm object for an attachment's URL, MIME type and file name; the defaults give Realm the
 * no-argument constructor it needs.
 */
package com.melvedor.drarolio.common.models

import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class AttachmentDBO(
    var url: String? = null,
    var mimeType: String = "",
    var fileName: String = "",
) : RealmObject() {
    companion object {
        const val NAME = "HCAttachment"
    }
}
