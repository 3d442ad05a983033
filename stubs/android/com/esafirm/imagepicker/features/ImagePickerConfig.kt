// Stand-in for the unserved esafirm android-image-picker library: the settings of a gallery pick (one image or several,
// up to limit, and whether videos are offered); carried to ImagePickerActivity in its intent.
package com.esafirm.imagepicker.features

import com.esafirm.imagepicker.model.Image
import java.io.Serializable

data class ImagePickerConfig(
    val mode: ImagePickerMode,
    val folderTitle: String,
    val imageTitle: String,
    val doneButtonText: String,
    val arrowColor: Int,
    val limit: Int,
    val theme: Int,
    val columns: Int,
    val isShowCamera: Boolean,
    val isFolderMode: Boolean,
    val isIncludeVideo: Boolean,
    val isOnlyVideo: Boolean,
    val isIncludeAnimation: Boolean,
    val selectedImages: ArrayList<Image>,
    val excludedImages: ArrayList<Serializable?>,
    val savePath: ImagePickerSavePath,
    val returnMode: ReturnMode,
    val isSaveImage: Boolean,
    val showDoneButtonAlways: Boolean,
) : Serializable
