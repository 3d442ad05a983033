@file:JvmName("ConversionsKt")
@file:JvmMultifileClass

package app.util

import android.app.Dialog
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.UserDTO

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import escalation.ActiveEscalationDTO
import escalation.ChannelDTO
import escalation.EscalationLadderDTO
import escalation.EscalationLevel
import escalation.EscalationPolicyDto

import app.mapper.toActivatedLevelDto
import app.mapper.toAssignedUserDto
import app.mapper.toChatDto
import app.mapper.toEscalatedUserDto
import app.mapper.toEscalationMemberDto
import app.mapper.toUserDto

import app.graphql3.ActivateEscalationData
import app.graphql3.ActiveEscalation
import app.graphql3.DepartmentsOnCall
import app.graphql3.EscalationData
import app.graphql3.EscalationData3
import app.graphql3.EscalationDetailData
import app.graphql3.EscalationPolicy
import app.graphql3.LocatingQueryData
import app.graphql3.MeData5

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

import kotlinx.datetime.DateTimeArithmeticException

/**
 * Reads every declared attribute of the annotation reflectively and passes each one on according
 * to its runtime class. An attribute that throws IllegalAccessException is skipped without notice.
 */
fun qc.q_2.copyAnnotationAttributes(annotation: Annotation, annotationClass: Class<*>) {
    for (method in annotationClass.declaredMethods) {
        val value = try {
            method.invoke(annotation)
        } catch (ignore: IllegalAccessException) {
            continue
        }

        val name = xc.e_2.e(method.name)
        val valueClass = value.javaClass
        when {
            valueClass == Class::class.java -> {
                n(name, (value as Class<*>).toClassId())
            }
            valueClass in ec.d_2.a -> {
                o(name, value)
            }
            Enum::class.java.isAssignableFrom(valueClass) -> {
                // Enum constants with their own bodies are anonymous subclasses whose isEnum is
                // false, so the declaring enum is taken from enclosingClass.
                val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
                p(name, fc.c_2.a(enumClass), xc.e_2.e((value as Enum<*>).name))
            }
            Annotation::class.java.isAssignableFrom(valueClass) -> {
                // Annotation instances are runtime proxies. The annotation type is the first
                // interface the proxy implements.
                val nestedAnnotationClass = valueClass.interfaces.first()
                // When m returns null, the nested attributes are not copied.
                m(fc.c_2.a(nestedAnnotationClass), name)?.apply {
                    copyAnnotationAttributes(value as Annotation, nestedAnnotationClass)
                }
            }
            valueClass.isArray -> {
                l(name)?.apply {
                    val componentType = valueClass.componentType
                    when {
                        componentType.isEnum -> {
                            val classId = fc.c_2.a(componentType)
                            for (element in value as Array<*>) {
                                Y(classId, xc.e_2.e((element as Enum<*>).name))
                            }
                        }
                        componentType == Class::class.java -> {
                            for (element in value as Array<*>) {
                                y((element as Class<*>).toClassId())
                            }
                        }
                        Annotation::class.java.isAssignableFrom(componentType) -> {
                            for (element in value as Array<*>) {
                                // For annotation arrays, the declared component type is used for
                                // every element, not each element's proxy class.
                                A(fc.c_2.a(componentType))?.apply {
                                    copyAnnotationAttributes(element as Annotation, componentType)
                                }
                            }
                        }
                        else -> {
                            for (element in value as Array<*>) {
                                T(element)
                            }
                        }
                    }
                    // Called once after all elements of the array have been passed.
                    k()
                }
            }
            else -> {
                // Any other value kind aborts the whole copy, including attributes not yet
                // processed.
                throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
            }
        }
    }

    // Called once, after every attribute has been handled.
    k()
}

/**
 * Works on a duplicate, so the caller's buffer keeps its own position and byte order. The returned
 * metadata holds that duplicate, switched to little-endian.
 */
