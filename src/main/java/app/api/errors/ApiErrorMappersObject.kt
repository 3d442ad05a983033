package app.api.errors

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import errors.asRestApiError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import app.ui.widget.InitialsDrawable
import app.util.decodeSampledBitmap

/**
 * Text view binding adapters and serializer builders for callers that reach them through one
 * object.
 */
object ApiErrorMappers {

    /** The picture at [uri] decoded downsampled and upright (decodeSampledBitmap), or null when it can't be read. */
    @JvmStatic
    fun loadDownsampledBitmap(context: android.content.Context, uri: android.net.Uri): android.graphics.Bitmap? =
        context.decodeSampledBitmap(uri)

    /** Sets [text] unless the view already shows the same text. */
    @JvmStatic
    fun setTextIfChanged(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun getTextString(view: TextView): String? = TextViewBindingAdapter.getTextString(view)

    @JvmStatic
    fun readText(view: TextView): String? = TextViewBindingAdapter.getTextString(view)

    /** Reports every text change of [view] to [listener]. */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener)

    /**
     * The generic form of a failed call (see [toGenericError]): a network failure stays as it is,
     * anything else becomes an UnknownError2.
     */
    @JvmStatic
    fun toGenericError(error: app.api.model.ApiError): app.api.model.HasMessage =
        when (val generic = error.asRestApiError().toGenericError()) {
            is app.api.model.NetworkError -> generic
            is app.api.model.UnknownError2 -> generic
            else -> app.api.model.UnknownError2()
        }

    @JvmStatic
    fun <T : Any> asNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @JvmStatic
    fun <T> createListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(elementSerializer)

    @JvmStatic
    fun <T> createSetSerializer(elementSerializer: KSerializer<T>): KSerializer<Set<T>> = SetSerializer(elementSerializer)

    @JvmStatic
    fun <T> setSerializerOf(elementSerializer: KSerializer<T>): KSerializer<Set<T>> = SetSerializer(elementSerializer)

    /**
     * The round initials avatar; see [SpannableUtils.createInitialsDrawable].
     */
    @JvmStatic
    fun createInitialsDrawable(textSizeSp: Int, sizeDp: Int, initials: String?): InitialsDrawable =
        SpannableUtils.createInitialsDrawable(textSizeSp, sizeDp, initials)
}
