package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The merged activity result contract: [kind] picks the androidx contract that does the work.
 * 1 = PickMultipleVisualMedia (PickVisualMediaRequest -> List<Uri>), 2 = PickVisualMedia
 * (PickVisualMediaRequest -> Uri?), 4 = RequestPermission (String -> Boolean),
 * 5 = StartActivityForResult (Intent -> ActivityResult), 6 = StartIntentSenderForResult
 * (IntentSenderRequest -> ActivityResult), 7 = TakePicture (Uri -> Boolean),
 * 8 = OpenMultipleDocuments (Array<String> -> List<Uri>).
 */
@Suppress("UNCHECKED_CAST")
class e0_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        1 -> ActivityResultContracts.PickMultipleVisualMedia()
        2 -> ActivityResultContracts.PickVisualMedia()
        4 -> ActivityResultContracts.RequestPermission()
        5 -> ActivityResultContracts.StartActivityForResult()
        6 -> ActivityResultContracts.StartIntentSenderForResult()
        7 -> ActivityResultContracts.TakePicture()
        8 -> ActivityResultContracts.OpenMultipleDocuments()
        else -> throw IllegalArgumentException("Unknown contract kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent =
        contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        contract.parseResult(resultCode, intent)
}
