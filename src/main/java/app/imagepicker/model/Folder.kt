package app.imagepicker.model

import com.esafirm.imagepicker.model.Image

/**
 * One folder of the image picker: its name and the images found in it, as the folder list shows
 * them (the first image as the tile, the count beside the name).
 */
class Folder(var name: String) {
    val images: ArrayList<Image> = ArrayList()
}