fun MappedByteBuffer.readMetadata(): h0.b_2 {
    val metadataBuffer = duplicate()
    metadataBuffer.order(ByteOrder.BIG_ENDIAN)
    // Skips the 4 bytes before the table count. The count is a 16-bit big-endian value read as
    // unsigned, so 0xFFFF becomes 65535 and never goes negative.
    metadataBuffer.position(metadataBuffer.position() + 4)
    val tableCount = metadataBuffer.short.toInt() and 0xffff
    // More than 100 directory entries is rejected as malformed before any of them is walked.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skips the 6 bytes between the table count and the first directory entry.
    metadataBuffer.position(metadataBuffer.position() + 6)

    // Look up the offset of the "meta" table
    var metaTableOffset = -1L
    // Each directory entry is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte offset and 4 more
    // skipped bytes. For example, 12 entries span 192 bytes.
    for (index in 0 until tableCount) {
        val tag = metadataBuffer.int
        metadataBuffer.position(metadataBuffer.position() + 4)
        // The offset is masked to an unsigned long so a value with the top bit set stays positive.
        val offset = metadataBuffer.int.toLong() and 0xffffffffL
        metadataBuffer.position(metadataBuffer.position() + 4)
        if (tag == 1835365473) {
            metaTableOffset = offset
            break
        }
    }
    if (metaTableOffset != -1L) {
        // The table offset is absolute, so the jump is computed relative to wherever the directory
        // scan stopped.
        val skip = (metaTableOffset - metadataBuffer.position()).toInt()
        metadataBuffer.position(metadataBuffer.position() + skip)
        // Skips the 12 bytes ahead of the 32-bit count of data-map records.
        metadataBuffer.position(metadataBuffer.position() + 12)
        val dataMapCount = metadataBuffer.int.toLong() and 0xffffffffL

        // Each data-map record is 12 bytes: tag, value offset, and a third int that is read only
        // to advance past it.
        for (index in 0L until dataMapCount) {
            val entryTag = metadataBuffer.int
            val entryValueOffset = metadataBuffer.int.toLong() and 0xffffffffL
            metadataBuffer.int
            // "Emji" and "emji" entries
            if (entryTag == 1164798569 || entryTag == 1701669481) {
                // Entry offsets are relative to the start of the table, not the file. An entry
                // offset of 40 in a table at 1000 lands at 1040.
                metadataBuffer.position((entryValueOffset + metaTableOffset).toInt())
                val metadata = h0.b_2()
                metadataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // The int stored here is an offset relative to its own position. If position 1040
                // holds 12, root is 1052.
                val root = metadataBuffer.getInt(metadataBuffer.position()) + metadataBuffer.position()
                metadata.m = metadataBuffer
                metadata.j = root
                // The signed int at root is subtracted from root. If position 1052 holds 8, k is
                // 1044, and a short is read from there.
                metadata.k = root - metadataBuffer.getInt(root)
                metadata.l = metadataBuffer.getShort(metadata.k).toInt()
                return metadata
            }
        }
    }
    // Reached when the directory has no matching table or the table has no matching entry.
    throw IOException("Cannot read metadata.")
}

/**
 * Both ends are converted in the same zone before the calendar difference is taken.
 */
fun od.u_2.durationBetween(
    other: od.u_2,
    unit: od.p_2,
    clock: od.F_2
): Long = try {
    val start = toZonedDateTime(clock)
    val end = other.toZonedDateTime(clock)
    when (unit) {
        is od.o_2 -> MiscUtils.durationBetween(this, other, unit)
        is od.k_2 -> start.until(end, ChronoUnit.DAYS) / unit.d
        is od.m_2 -> start.until(end, ChronoUnit.MONTHS) / unit.d
        else -> throw NoWhenBranchMatchedException()
    }
} catch (e: DateTimeException) {
    // Date-time failures are rethrown as DateTimeArithmeticException, so callers catch one
    // exception type.
    throw DateTimeArithmeticException(e)
} catch (e: ArithmeticException) {
    // On overflow, the result saturates: Long.MAX_VALUE when this is earlier than other, otherwise
    // Long.MIN_VALUE.
    if (j < other.j) Long.MAX_VALUE else Long.MIN_VALUE
}

fun pd.n_2.addFormats(vararg aliases: (pd.n_2) -> Unit, primaryFormat: (pd.n_2) -> Unit) {
    when (this) {
        is pd.b_2 -> {
            // Only the pd.b_2 receiver is handled; any other receiver fails with error. The alias
            // array is passed as a copy.
            e(aliases.copyOf(), primaryFormat)
        }
        else -> error("impossible")
    }
}

fun pd.n_2.appendChar(value: Char) {
    b(value.toString())
}

