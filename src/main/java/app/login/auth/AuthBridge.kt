/*
 * Bundles several unrelated jobs into one class whose six untyped slots (source, headers,
 * cacheHeaders, format, selections, options) mean something different for each constructor. Each
 * method casts the slots to the types one particular constructor stored, so it works only on an
 * instance built by that constructor; on any other instance it fails with a cast error. The
 * int-variant constructor prepares either drawable-id groups for tintListForDrawable (6) or the
 * time, date and date-time formats behind formatPlaceholders (8). The other constructors serve, in
 * turn: normalized-cache reference collection and resolution, an HTTP call through the auth
 * networking client, a phone/SMS view binding made by inflate, fragment argument reading, and the
 * browser login started by start. The companion object holds stateless helpers for selections,
 * button tints, progress drawables, view inflation and colour filters.
 */
package app.login.auth

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ResourceManagerInternal
import app.login.auth.ThemeTints
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.navigation.fragment.navArgs
import app.analytics.events.AnalyticsEventLogger
import app.api.errors.AuthCallbacks
import app.api.errors.AuthRequest
import app.api.errors.AuthState
import app.api.errors.FormatBuilders
import app.login.auth.CallbackUris as MediaHelper
import com.auth0.android.Auth0 as ServiceContext
import app.api.errors.SpannableUtils
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField as IncludedLayouts
import com.apollographql.apollo3.api.CompiledFragment
import app.featureflags.HandleBarParams
import app.flow2.SendPageArgs
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.ServerResponse
import app.util.DateFields
import app.util.FocusAndParseHelpers
import app.util.FormatChars
import app.util.ScopeUtils
import app.util.TimeFields
import apollo.cache.EmptyRecordSet
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import app.login.auth.CacheKey as PendingSelection
import callback.AuthCallback
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.CustomTabsOptions
import app.login.auth.AuthResultAdapter
import androidx.viewbinding.ViewBindings
import com.apollographql.apollo3.cache.normalized.api.CacheResolver
import com.datadog.android.api.context.DeviceType
import com.google.android.material.button.MaterialButton
import com.google.gson.stream.JsonReader
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.organizations.OrganizationService
import androidx.fragment.app.Fragment
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.profile.UserProfileService
import com.auth0.android.request.HttpMethod
import app.api.model.ChatDtoMapper
import contacts.ContactRepository
import androidx.core.content.ContextCompat
import dateformat.DateFormat
import dateformat.DateFormatBuilder
import dateformat.DateTimeFormat
import dateformat.DateTimeFormatBuilder
import dateformat.TimeFormat
import dateformat.TimeFormatBuilder
import datetime.Moment
import datetime.TimeOfDay
import datetime.Zone
import datetime.Zones
import datetime.fromEpochMillis
import androidx.core.graphics.ColorUtils
import kotlinx.datetime.format.MonthNames
import links.LinkHandler
import parsing.AuthErrorAdapter
import pkce.PkceFlow
import platform.EmptyValue
import com.auth0.android.request.RequestOptions
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The interface's accessors a() to i() read the slots as Strings and a DeviceType, which matches
 * what the fallback branch of the int constructor stores.
 */
class AuthBridge : X2.a_2 {
    /**
     * Holds an id array (variant 6), a Zone (variant 8), DeviceType.MOBILE (other variants), the
     * record cache, the UserService, the request URL, the root LinearLayout, the lazy nav args,
     * the auth account or the initializer lambda, depending on the constructor.
     */
    var source: Any? = null
    var headers: Any? = null
    var cacheHeaders: Any? = null
    var format: Any? = null
    var selections: Any? = null
    var options: Any? = null

    /** The send-page variant's user id (bundle first, then nav args); null when neither has one. */
    val sessionId: UserId? get() = (cacheHeaders as String?)?.let { UserId(it) }

    /** The send-page variant's role id (bundle first, then nav args); null when neither has one. */
    val roleId: RoleId? get() = format as RoleId?

    override fun a(): String {
        // Returns an empty string whatever the slots hold; d() and g() do the same.
        return ""
    }

