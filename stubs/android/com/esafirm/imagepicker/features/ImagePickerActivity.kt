// Stand-in for the unserved esafirm android-image-picker library: the picking screen; its ImagePickerFragment runs the
// system picker, and the chosen images come back as the activity result (EXTRA_RESULT, a list of Image).
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.esafirm.imagepicker.model.Image

class ImagePickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = ImagePickerFragment().apply {
                arguments = Bundle().apply { putSerializable(EXTRA_CONFIG, intent.getSerializableExtra(EXTRA_CONFIG)) }
            }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    fun finishPickImages(images: List<Image>) {
        if (images.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_RESULT, ArrayList(images)))
        }
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "ImagePickerConfig"
        const val EXTRA_RESULT = "selectedImages"
    }
}