/**
 * Array dimensions are counted and stripped first, so String[][] becomes the class id of String
 * with 2 dimensions.
 */
fun Class<*>.toClassId(): Cc.f_2 {
    var clazz: Class<*> = this
    var arrayDimensions = 0
    while (clazz.isArray) {
        arrayDimensions++
        clazz = clazz.componentType
    }

    if (clazz.isPrimitive) {
        if (clazz == Void.TYPE) {
            val unitFqName = Wb.o_2.d.g()
            return Cc.f_2(xc.b_2(unitFqName.b(), unitFqName.a.f()), arrayDimensions)
        }
        val primitiveType = JvmPrimitiveType.get(clazz.name).primitiveType
        // For primitive arrays, the innermost dimension is folded into the primitive array type.
        // int[][] becomes the int-array name with 1 dimension.
        if (arrayDimensions > 0) {
            val arrayTypeFqName = primitiveType.arrayTypeFqName
            return Cc.f_2(xc.b_2(arrayTypeFqName.b(), arrayTypeFqName.a.f()), arrayDimensions - 1)
        }
        val typeFqName = primitiveType.typeFqName
        return Cc.f_2(xc.b_2(typeFqName.b(), typeFqName.a.f()), arrayDimensions)
    }

    val classId = fc.c_2.a(clazz)
    // Non-primitive classes are replaced by their entry in the lookup map when one exists;
    // otherwise the class's own id is kept.
    val mappedClassId = Yb.d_2.h[classId.a().a]
    return Cc.f_2(mappedClassId ?: classId, arrayDimensions)
}