    /**
     * The cast succeeds only while format holds a String, as it does after the int constructor's
     * fallback branch, where it is empty.
     */
    override fun b(): String {
        return format as String
    }

    override fun c(): String {
        return options as String
    }

    override fun d(): String {
        return ""
    }

    override fun e(): String {
        return headers as String
    }

    override fun f(): String {
        return cacheHeaders as String
    }

    override fun g(): String {
        return ""
    }

    override fun h(): String {
        return selections as String
    }

    /**
     * Returns DeviceType.MOBILE for the fallback variant; any other variant's source is not a
     * DeviceType, so the cast fails.
     */
    override fun i(): DeviceType {
        return source as DeviceType
    }

    /**
     * Variant 6 fills the slots with drawable-id arrays, and variant 8 fills them with zone and
     * format objects. Any other number leaves empty strings and DeviceType.MOBILE.
     */
    constructor(variant: Int) {
        when (variant) {
            6 -> {
                // Drawable ids grouped by the tint they receive
                source = intArrayOf(2131230842, 2131230840, 2131230766)
                // tintListForDrawable checks the headers, selections and options arrays with
                // containsId, so adding an id to one of these arrays changes the tint that id
                // receives.
                headers = intArrayOf(2131230790, 2131230825, 2131230797, 2131230792, 2131230793, 2131230796, 2131230795)
                cacheHeaders = intArrayOf(2131230839, 2131230841, 2131230783, 2131230835, 2131230836, 2131230837, 2131230838)
                format = intArrayOf(2131230815, 2131230781, 2131230814)
                selections = intArrayOf(2131230833, 2131230843)
                options = intArrayOf(2131230769, 2131230775, 2131230770, 2131230776)
            }
            8 -> {
                // Time, date and date-time formats used for handlebar placeholders
                val zone = Zones.systemDefault()
                source = zone
                // The short zone name for the "zzz" pattern is taken once, for the current
                // instant. If a daylight-saving change happens later, the instance keeps the name
                // it captured.
                headers = ZonedDateTime.now(zone.zoneId).format(DateTimeFormatter.ofPattern("zzz").withLocale(Locale.ENGLISH))
                // Builds the time format as hour, a literal colon, then minute. formatPlaceholders
                // uses it for time-only placeholders.
                val timeBuilder = TimeFormatBuilder(AuthBridgeCollector(9, false))
                TimeFields.hour(timeBuilder)
                FormatChars.literal(timeBuilder, ':')
                TimeFields.minute(timeBuilder)
                cacheHeaders = TimeFormat(FormatBuilders.build(timeBuilder))
                // Builds the date format as the full English month name, a space, the day of
                // month, ", " and the year.
                val dateBuilder = DateFormatBuilder(AuthBridgeCollector(9, false))
                dateBuilder.monthName(MonthNames.ENGLISH_FULL)
                FormatChars.literal(dateBuilder, ' ')
                DateFields.dayOfMonth(dateBuilder)
                dateBuilder.chars(", ")
                DateFields.year(dateBuilder)
                format = DateFormat(FormatBuilders.build(dateBuilder))
                // Reuses the date and time formats built just above, so format and cacheHeaders
                // must be assigned first. The plain date-time format goes into selections.
                val dateTimeBuilder = DateTimeFormatBuilder(AuthBridgeCollector(9, false))
                dateTimeBuilder.date(format as DateFormat)
                FormatChars.literal(dateTimeBuilder, ' ')
                dateTimeBuilder.time(cacheHeaders as TimeFormat)
                selections = DateTimeFormat(FormatBuilders.build(dateTimeBuilder))
                // Same as the plain date-time format with " (zone)" appended, using the name
                // captured in headers. formatPlaceholders picks this one when showZone is true.
                val zonedBuilder = DateTimeFormatBuilder(AuthBridgeCollector(9, false))
                zonedBuilder.date(format as DateFormat)
                FormatChars.literal(zonedBuilder, ' ')
                zonedBuilder.time(cacheHeaders as TimeFormat)
                zonedBuilder.chars(" (" + (headers as String) + ")")
                options = DateTimeFormat(FormatBuilders.build(zonedBuilder))
            }
            else -> {
                source = DeviceType.MOBILE
                headers = ""
                cacheHeaders = ""
                format = ""
                selections = ""
                options = ""
            }
        }
    }

