// Stand-in for the unserved esafirm android-image-picker library: pick one image or several.
package com.esafirm.imagepicker.features

enum class ImagePickerMode { SINGLE, MULTIPLE }
