// Stand-in for the unserved esafirm android-image-picker library: asks the system picker (ACTION_OPEN_DOCUMENT) for
// images, one or several as the config says, and hands the chosen ones to its ImagePickerActivity.
package com.esafirm.imagepicker.features

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePickerFragment : Fragment() {

    private val pickOne = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        deliver(listOfNotNull(uri))
    }

    private val pickMany = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        deliver(uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val config = arguments?.getSerializable(ImagePickerActivity.EXTRA_CONFIG) as? ImagePickerConfig
            val types = when {
                config?.isOnlyVideo == true -> arrayOf("video/*")
                config?.isIncludeVideo == true -> arrayOf("image/*", "video/*")
                else -> arrayOf("image/*")
            }
            if (config?.mode == ImagePickerMode.SINGLE) pickOne.launch(types) else pickMany.launch(types)
        }
    }

    private fun deliver(uris: List<Uri>) {
        val config = arguments?.getSerializable(ImagePickerActivity.EXTRA_CONFIG) as? ImagePickerConfig
        val limit = config?.limit?.takeIf { it > 0 } ?: Int.MAX_VALUE
        val resolver = requireContext().contentResolver
        val images = uris.take(limit).map { uri ->
            // Keeps read access to the document past this activity, where the provider allows it.
            runCatching { resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            } ?: uri.lastPathSegment.orEmpty()
            Image(uri.hashCode().toLong(), name, uri.toString())
        }
        (requireActivity() as ImagePickerActivity).finishPickImages(images)
    }
}
