/*
 * Top-level helpers for dialogs, time arithmetic, argument checks, navigation lookup and theme
 * detection. The time helpers turn the java.time DateTimeException into the kotlinx
 * DateTimeArithmeticException, and plusPeriod builds on toZonedDateTime. findNavController tries
 * fragment ancestors first, then the fragment's view, then a dialog window. The helpers keep no
 * state between calls.
 */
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
import com.afollestad.materialdialogs.utils.MDUtil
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

import app.mapper.toChatDto
import app.mapper.toUserDto

import app.graphql3.ActiveEscalation
import app.graphql3.DepartmentsOnCall
import app.graphql3.EscalationData
import app.graphql3.EscalationData3
import app.graphql3.EscalationPolicy
import app.graphql3.LocatingQueryData
import app.graphql3.MeData5

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toJavaInstant

fun Dialog.setWindowAnimations(windowAnimations: Int) {
    // Does nothing when the dialog has no window or the window has no attributes.
    this.window?.attributes?.windowAnimations = windowAnimations
}

fun kotlinx.datetime.Instant.toZonedDateTime(timeZone: kotlinx.datetime.TimeZone): ZonedDateTime = try {
    // atZone throws DateTimeException when the instant falls outside the range ZonedDateTime
    // supports; the catch rethrows it as the kotlinx type.
    toJavaInstant().atZone(timeZone.toJavaZoneId())
} catch (e: DateTimeException) {
    throw DateTimeArithmeticException(e)
}

fun checkState(
    condition: Boolean,
    msg: String,
    vararg msgArgs: Any?
) {
    if (!condition) {
        // The message is formatted only on failure. A format specifier with no matching argument
        // raises a format exception instead of IllegalStateException.
        throw IllegalStateException(String.format(msg, *msgArgs))
    }
}

/**
 * Check that the supplied values create appropriate zoom levels
 *
 * @param minZoomLevel The min zoom level
 * @param mediumZoomLevel The medium zoom level
 * @param maxZoomLevel The max zoom level
 */
fun checkZoomLevels(minZoomLevel: Float, mediumZoomLevel: Float, maxZoomLevel: Float) {
    // Ordering must be strict: levels 1, 1, 3 fail here because min equals medium, and 1, 3, 3
    // fail the next check.
    if (minZoomLevel >= mediumZoomLevel) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    }
    if (mediumZoomLevel >= maxZoomLevel) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

fun Fragment.findNavController(): NavController {
    var hostFragment: Fragment? = this
    while (hostFragment != null) {
        // At each level the fragment itself is checked first, then the primary navigation fragment
        // of the manager that holds it, before moving up to its parent fragment.
        if (hostFragment is NavHostFragment) {
            return hostFragment.navController
        }
        val primaryNavFragment = hostFragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.navController
        }
        hostFragment = hostFragment.parentFragment
    }

    // Reached only when no ancestor offers a NavHostFragment; the controller is then looked up
    // from the view hierarchy.
    val fragmentView = view
    if (fragmentView != null) {
        return Navigation.findNavController(fragmentView)
    }

    // Try looking for one associated with the dialog's window instead, if applicable
    val decorView = (this as? DialogFragment)?.dialog?.window?.decorView
    if (decorView != null) {
        return Navigation.findNavController(decorView)
    }

    // Thrown only after the ancestor walk, the fragment view and any dialog window have all failed
    // to yield a controller.
    throw IllegalStateException("Fragment $this does not have a NavController set")
}

fun getToolbarIcon(context: Context, @DrawableRes id: Int): Drawable? =
    ResourceManagerInternal.get().getDrawable(context, id)

fun isLightTheme(context: Context): Boolean {
    val color = MDUtil.resolveColor(context, null, android.R.attr.textColorPrimary, null)

    // A resolved value of 0 is treated as unknown, so the theme counts as dark.
    if (color != 0) {
        // Darkness is one minus the weighted brightness of the primary text colour. Opaque black
        // text gives 1 and returns true, meaning a light theme. White text gives 0 and returns
        // false.
        val darkness = 1 - (0.299 * Color.red(color)
                + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }

    return false
}

fun walkParentViews(tag: EditorInfo, from: InputConnection?, view: TextView) {
    if (from == null || tag.hintText != null) return
    var parent = view.parent
    while (parent is View) {
        parent = parent.parent
    }
}

fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
    // Callbacks run in list order; an exception from one skips the rest.
    for (callback in this) {
        callback.invoke(dialog)
    }
}

fun kotlinx.datetime.Instant.plusPeriod(period: kotlinx.datetime.DateTimePeriod, timeZone: kotlinx.datetime.TimeZone): kotlinx.datetime.Instant = try {
    // Fields are applied on local date-time in the given zone, so adding days keeps the wall-clock
    // time across offset changes.
    var result = toZonedDateTime(timeZone)

    // Months go before days. For example, Jan 31, 2023 plus one month gives Feb 28, and then plus
    // one day gives Mar 1. Reversing the order would give Feb 1 and then Mar 1 differently in
    // other cases. Zero components are skipped.
    if (period.f() != 0)
        result = result.plusMonths(period.f().toLong())
    if (period.days != 0)
        result = result.plusDays(period.days.toLong())
    if (period.g() != 0L)
        result = result.plusNanos(period.g())

    result.toInstant().toKotlinInstant()
} catch (e: DateTimeException) {
    throw DateTimeArithmeticException(e)
}

