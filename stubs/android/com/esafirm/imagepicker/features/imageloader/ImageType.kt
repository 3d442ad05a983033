// Stand-in for the unserved esafirm android-image-picker library: whether an image is shown as a folder tile or itself.
package com.esafirm.imagepicker.features.imageloader

enum class ImageType { FOLDER, GALLERY }