    /**
     * The cache-reading variant. selections becomes a map from path lists to values, read by
     * resolveValue. options becomes the list that collectPendingReferences appends to.
     */
    constructor(
        cache: InMemoryRecordCache,
        rootKey: String,
        keyResolver: CacheResolver,
        cacheHeaders: EmptyRecordSet,
        rootSelections: List<CompiledSelection>,
        typename: String,
    ) {
        source = cache
        headers = keyResolver
        this.cacheHeaders = cacheHeaders
        format = rootSelections
        selections = LinkedHashMap<Any?, Any?>()
        options = ArrayList<PendingSelection>()
    }

    /**
     * Only stores the six services in the slots, in parameter order.
     */
    constructor(
        userService: UserService,
        chatDtoMapper: ChatDtoMapper,
        contactRepository: ContactRepository,
        analyticsService: AnalyticsEventLogger,
        userProfileService: UserProfileService,
        organizationService: OrganizationService,
    ) {
        source = userService
        headers = chatDtoMapper
        cacheHeaders = contactRepository
        format = analyticsService
        selections = userProfileService
        options = organizationService
    }

    /**
     * Holds everything executeRequest needs. The HTTP method is wrapped in RequestOptions up
     * front, so every call to executeRequest reuses the same options object.
     */
    constructor(
        helpers: HttpMethod,
        url: String,
        client: NetworkingClient,
        resultAdapter: AuthResultAdapter,
        errorAdapter: AuthErrorAdapter,
        adapter: AuthResultAdapter,
    ) {
        source = url
        headers = client
        cacheHeaders = resultAdapter
        format = errorAdapter
        selections = adapter
        options = RequestOptions(helpers)
    }

    /**
     * The view-binding variant, normally built by inflate after every child view has been found.
     */
    constructor(
        Base: LinearLayout,
        codPhone: MaterialButton,
        codSms: MaterialButton,
        btnSubmit: MaterialButton,
        labelPhone: TextView,
        labelUnderline: TextView,
    ) {
      source = Base
      headers = codPhone
      cacheHeaders = codSms
      format = btnSubmit
      selections = labelPhone
      options = labelUnderline
    }

    constructor(df: Fragment) {
        // navArgs returns a Lazy, so the nav arguments are parsed only when args.value is first
        // read below.
        source = df.navArgs<SendPageArgs>()
        @Suppress("UNCHECKED_CAST") val args = source as Lazy<SendPageArgs>
        headers = df.requireArguments()
        // The bundle's parcelable wins. Only when it is missing are the nav args read, inside
        // runCatching, so an argument parse failure yields a null id instead of throwing.
        cacheHeaders = (headers as Bundle).getParcelable<UserId>("melvedor:args-key:user-id")?.value ?: runCatching {
            args.value.userId
        }.getOrNull()?.value
        // Role id follows the same order, bundle first and then nav args. It stays null when both
        // are missing or the nav args cannot be read.
        format = (headers as Bundle).getParcelable<RoleId>("melvedor:args-key:role-id") ?: runCatching {
            args.value.roleId
        }.getOrNull()

        // A missing or blank bundle name falls back to the nav args. That fallback is outside
        // runCatching, so a parse failure here throws.
        selections = (headers as Bundle).getString("melvedor:args-key:name", "")
            .ifBlank { args.value.name }
        // Address falls back to the nav args only when the bundle holds none, again without
        // catching failures.
        options = (headers as Bundle).getParcelable<Address>("melvedor:args-key:address") ?: args.value.address
    }

    /**
     * The browser-login variant. selections gathers authorize parameters and headers gathers extra
     * request headers. cacheHeaders holds the redirect scheme and options the custom-tabs
     * settings. format is left null so start derives the redirect URI on its first call.
     */
    constructor(account: ServiceContext) {
        source = account
        selections = LinkedHashMap<String, String>()
        headers = LinkedHashMap<String, String>()
        cacheHeaders = "https"
        options = CustomTabsOptions.newBuilder().build()
    }

