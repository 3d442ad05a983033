package app.util

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable.Creator] for a class whose primary constructor takes, in order, the values the
 * parcel holds: a Long, Int or Boolean (written as an Int) is read as such, a String as a string
 * and anything else as a parcel value.
 */
inline fun <reified T : Any> defaultCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T {
        // The constructor Kotlin adds for default arguments is synthetic and is passed over.
        val constructor = T::class.java.declaredConstructors
            .filter { !it.isSynthetic }
            .maxBy { it.parameterCount }
        val values = constructor.parameterTypes.map { type ->
            when (type) {
                java.lang.Long.TYPE -> source.readLong()
                Integer.TYPE -> source.readInt()
                java.lang.Boolean.TYPE -> source.readInt() != 0
                String::class.java -> source.readString()
                else -> source.readValue(T::class.java.classLoader)
            }
        }
        return T::class.java.cast(constructor.newInstance(*values.toTypedArray()))!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(T::class.java, size) as Array<T?>
}
