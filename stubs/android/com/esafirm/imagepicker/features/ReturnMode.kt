// Stand-in for the unserved esafirm android-image-picker library: when the picker returns without a done press.
package com.esafirm.imagepicker.features

enum class ReturnMode { NONE, ALL, CAMERA_ONLY, GALLERY_ONLY }
