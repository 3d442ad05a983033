package app.flow.dispatch

import app.form.MediaListField
import com.melvedor.drarolio.media.Media

/** Replaces the field's selected media (its change hook runs as for any new selection). */
internal fun MediaListField.setMediaList(media: List<Media>) {
    mediaList = media
}
