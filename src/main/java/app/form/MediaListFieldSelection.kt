package app.form

import com.melvedor.drarolio.media.Media

/** The field's selected media, as the attachment pickers read it. */
fun MediaListField.getMediaList(): List<Media> = mediaList

/** Replaces the field's selected media (its change hook runs as for any new selection). */
fun MediaListField.setMediaList(media: List<Media>) {
    mediaList = media
}
