/*
 * Maps one argument to a result through a single function object whose kind number picks the
 * branch, so one class stands in for many separate lambdas. Branches cover pass-through and null
 * tests, field reads, turning form fields into title-and-subtitle summary rows, setting flags on
 * an Intent, configuring a kotlinx JSON builder, and logging a string. Branches that only act on
 * their argument return Unit, and several kinds return Unit without touching it.
 */
package app.pipeline

import android.content.Intent
import android.view.View
import app.api.model.ApiErrorBase
import app.api.model.NetworkError
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import app.chat.message.MessageReadReceipt
import app.context.appContext
import app.form.CheckboxFormField
import app.form.DatePickerFormField
import app.form.LabelFormField
import app.form.MediaListField
import app.form.MultiLineTextField
import app.form.RadioGroup
import app.form.RequestTitle
import app.form.SpinnerField
import app.form.SwitcherField
import app.form.TextField
import app.logging.AppLog
import app.serialization.NumberSerializer
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.common.widget.models.RadioItem
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Shared function object; [kind] selects which mapping is applied to the argument.
 */
class MappingFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * An unlisted kind throws; kinds 14, 20, 24 and the descriptor builder of every other kind stand
     * in MappingFunctionInternals. Every hard cast throws ClassCastException when the argument has
     * the wrong type.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Iterable<*>).iterator()
        1 -> p1
        2 -> p1 == null
        // A null first component passes the nullable cast, but any non-CharSequence value throws.
        3 -> (p1 as Pair<*, *>).first as CharSequence?
        4 -> Unit
        5 -> Unit
        // Safe cast: a non-dispatcher argument, including null, yields null instead of throwing.
        6 -> p1 as? CoroutineDispatcher
        7 -> (p1 as MessageReadReceipt).firstName
        8 -> (p1 as MessageReadReceipt).firstName
        9 -> (p1 as MessageReadReceipt).firstName
        10 -> (p1 as MessageReadReceipt).firstName
        // Summarises a form field as a title and subtitle row; heading-like fields yield null so
        // the caller can drop them.
        11 -> when (p1) {
            is RequestTitle, is LabelFormField -> null
            is TextField -> {
                // An empty text input is shown as the localised optional label, not a blank
                // subtitle.
                TitleSubtitleItem(p1.title,
                    p1.input.value().ifEmpty { appContext().getString(R.string.optional) })
            }
            is MultiLineTextField -> TitleSubtitleItem(p1.title,
                p1.input.value().ifEmpty { appContext().getString(R.string.optional) })
            is CheckboxFormField -> TitleSubtitleItem(
                p1.title,
                p1.options.filter { it.checked }.joinToString(transform = CheckboxItem::text)
            )
            is SpinnerField -> {
                // Guards against an out-of-range selection such as -1 or options.size, returning
                // null instead of throwing IndexOutOfBoundsException.
                if (p1.currentOption in p1.options.indices) TitleSubtitleItem(
                    p1.title,
                    p1.options[p1.currentOption].toString()
                ) else null
            }
            is RadioGroup -> TitleSubtitleItem(p1.title,
                p1.options.firstOrNull(RadioItem::checked)?.text
                    ?: appContext().getString(R.string.optional))
            is DatePickerFormField -> TitleSubtitleItem(p1.title,
                p1.inputText.value())
            is SwitcherField -> TitleSubtitleItem(
                p1.title,
                if (p1.switcherItem.checked) appContext().getString(R.string.yes)
                    .uppercase() else appContext().getString(R.string.no).uppercase()
            )
            is MediaListField -> {
                // The size is passed twice: once to choose the plural form and once as the format
                // argument, so three items pick the plural form for 3 with 3 inserted into it.
                val size = p1.mediaList2.size
                TitleSubtitleItem(
                    p1.title,
                    appContext().resources.getQuantityString(R.plurals.form_awaiting_media,
                        size, size)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        12 -> (p1 as CheckboxItem).text
        13 -> Unit
        // setFlags replaces every flag already on the intent rather than adding to them, and the
        // extra is set on the same intent afterwards.
        15 -> {
            (p1 as Intent).setFlags(67108864).putExtra(
                "melvedor:intent-extra:go-to-locating",
                true
            )
            Unit
        }
        16 -> p1 == null
        17 -> {
            (p1 as Intent).setFlags(
                335577088
            )
            Unit
        }
        18 -> Unit
        19 -> {
            (p1 as Intent).setFlags(
                268468224
            )
            Unit
        }
        // An enum identity check, so null or any other region gives false.
        21 -> p1 == UserRegion.UNKNOWN__
        22 -> p1 == UserRegion.UNKNOWN__
        23 -> {
            (p1 as Intent).setFlags(67108864)
            Unit
        }
        25 -> Unit
        26 -> Unit
        27 -> {
            // Configures the shared JSON decoder; the order of these assignments does not matter.
            val jsonBuilder = p1 as JsonBuilder
            // Unknown keys in a payload are skipped instead of failing decoding.
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.isLenient = true
            // A null or unknown enum value for a non-null property with a default falls back to
            // that default.
            jsonBuilder.coerceInputValues = true
            // Properties equal to their default are left out of the encoded output.
            jsonBuilder.encodeDefaults = false
            // The polymorphic subtype is read from and written to this key.
            jsonBuilder.classDiscriminator = "__typename"
            jsonBuilder.serializersModule = SerializersModule {
                contextual(Number::class, NumberSerializer())
                // A payload whose discriminator names none of these three registered subclasses
                // fails to decode as ApiErrorBase.
                polymorphic(ApiErrorBase::class) {
                    subclass(ServerError::class, ServerError.serializer())
                    subclass(NetworkError::class, NetworkError.serializer())
                    subclass(UnknownError::class, UnknownError.serializer())
                }
            }
            Unit
        }
        28 -> {
            // The cast throws for null or any non-String argument before anything is logged.
            AppLog.log(p1 as String)
            Unit
        }
        else -> throw IllegalArgumentException("MappingFunction has no kind $kind")
    }
}
