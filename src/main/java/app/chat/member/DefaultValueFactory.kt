/*
 * Produces a value chosen by an integer index each time it is invoked. Indices 0 to 28 have their
 * own branches, and any other index, negatives included, falls through to else. The values include
 * enum lookup maps, a main-thread Handler and CoroutineScope, a rendezvous Channel, formatters
 * tied to the app locale, a Hilt entry point, a MIME-type table, ordinal suffixes, empty request
 * DTOs and backend host names. The class keeps no cache, so each call builds or fetches its value
 * again, and callers that need one shared instance must keep the result.
 */
package app.chat.member

import app.network.config.NetworkHosts
import android.os.Handler
import android.os.Looper
import app.api.errors.SpannableUtils
import kotlinx.coroutines.channels.Channel
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.melvedor.drarolio.announcements.data.BannerConfigMessageDTO as CountryDTO
import app.form.MessageTemplateRequest
import app.support3.AppEntryPoint
import app.support3.withAppLocale
import android.app.Application
import app.templatemessage.form.MessageTemplateFormRequestDto
import com.melvedor.drarolio.chat.models.ChatMemberLeftReason
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.di.DateTimeModule
import com.melvedor.drarolio.tasks.models.TaskStatus
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields

/**
 * As a Function0, an instance fits anywhere a () -> Any? supplier is expected; callers must cast
 * the result to the type their index produces.
 */
class DefaultValueFactory(val index: Int) : Function0<Any?> {
    /**
     * An index without a branch does not fail but quietly returns the else host, so each new value
     * needs its own branch above else.
     */
    override fun invoke(): Any? = when (this.index) {
        0 -> UserRegion.map
        1 -> UserStatus.map
        2 -> WorkStatus.map
        3 -> WorkStatusResetOption.map
        // The Handler is bound to the main Looper, so work posted to it runs on the main thread.
        4 -> Handler(Looper.getMainLooper())
        // A rendezvous channel has no buffer: send suspends until a receiver takes the element.
        5 -> Channel<Any?>(
            Channel.RENDEZVOUS)
        // CoroutineScope adds its own Job when the context has none, so cancelling this scope
        // cancels only the coroutines launched in it.
        6 -> CoroutineScope(
            Dispatchers.Main)
        7 -> ChatMemberLeftReason.map
        8 -> ChatMemberPrivilege.map
        // associateBy keeps the last entry for a key, so if two TaskStatus entries shared a
        // rawValue, only the later one could be looked up.
        9 -> TaskStatus.entries.associateBy(TaskStatus::rawValue)
        10 -> MessageTemplateFormRequestDto(
            emptyList())
        // Indices 11 to 13 fetch the app context and cast it to Application; the cast throws
        // ClassCastException if that context is not an Application.
        11 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.H24Short.pattern)
            .withAppLocale(SpannableUtils.getAppContext() as Application)
        12 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.AtH24Short.pattern)
            .withAppLocale(SpannableUtils.getAppContext() as Application)
        13 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.ISO.pattern)
            .withAppLocale(SpannableUtils.getAppContext() as Application)
        // Weeks start on Sunday, and one day in the new year is enough for week one.
        14 -> WeekFields.SUNDAY_START
        // The entry point is looked up on the app context each call, so the Hilt component must
        // already exist when this index is invoked.
        15 -> EntryPoints.get(
            SpannableUtils.getAppContext(), AppEntryPoint::class.java) as AppEntryPoint
        // Several MIME types share one resource number; for example, all seven spreadsheet types
        // map to the same value. Keys match exactly, so a type carrying parameters such as
        // "text/plain; charset=utf-8" finds no entry.
        16 -> mapOf(
            "application/vnd.ms-excel" to
            2131231219,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to
            2131231219,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.template" to
            2131231219,
            "application/vnd.ms-excel.sheet.macroEnabled.12" to
            2131231219,
            "application/vnd.ms-excel.template.macroEnabled.12" to
            2131231219,
            "application/vnd.ms-excel.addin.macroEnabled.12" to
            2131231219,
            "application/vnd.ms-excel.sheet.binary.macroEnabled.12" to
            2131231219,
            "application/msword" to
            2131231218,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to
            2131231218,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template" to
            2131231218,
            "application/vnd.ms-word.document.macroEnabled.12" to
            2131231218,
            "application/vnd.ms-word.template.macroEnabled.12" to
            2131231218,
            "application/vnd.ms-powerpoint" to
            2131231225,
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" to
            2131231225,
            "application/vnd.openxmlformats-officedocument.presentationml.template" to
            2131231225,
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow" to
            2131231225,
            "application/vnd.ms-powerpoint.addin.macroEnabled.12" to
            2131231225,
            "application/vnd.ms-powerpoint.presentation.macroEnabled.12" to
            2131231225,
            "application/vnd.ms-powerpoint.template.macroEnabled.12" to
            2131231225,
            "application/vnd.ms-powerpoint.slideshow.macroEnabled.12" to
            2131231225,
            "application/pdf" to
            2131231224,
            "application/json" to
            2131231220,
            "video/mp4" to
            2131231226,
            "audio/mpeg" to
            2131231217,
            "text/plain" to
            2131231220,
            "text/html" to
            2131231220)
        // The suffix at position i belongs to a last digit of i: position 2 gives "nd", position 7
        // gives "th".
        17 -> arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
        18 -> ServerErrorCode.map
        19 -> MessageTemplateFieldType.getByRawValue()
        20 -> MessageTemplateRequest(
            emptyList())
        21 -> MessageTemplateResponseType.getByRawValue()
        22 -> MessageTemplateType.getByRawValue()
        23 -> CountryDTO(
            "en", "", "", emptyList())
        // Indices 24 to 28 and the else branch each give the host of a fixed base URL (as rebased by
        // NetworkHosts). Only 26 to 28 name an explicit port.
        24 -> NetworkHosts.url("https://api.prod.us.backend.example/")
            .toHttpUrl().host
        25 -> NetworkHosts.url("https://api.prod.eu.backend.example/")
            .toHttpUrl().host
        // toHttpUrl throws IllegalArgumentException on a string that is not a valid http or https
        // URL, and host drops the scheme, port and path, so ":3000" never appears in the result.
        26 -> NetworkHosts.url("https://notification.prod.ca.backend.example:3000")
            .toHttpUrl().host
        27 -> NetworkHosts.url("https://notification.prod.us.backend.example:3000")
            .toHttpUrl().host
        28 -> NetworkHosts.url("https://notification.prod.eu.backend.example:3000")
            .toHttpUrl().host
        else -> NetworkHosts.url("https://notification.prod.ca.backend.example/")
            .toHttpUrl().host
    }
}