    /**
     * The lazy-value variant: the initializer, and EmptyValue in place of the value it has not made
     * yet.
     */
    constructor(taskRunner: () -> Any?) {
        source = taskRunner
        options = EmptyValue.instance
    }

    /**
     * Loads the URL with the stored client and options. A 2xx body is parsed by the result
     * adapter. Any other status becomes an AuthenticationException: parsed from JSON when the
     * response is JSON, otherwise built from the raw body. For example, a 500 with a non-JSON text
     * body throws code "a0.sdk.internal_error.plain" with that text as the description.
     */
    fun executeRequest(): Any? {
        val errorAdapter = format as AuthErrorAdapter
        val response: ServerResponse
        response = try {
            (headers as NetworkingClient).load(source as String, options as RequestOptions)
        } catch (e: IOException) {
            // Network failures never escape as a bare IOException; they are wrapped by
            // AuthErrorAdapter.wrap.
            throw AuthErrorAdapter.wrap(e)
        }
        val statusCode = response.statusCode
        val charset = StandardCharsets.UTF_8
        // The body is decoded as UTF-8 whatever charset the server declares. use closes the reader
        // on the return path and on every throw.
        InputStreamReader(response.body, charset).use { reader ->
            return if (200 <= statusCode && statusCode < 300) {
                try {
                    val resultAdapter = cacheHeaders as AuthResultAdapter
                    resultAdapter.fromJson(reader)
                } catch (e: Exception) {
                    // A 2xx body the adapter cannot parse is also wrapped, so callers see one
                    // error type for both transport and parse failures.
                    throw AuthErrorAdapter.wrap(e)
                }
            } else {
                val e: AuthenticationException
                try {
                    e = if (response.isJson()) {
                        errorAdapter.fromJson(reader)
                    } else {
                        val error = reader.readText()
                        AuthenticationException(
                            "a0.sdk.internal_error.plain",
                            error
                        )
                    }
                } catch (e: Exception) {
                    throw AuthErrorAdapter.wrap(e)
                }
                // Thrown outside the try block so the catch above does not wrap the server's error
                // a second time.
                throw e
            }
        }
    }

    /**
     * Checks resource ids in a fixed order and returns the first match's tint, or null when none
     * matches. An id that appears both as a single check and in one of the arrays gets the single
     * check's tint, because that check comes first.
     */
    fun tintListForDrawable(context: Context, resId: Int): ColorStateList? {
        return if (resId == 2131230786) {
            ContextCompat.getColorStateList(context, 2131099669)
        } else if (resId == 2131230832) {
            ContextCompat.getColorStateList(context, 2131099672)
        }
        else if (resId == 2131230831) {
            // ColorStateList uses the first entry whose state set matches, so the order of these
            // three entries decides precedence.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val tintList = ThemeTints.d(context, 2130968949)
            // When the looked-up list exists and is stateful, its own colours fill the first and
            // last entries. Otherwise, single theme colours are looked up for them. The middle
            // entry is the same in both branches.
            if (tintList != null && tintList.isStateful) {
                states[0] = ThemeTints.b
                colors[0] = tintList.getColorForState(states[0], 0)
                states[1] = ThemeTints.e
                colors[1] = ThemeTints.c(context, 2130968897)
                states[2] = ThemeTints.f
                colors[2] = tintList.defaultColor
            } else {
                states[0] = ThemeTints.b
                colors[0] = ThemeTints.b(context, 2130968949)
                states[1] = ThemeTints.e
                colors[1] = ThemeTints.c(context, 2130968897)
                states[2] = ThemeTints.f
                colors[2] = ThemeTints.c(context, 2130968949)
            }
            ColorStateList(states, colors)
        } else if (resId == 2131230774) {
            // Three button ids share buttonColorStateList and differ only in the base colour
            // passed in.
            buttonColorStateList(context, ThemeTints.c(context, 2130968895))
        } else if (resId == 2131230768) {
            // With base colour 0, compositing any colour over fully transparent returns that
            // colour unchanged. The second and third states therefore get exactly colorOnSurface,
            // and the last state gets transparent 0.
            buttonColorStateList(context, 0)
        } else if (resId == 2131230773) {
            buttonColorStateList(context, ThemeTints.c(context, 2130968893))
        } else if (resId == 2131230827 || resId == 2131230828) {
            ContextCompat.getColorStateList(context, 2131099671)
        } else if (containsId(headers as IntArray, resId)) {
            ThemeTints.d(context, 2130968899)
        } else if (containsId(selections as IntArray, resId)) {
            ContextCompat.getColorStateList(context, 2131099668)
        } else if (containsId(options as IntArray, resId)) {
            ContextCompat.getColorStateList(context, 2131099667)
        } else if (resId == 2131230824) {
            ContextCompat.getColorStateList(context, 2131099670)
        } else null
    }

