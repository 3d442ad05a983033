// Stand-in for the unserved esafirm android-image-picker library: the settings of a camera-only pick.
package com.esafirm.imagepicker.features.cameraonly

import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode

data class CameraOnlyConfig(
    val savePath: ImagePickerSavePath,
    val returnMode: ReturnMode,
    val isSaveImage: Boolean,
)