/** Build Glide's Registry with the built-in components + any provided OkHttpGlideModules. */
fun Glide.buildGlideRegistry(
    modules: List<OkHttpGlideModule>,
    appModule: U1.j?,
): Registry {
    val bitmapPool = k
    val glideContext = m
    val context = glideContext.applicationContext
    val experiments = glideContext.h
    val registry = Registry()
    registry.register(j2.m_2())
    // This registration applies only from API 27.
    if (Build.VERSION.SDK_INT >= 27) {
        registry.register(j2.t_2())
    }

    val resources = context.resources
    val imageHeaderParsers = registry.imageHeaderParsers
    val arrayPool = n
    val byteBufferGifDecoder = n2.a_2(context, imageHeaderParsers, bitmapPool, arrayPool)
    val parcelVideoDecoder = com.bumptech.glide.load.resource.bitmap.b_2(bitmapPool, app.chat.member.B_2())
    val downsampler = j2.p_2(registry.imageHeaderParsers, resources.displayMetrics, bitmapPool, arrayPool)

    val byteBufferBitmapDecoder: a2.i_2<ByteBuffer, Bitmap>
    val streamBitmapDecoder: a2.i_2<InputStream, Bitmap>
    // The alternative decoder pair is used only from API 28 and only when that experiment class is
    // enabled. Otherwise both decoders go through the downsampler.
    if (Build.VERSION.SDK_INT >= 28 && experiments.a.containsKey(com.bumptech.glide.d_2::class.java)) {
        streamBitmapDecoder = j2.g_2(1)
        byteBufferBitmapDecoder = j2.g_2(0)
    } else {
        byteBufferBitmapDecoder = j2.f_2(downsampler, 0)
        streamBitmapDecoder = j2.a_2(2, downsampler, arrayPool)
    }

    if (Build.VERSION.SDK_INT >= 28) {
        registry.append(
            "Animation",
            InputStream::class.java,
            Drawable::class.java,
            l2.b_2(b1.d_2(16, imageHeaderParsers, arrayPool), 1)
        )
        registry.append(
            "Animation",
            ByteBuffer::class.java,
            Drawable::class.java,
            l2.b_2(b1.d_2(16, imageHeaderParsers, arrayPool), 0)
        )
    }

    val resourceDrawableDecoder = l2.e_2(context)
    val bitmapEncoder = j2.b_2(arrayPool)
    val bitmapBytesTranscoder = Bd.p_2()
    val gifDrawableBytesTranscoder = o2.c_2(1)
    val contentResolver = context.contentResolver

    registry.append(ByteBuffer::class.java, g2.c_2(2))
    registry.append(InputStream::class.java, e2.f_2(arrayPool, 5))

    registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
    registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
    // Skipped when running under Robolectric, whose Build.FINGERPRINT is "robolectric".
    if ("robolectric" != Build.FINGERPRINT) {
        registry.append(
            "Bitmap",
            ParcelFileDescriptor::class.java,
            Bitmap::class.java,
            j2.f_2(downsampler, 1)
        )
    }
    registry.append(
        "Bitmap",
        AssetFileDescriptor::class.java,
        Bitmap::class.java,
        com.bumptech.glide.load.resource.bitmap.b_2(bitmapPool, i0.b_2(0))
    )
    registry.append("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
    val unitModelLoaderFactory = g2.A_2.b
    registry.append(Bitmap::class.java, Bitmap::class.java, unitModelLoaderFactory)
    registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, j2.B_2(0))
    registry.append(Bitmap::class.java, bitmapEncoder)

    registry.append(
        "BitmapDrawable",
        ByteBuffer::class.java,
        BitmapDrawable::class.java,
        j2.a_2(resources, byteBufferBitmapDecoder)
    )
    registry.append(
        "BitmapDrawable",
        InputStream::class.java,
        BitmapDrawable::class.java,
        j2.a_2(resources, streamBitmapDecoder)
    )
    registry.append(
        "BitmapDrawable",
        ParcelFileDescriptor::class.java,
        BitmapDrawable::class.java,
        j2.a_2(resources, parcelVideoDecoder)
    )
    registry.append(BitmapDrawable::class.java, b1.j(14, bitmapPool, bitmapEncoder))

    registry.append(
        "Animation",
        InputStream::class.java,
        n2.b_2::class.java,
        n2.i_2(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
    )
    registry.append("Animation", ByteBuffer::class.java, n2.b_2::class.java, byteBufferGifDecoder)
    registry.append(n2.b_2::class.java, i0.f_2())

    registry.append(Y1.d_2::class.java, Y1.d_2::class.java, unitModelLoaderFactory)
    registry.append("Bitmap", Y1.d_2::class.java, Bitmap::class.java, j2.c_2(bitmapPool))

    registry.append("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
    registry.append(
        "legacy_append",
        Uri::class.java,
        Bitmap::class.java,
        j2.a_2(1, resourceDrawableDecoder, bitmapPool)
    )

    registry.register(com.bumptech.glide.load.data.h_2(2))
    registry.append(File::class.java, ByteBuffer::class.java, g2.A_2(3))
    registry.append(File::class.java, InputStream::class.java, g2.g_2(g2.c_2(5)))
    registry.append("legacy_append", File::class.java, File::class.java, j2.B_2(2))
    registry.append(File::class.java, ParcelFileDescriptor::class.java, g2.g_2(g2.c_2(4)))
    registry.append(File::class.java, File::class.java, unitModelLoaderFactory)

    registry.register(com.bumptech.glide.load.data.m_2(arrayPool))
    if ("robolectric" != Build.FINGERPRINT) {
        registry.register(com.bumptech.glide.load.data.h_2(1))
    }

    val resourceStreamFactory = g2.e_2(context, 2)
    val resourceAssetFactory = g2.e_2(context, 0)
    val resourceDrawableFactory = g2.e_2(context, 1)
    val primitiveInt = Int::class.java
    // Both primitive int and boxed Integer are registered, because a resource id model can arrive
    // as either class.
    registry.append(primitiveInt, InputStream::class.java, resourceStreamFactory)
    registry.append(Int::class.javaObjectType, InputStream::class.java, resourceStreamFactory)
    registry.append(primitiveInt, AssetFileDescriptor::class.java, resourceAssetFactory)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetFactory)
    registry.append(primitiveInt, Drawable::class.java, resourceDrawableFactory)
    registry.append(Int::class.javaObjectType, Drawable::class.java, resourceDrawableFactory)
    registry.append(Uri::class.java, InputStream::class.java, g2.e_2(context, 5))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, g2.e_2(context, 4))

    val resourceUriFactory = g2.y_2(resources, 2)
    val resourceAssetUriFactory = g2.y_2(resources, 0)
    val resourceStreamUriFactory = g2.y_2(resources, 1)
    registry.append(Int::class.javaObjectType, Uri::class.java, resourceUriFactory)
    registry.append(primitiveInt, Uri::class.java, resourceUriFactory)
    registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetUriFactory)
    registry.append(primitiveInt, AssetFileDescriptor::class.java, resourceAssetUriFactory)
    registry.append(Int::class.javaObjectType, InputStream::class.java, resourceStreamUriFactory)
    registry.append(primitiveInt, InputStream::class.java, resourceStreamUriFactory)

    registry.append(String::class.java, InputStream::class.java, Z1.b_2(1))
    registry.append(Uri::class.java, InputStream::class.java, Z1.b_2(1))
    registry.append(String::class.java, InputStream::class.java, g2.A_2(6))
    registry.append(String::class.java, ParcelFileDescriptor::class.java, g2.A_2(5))
    registry.append(String::class.java, AssetFileDescriptor::class.java, g2.A_2(4))
    registry.append(Uri::class.java, InputStream::class.java, g2.a_2(context.assets, 1))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, g2.a_2(context.assets, 0))
    registry.append(Uri::class.java, InputStream::class.java, g2.e_2(context, 6))
    registry.append(Uri::class.java, InputStream::class.java, g2.e_2(context, 7))

    if (Build.VERSION.SDK_INT >= 29) {
        registry.append(
            Uri::class.java,
            InputStream::class.java,
            h2.b_2(context, InputStream::class.java)
        )
        registry.append(
            Uri::class.java,
            ParcelFileDescriptor::class.java,
            h2.b_2(context, ParcelFileDescriptor::class.java)
        )
    }

    registry.append(Uri::class.java, InputStream::class.java, g2.C_2(contentResolver, 2))
    registry.append(Uri::class.java, ParcelFileDescriptor::class.java, g2.C_2(contentResolver, 1))
    registry.append(Uri::class.java, AssetFileDescriptor::class.java, g2.C_2(contentResolver, 0))
    registry.append(Uri::class.java, InputStream::class.java, g2.A_2(7))

    registry.append(URL::class.java, InputStream::class.java, h2.e_2())
    registry.append(Uri::class.java, File::class.java, g2.e_2(context, 3))
    registry.append(g2.h_2::class.java, InputStream::class.java, Z1.b_2(2))
    registry.append(ByteArray::class.java, ByteBuffer::class.java, g2.A_2(1))
    registry.append(ByteArray::class.java, InputStream::class.java, g2.A_2(2))
    registry.append(Uri::class.java, Uri::class.java, unitModelLoaderFactory)
    registry.append(Drawable::class.java, Drawable::class.java, unitModelLoaderFactory)
    registry.append("legacy_append", Drawable::class.java, Drawable::class.java, j2.B_2(1))

    registry.register(Bitmap::class.java, BitmapDrawable::class.java, e2.f_2(resources, 19))
    registry.register(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
    registry.register(
        Drawable::class.java,
        ByteArray::class.java,
        S1.a_2(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder, 28)
    )
    registry.register(n2.b_2::class.java, ByteArray::class.java, gifDrawableBytesTranscoder)

    val byteBufferVideoDecoder = com.bumptech.glide.load.resource.bitmap.b_2(bitmapPool, i0.f_2())
    registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
    registry.append(
        "legacy_append",
        ByteBuffer::class.java,
        BitmapDrawable::class.java,
        j2.a_2(resources, byteBufferVideoDecoder)
    )

    // Library modules register after the built-ins, and the app module after them, so their
    // appended entries come later in the order.
    for (module: OkHttpGlideModule in modules) {
        try {
            module.registerComponents(context, this, registry)
        } catch (e: AbstractMethodError) {
            throw IllegalStateException(
                "Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including"
                        + " Glide v3 even though you're using Glide v4. You'll need to find and remove (or"
                        + " update) the offending dependency. The v3 module name is: "
                        + module.javaClass.name, e
            )
        }
    }

    appModule?.X(context, this, registry)
    return registry
}

fun Zb.K.hasNoGetter(): Boolean = getter == null

fun Uc.e_2.describeIfVisible(descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2): String? =
    if (a(descriptor)) null else description

fun pd.n_2.addZeroFormat(ifZero: String, format: (pd.n_2) -> Unit) {
    when (this) {
        is pd.b_2 -> {
            // Only the pd.b_2 receiver is handled; any other receiver fails with error.
            l(ifZero, format)
        }
        else -> error("impossible")
    }
}
