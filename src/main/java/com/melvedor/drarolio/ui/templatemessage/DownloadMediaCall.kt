package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.media.DownloadMedia
import com.melvedor.drarolio.media.Media

/** Downloads [media] into the app's cache and returns its local uri. */
internal suspend fun DownloadMedia.download(media: Media) = invoke(media)
