/*
 * Starts one async upload per media element and maps each field key to its Deferred uploads, kept
 * in element order.
 */
package com.melvedor.drarolio.ui.templatemessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private fun MessageTemplateVM.startAllMediaUploads(
    scope: CoroutineScope
) = fieldValues.mapValues { (_, media) ->
    media.map { element ->
        scope.async { mediaUploader(media = element) }
    }
}