    /**
     * Needs a variant-8 instance. It finds each {{key}} in rawValue and uses the first param whose
     * key matches. Keys with no param, and params of type 4, stay in the text as written. Date and
     * time values must be epoch milliseconds as text; anything else makes toLong throw
     * NumberFormatException.
     */
    fun formatPlaceholders(rawValue: String, list: ArrayList<HandleBarParams>, showZone: Boolean, linkHandler: LinkHandler): CharSequence {
        var sequence: CharSequence = rawValue
        // The lazy .*? stops at the first closing braces, so "{{a}} and {{b}}" gives two matches,
        // a and b, rather than one spanning both.
        val regex = Regex("""\{\{(.*?)\}\}""")
        // Matches come from rawValue, not the growing sequence, so braces inside an inserted
        // replacement are never treated as placeholders.
        for (match in regex.findAll(rawValue)) {
            val placeholder = match.groupValues[1]
            val param = list.firstOrNull { it.key == placeholder }
            if (param != null) {
                val zone = source as Zone
                val value = param.value
                // Dispatches on the enum's ordinal, so reordering the HandleBarParams type enum
                // changes which formatting each placeholder gets.
                when (param.type.ordinal) {
                    0 -> {
                        val dateTime =
                            FocusAndParseHelpers.toDateTime(Moment.fromEpochMillis(value.toString().toLong()), zone)
                        // replacePreservingSpans swaps every occurrence, so a key repeated in the
                        // text is formatted on its first match. Later matches of that key then
                        // find nothing left to replace.
                        sequence = replacePreservingSpans(
                            sequence,
                            "{{$placeholder}}",
                            ((if (showZone) options else selections) as DateTimeFormat).format(dateTime),
                        )
                    }
                    1 -> {
                        val date =
                            FocusAndParseHelpers.toDateTime(Moment.fromEpochMillis(value.toString().toLong()), zone).date()
                        sequence = replacePreservingSpans(sequence, "{{$placeholder}}", (format as DateFormat).format(date))
                    }
                    2 -> {
                        val dateTime =
                            FocusAndParseHelpers.toDateTime(Moment.fromEpochMillis(value.toString().toLong()), zone)
                        val time = dateTime.value.toLocalTime()
                        sequence = replacePreservingSpans(sequence, "{{$placeholder}}", (cacheHeaders as TimeFormat).format(TimeOfDay(time)))
                    }
                    3 -> {
                        // Expects "text|target". For example, "Open settings|settings" becomes
                        // clickable "Open settings", and the click lambda calls linkHandler with
                        // "settings". Any value without exactly one "|", such as "a|b|c", leaves
                        // the placeholder untouched.
                        val pair = value.toString().trim().split("|")
                        if (pair.size == 2) {
                            val text = pair[0]
                            val target = pair[1]
                            sequence = replacePreservingSpans(sequence, "{{$placeholder}}", SpannableUtils.makeClickable(
                                text,
                                text,
                                true,
                                0,
                                { linkHandler(target) },
                            ))
                        }
                    }
                    4 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return sequence
    }

    /**
     * Template entry point of the maintenance page: the variant-8 placeholder formatting of
     * [formatPlaceholders], with the flag choosing the zoned date-time format.
     */
    fun formatTemplate(text: String, params: List<HandleBarParams>, shouldRenderAsMarkdown: Boolean, inputChannel: LinkHandler): CharSequence =
        formatPlaceholders(text, ArrayList(params), shouldRenderAsMarkdown, inputChannel)

    /** The announcement banner's name for [formatTemplate]. */
    fun format(text: String, params: List<HandleBarParams>, decodeHtmlCode: Boolean, decoder: LinkHandler): CharSequence =
        formatTemplate(text, params, decodeHtmlCode, decoder)

    /**
     * Copies the sequence into a SpannableStringBuilder so spans from earlier link replacements
     * survive. The result is always a new builder, even when nothing matches.
     */
    private fun replacePreservingSpans(sequence: CharSequence, target: String, replacement: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(sequence)
        var index = builder.indexOf(target)
        while (index >= 0) {
            builder.replace(index, index + target.length, replacement)
            // The next search starts after the inserted text. A replacement that contains the
            // target, such as "{{x}}" replaced by "{{x}}", therefore cannot loop forever.
            index = builder.indexOf(target, index + replacement.length)
        }
        return builder
    }

    /**
     * Walks a value and records every CacheKey it finds as a PendingSelection in options, together
     * with its path, the selections and the typename. Lists recurse with the element index
     * appended to the path. Maps and scalars add nothing. For example, value [k1, 5, [k2]] at path
     * [] records k1 at [0] and k2 at [2, 0].
     */
    fun collectPendingReferences(value: Any?, path: ArrayList<Any>, selections: List<*>, typename: String) {
        if (value is CacheKey) {
            @Suppress("UNCHECKED_CAST")
            (options as ArrayList<PendingSelection>).add(PendingSelection(value.key, path, selections, typename))
        } else if (value is List<*>) {
            value.forEachIndexed { index, item ->
                collectPendingReferences(item, (path + index) as ArrayList<Any>, selections, typename)
            }
        }
    }

    /**
     * A CacheKey is swapped for the value stored under the same path and resolved again, so that
     * value may itself hold keys. A path with no entry resolves to null. Map keys must be Strings.
     */
    fun resolveValue(value: Any?, path: List<Any>): Any? {
        // The path list itself is the map key, so lookups depend on List equality. Values must be
        // stored under paths built the same way, index by index.
        return if (value is CacheKey) {
            @Suppress("UNCHECKED_CAST")
            resolveValue((selections as Map<Any?, Any?>)[path], path)
        } else if (value is List<*>) {
            // List elements extend the path with their index, the same scheme
            // collectPendingReferences uses, so a key's recorded path and its lookup path agree.
            value.mapIndexed { index, item -> resolveValue(item, path + index) }
        } else if (value is Map<*, *>) {
            value.mapValues { (key, item) -> resolveValue(item, path + (key as String)) }
        } else {
            value
        }
    }

    /**
     * Starts browser login with PKCE. On success it leaves a configured AuthRequest in
     * AuthState.managerInstance and opens the authorize URI. If no compatible browser exists, it
     * reports browser_not_available to the callback and returns before anything is built.
     */
    fun start(context: Context, callback: AuthCallback) {
        val issuer: String? = null
        // Clears any earlier request first, so a failed browser check leaves no stale manager
        // behind.
        AuthState.managerInstance = null
        if (!(options as CustomTabsOptions).hasCompatibleBrowser(context.packageManager)) {
            callback.onFailure(
                AuthenticationException(
                    "a0.browser_not_available", "No compatible Browser application is installed."
                )
            )
            return
        }
        val account = source as ServiceContext
        @Suppress("UNCHECKED_CAST")
        val manager = AuthRequest(account, callback, selections as LinkedHashMap<String, String>, options as CustomTabsOptions)
        val requestHeaders = manager.headers
        @Suppress("UNCHECKED_CAST")
        requestHeaders.putAll(headers as LinkedHashMap<String, String>)
        manager.pkce = null
        // TextUtils.isEmpty(null) is true, so the issuer is set to the account's domain URL.
        val empty = TextUtils.isEmpty(null)
        val requestOptions = manager.requestOptions
        manager.issuer = if (empty) (requestOptions.account as ServiceContext).domainUrl.url else issuer

        AuthState.managerInstance = manager
        // The redirect URI is derived only when format is still null, from the scheme, the app
        // package name and the domain. Later calls reuse it, so withDemoScheme changes the URI
        // only if it runs before the first start.
        if (format as String? == null) {
            format = MediaHelper
                .callbackUri(cacheHeaders as String, context.applicationContext.packageName, account.domainUrl.url)
        }
        val redirectUri = format as String
        val m = manager.parameters

        // A caller-supplied scope is normalized; without one, "openid profile email" is requested.
        m["scope"] = if (m.containsKey("scope")) {
            ScopeUtils.normalizeScope(m.getValue("scope"))
        } else {
            "openid profile email"
        }
        if (manager.pkce == null) {
            val pkce = PkceFlow()
            pkce.apiOptions = requestOptions
            pkce.redirectUri = redirectUri
            val sr = SecureRandom()
            // 32 random bytes, encoded as URL-safe Base64 without padding, give a 43-character
            // code verifier.
            val randomBytes = ByteArray(32)
            sr.nextBytes(randomBytes)
            val verifier = Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            pkce.codeVerifier = verifier
            // The challenge is the SHA-256 of the verifier's ASCII bytes, encoded the same way.
            // The 32-byte digest also comes out as 43 characters.
            val bytes = verifier.toByteArray(StandardCharsets.US_ASCII)
            val digest: ByteArray
            try {
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                digest = messageDigest.digest()
            } catch (e: NoSuchAlgorithmException) {
                Log.e("b", "Failed to get SHA-256 signature", e)
                throw IllegalStateException("Failed to get SHA-256 signature", e)
            }
            pkce.codeChallenge = Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            pkce.headers = requestHeaders
            manager.pkce = pkce
        }

        m["code_challenge"] = manager.pkce!!.codeChallenge as String
        // "S256" tells the server that the challenge is the SHA-256 form of the verifier, not the
        // plain verifier.
        m["code_challenge_method"] = "S256"
        Log.v("m", "Using PKCE authentication flow")
        m["auth0Client"] = account.userAgent.value
        m["client_id"] = account.clientId
        m["redirect_uri"] = redirectUri
        // State and nonce passed in by the caller are kept. Each missing one gets its own 32
        // random bytes in the same encoding.
        val s1 = m["state"] ?: run {
            val sr = SecureRandom()
            val randomBytes = ByteArray(32)
            sr.nextBytes(randomBytes)
            Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val s2 = m["nonce"] ?: run {
            val sr = SecureRandom()
            val randomBytes = ByteArray(32)
            sr.nextBytes(randomBytes)
            Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        m["state"] = s1
        m["nonce"] = s2

        // The authorize endpoint is built under the account's domain URL before the query is
        // added.
        val urlBuilder = account.domainUrl.newBuilder()
        urlBuilder.addPathSegments("authorize", 0, 9, false, true)
        val builder = Uri.parse(urlBuilder.build().url).buildUpon()

        // Every collected parameter, caller-supplied or added above, becomes a query parameter of
        // the authorize URI.
        for (entry in m) {
            builder.appendQueryParameter(entry.key, entry.value)
        }

        val uri = builder.build()
        Log.d("m", "Using the following Authorize URI: $uri")

        AuthCallbacks.openBrowser(context, uri, manager.customTabsOptions)
    }

    /**
     * Sets the redirect scheme that start uses when it first builds the redirect URI. The warning
     * is logged only when the scheme contains uppercase letters.
     */
    fun withDemoScheme() {
        val scheme = "demo"
        if (scheme != scheme.lowercase(Locale.ROOT)) {
            Log.w(
                AuthState.tag,
                "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase."
            )
        }
        cacheHeaders = scheme
    }

    companion object {

        @JvmStatic
        fun containsId(ids: IntArray, id: Int): Boolean {
            return ids.any { id == it }
        }

        @JvmStatic
        fun collectSelections(
            list: List<Any>,
            parentType: String,
            typename: String,
            collector: AuthBridgeCollector
        ) {
            for (selection in list) {
                if (selection is IncludedLayouts)  collector.fields.add(selection)
                else if (selection is CompiledFragment) {
                    if (selection.possibleTypes.contains(typename) || selection.typeCondition == parentType) collectSelections(
                        selection.selections,
                        parentType,
                        typename,
                        collector
                    )
                }
            }
        }

        @JvmStatic
        fun buttonColorStateList(context: Context, color: Int): ColorStateList {
            val colorOnSurface = ThemeTints.c(context, 2130968898)
            val colorSurface = ThemeTints.b(context, 2130968895)
            val colorControlActivated = ColorUtils.compositeColors(colorOnSurface, color)
            val colorStateList = ColorStateList(
                arrayOf(ThemeTints.b, ThemeTints.d, ThemeTints.c, ThemeTints.f),
                intArrayOf(
                    colorSurface,
                    ColorUtils.compositeColors(colorOnSurface, color),
                    colorControlActivated,
                    color
                )
            )
            return colorStateList
        }

        @JvmStatic
        fun createProgressDrawable(resourceManager: ResourceManagerInternal, context: Context, dimenRes: Int): LayerDrawable {
            val dimensionPixelSize =
                context.getResources().getDimensionPixelSize(dimenRes)
            val drawable = resourceManager.getDrawable(context, 2131230829)
            val drawable2 = resourceManager.getDrawable(context, 2131230830)
            var drawable3: BitmapDrawable? = null
            var drawable4: BitmapDrawable? = null
            if (drawable is BitmapDrawable && drawable.intrinsicWidth == dimensionPixelSize && drawable.intrinsicHeight == dimensionPixelSize) {
                drawable3 = drawable
                // A separate BitmapDrawable on the same bitmap is made so the repeat tile mode set
                // below applies only to the progress layer, not to the background.
                drawable4 = BitmapDrawable(drawable3.bitmap)
            } else {
                val createBitmap = Bitmap.createBitmap(
                    dimensionPixelSize,
                    dimensionPixelSize,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(createBitmap)
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable.draw(canvas)
                drawable3 = BitmapDrawable(createBitmap)
                drawable4 = BitmapDrawable(createBitmap)
            }
            // Repeating horizontally lets the square progress bitmap tile across the whole bar
            // width instead of stretching.
            drawable4!!.tileModeX = Shader.TileMode.REPEAT
            val bitmapDrawable = if ((drawable2 is BitmapDrawable) && drawable2.intrinsicWidth == dimensionPixelSize && drawable2.intrinsicHeight == dimensionPixelSize
            ) drawable2 else {
                    val createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(createBitmap)
                    drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                    drawable2.draw(canvas)
                    BitmapDrawable(createBitmap)
                }
            val layerDrawable =
                LayerDrawable(arrayOf<Drawable?>(drawable3, bitmapDrawable, drawable4))
            // The ids let a progress bar find its background, secondary-progress and progress
            // layers; reordering the array requires changing these indices too.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): AuthBridge {
            val rootView = inflater.inflate(2131558818, null, false)
            var viewId = 2131362073
            val codPhone = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362073) as MaterialButton?
            if (codPhone != null) {
                viewId = 2131362081
                val codSms = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362081) as MaterialButton?
                if (codSms != null) {
                    viewId = 2131362114
                    val btnSubmit = ViewBindings.findChildViewById<android.view.View>(rootView, 2131362114) as MaterialButton?
                    if (btnSubmit != null) {
                        viewId = 2131363371
                        val labelPhone = ViewBindings.findChildViewById<android.view.View>(rootView, 2131363371) as TextView?
                        if (labelPhone != null) {
                            viewId = 2131363378
                            val labelUnderline = ViewBindings.findChildViewById<android.view.View>(rootView, 2131363378) as TextView?
                            if (labelUnderline != null) {
                                return AuthBridge(
                                    rootView as LinearLayout,
                                    codPhone,
                                    codSms,
                                    btnSubmit,
                                    labelPhone,
                                    labelUnderline
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = rootView.getResources().getResourceName(viewId)
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resourceName
                )
            )
        }

        @JvmStatic
        fun applyColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // mutate() keeps the filter from reaching other drawables that share this one's state.
            // A null mode falls back to SRC_IN.
            drawable.mutate().colorFilter =
                AppCompatDrawableManager.getPorterDuffColorFilter(color, mode ?: PorterDuff.Mode.SRC_IN)
        }
    }

}
