/*
 * Groups unrelated helpers around an abstract base whose instances load typefaces and receive
 * socket callbacks. Typefaces are built by copying a resource or stream into a temp file, loading
 * it and deleting the file, and findBestInfo picks the font nearest a requested weight and italic
 * flag. Subclasses supply font-list loading, a logger and the socket event handlers. The companion
 * holds stateless helpers: Gson parsers that turn missing required keys or bad numbers into
 * JsonParseException, an HTTP status-line parser, range coercion, record JSON writing with
 * cache-reference round trips, and a contacts loader that queries the Contacts, Data and
 * RawContacts tables in that order.
 */
package app.common

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import android.widget.TextView
import auth.AuthorizationRequestParser
import auth.EndSessionRequest
import auth.ManagementRequest
import authconfig.ServiceConfigurations
import base.ContextParsers
import bytes.Buffer
import cache.CacheReference
import cache.Record
import codec.Encoding
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import common.ModelUtils
import contacts.core.ContactsException
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Event
import contacts.core.entities.GroupMembership
import contacts.core.entities.Im
import contacts.core.entities.ImmutableCustomDataEntityHolder
import contacts.core.entities.Name
import contacts.core.entities.Nickname
import contacts.core.entities.Note
import contacts.core.entities.Options
import contacts.core.entities.Organization
import contacts.core.entities.Phone
import contacts.core.entities.Photo
import contacts.core.entities.RawContact
import contacts.core.entities.RawContactEntity
import contacts.core.entities.Relation
import contacts.core.entities.SipAddress
import contacts.core.entities.TempRawContact
import contacts.core.entities.Website
import contacts.core.entities.custom.CustomDataException
import cursors.ContactsCursor
import cursors.CursorValues
import cursors.DataContactsCursor
import cursors.DataCursor
import cursors.DataOptionsCursor
import cursors.GroupMembershipCursor
import cursors.NameCursor
import cursors.NicknameCursor
import cursors.NoteCursor
import cursors.OptionsCursor
import cursors.OrganizationCursor
import cursors.PhotoCursor
import cursors.RawContactsCursor
import cursors.SipAddressCursor
import cursors.WebsiteCursor
import customdata.CustomDataEntityHolder
import descriptors.JvmDescriptors
import edge.EdgeEffectApi21
import edge.EdgeEffectApi31
import fields.AbstractDataField
import fields.AccountsField
import fields.AggregationExceptionsField
import fields.BaseField
import fields.BlockedNumbersField
import fields.ContactsField
import fields.DataField
import fields.FieldSets
import fields.GroupsField
import fields.OrderBy
import fields.RawContactsField
import fields.SimContactsField
import fontres.FontFamilyEntry
import fonts.FontInfo
import handshake.HandshakeRequest
import handshake.HandshakeResult
import http.StatusLine
import json.BufferedSinkJsonWriter
import json.BufferedSourceJsonReader
import json.JsonWriter
import logging.Logger
import mappers.EntityMappers
import mime.MimeType
import misc.EntityCursor
import misc.EventParsers
import okhttp3.Protocol
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import parsers.RumModelParsers
import parsing.EventParts
import reflectimpl.ReflectionUtil
import registry.CustomDataRegistry
import rum.ActionEventModel
import rum.ActionSourceParser
import rum.CellularInfo
import rum.CiTestInfo
import rum.ErrorCount
import rum.ErrorSessionInfo
import rum.FrozenFrameCount
import rum.LoadingTypeParser
import rum.LongTaskViewInfo
import rum.RedirectTiming
import rum.ResourceContainerInfo
import rum.ResourceSourceParser
import rum.SamplingConfiguration
import rum.SessionTypeParser
import rum.ViewInfo
import socket.SocketSession
import tables.ContactsTable
import tables.DataTable
import tables.RawContactsTable
import telemetry.TelemetryAction
import telemetry.TelemetryOs
import util.CommonUtils
import util.RumJsonParsers
import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.ProtocolException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

public abstract class JsonMappers {

    public constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    public constructor(variant: Int)

    /**
     * Returns null when no temp file is available, when the copy reports failure, or when loading
     * throws a RuntimeException. The Typeface is created before the finally block deletes the temp
     * file, so deletion runs on every path after the file was obtained.
     */
    public open fun createTypefaceFromResource(context: Context, resources: Resources, i: Int, path: String?, style: Int): Typeface? {
        val tmpFile: File = CommonUtils.getTempFile(context) ?: return null
        return try {
            // Typeface.createFromFile needs a real file path, which is why the resource is copied
            // out first.
            if (CommonUtils.copyResourceToFile(tmpFile, resources, i)) {
                Typeface.createFromFile(tmpFile.path)
            } else null
        } catch (e: RuntimeException) {
            null // Cannot read resource.
        } finally {
            // Runs after both a successful load and a caught failure, so no temp file is left
            // behind either way.
            tmpFile.delete()
        }
    }

    /**
     * Same flow as createTypefaceFromResource, but fills the temp file from a stream. The stream
     * is handed to CommonUtils.copyStreamToFile and is not closed here.
     */
    public open fun createTypefaceFromStream(context: Context, inputStream: InputStream): Typeface? {
        val tmpFile: File = CommonUtils.getTempFile(context) ?: return null
        return try {
            if (CommonUtils.copyStreamToFile(inputStream, tmpFile)) {
                Typeface.createFromFile(tmpFile.path)
            } else null
        } catch (e: RuntimeException) {
            null // Cannot read resource.
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * Implementations build a Typeface from already resolved font entries; findBestInfo is the
     * shared helper for choosing one entry by style.
     */
    public abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontInfo>,
        style: Int
    ): Typeface?

    public abstract fun createFromResourceFont(
        context: Context,
        entry: FontFamilyEntry,
        res: Resources,
        style: Int
    ): Typeface?

    public open fun createTypefaceWithFallback(
        context: Context,
        families: List<*>,
        weight: Int,
    ): Typeface {
        // The base version always throws, so callers may only use it on an implementation that
        // overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    // Picks the font closest to the requested weight (400 regular, 700 bold) and italic flag.
    public open fun findBestInfo(fonts: Array<FontInfo>, style: Int): FontInfo? {
        @Suppress("UNUSED_VARIABLE")
        val weightOf = { font: FontInfo -> font.weight }
        // Any style without bit 1, including 0 and ITALIC alone, targets weight 400.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.italic == italic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Default does nothing, so subclasses override it only when they need the stream-start event.
     */
    public open fun onStreamBegan(session: SocketSession, code: Int, reason: String) {}

    public abstract fun createDefaultLogger(): Logger

    public abstract fun onHandshake(request: HandshakeRequest, response: HandshakeResult)

    public abstract fun onMessage(session: SocketSession, text: String)

    public abstract fun onFailure(session: SocketSession, exception: Exception)

    public abstract fun onBinaryFrame(session: SocketSession, frame: ByteString)

    public abstract fun onTextFrame(session: SocketSession, payload: String)

    companion object {
        const val ZERO = 0
        const val DEFAULT_ZERO = 0

        @JvmStatic
        public fun parseAction(json: JsonObject): TelemetryAction {
            try {
                return TelemetryAction(
                    id = json.get("id").asString,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            }
        }

        @JvmStatic
        public fun parseOs(jsonModel: JsonObject): TelemetryOs {
            try {
                return TelemetryOs(
                    build = jsonModel.get("build")?.asString,
                    name = jsonModel.get("name")?.asString,
                    version = jsonModel.get("version")?.asString
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            }
        }

        @JvmStatic
        public fun getEdgeDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        @JvmStatic
        public fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        public fun getJavaField(property: KProperty<*>): Field? {
            val impl = ReflectionUtil.asPropertyImpl(property)
            return if (impl != null) (impl.javaFieldLazy as Lazy<*>).value as Field? else null
        }

        @JvmStatic
        public fun getJavaMethod(function: KFunction<*>): Method? {
            val member = ReflectionUtil.asCallableImpl(function)?.caller?.member
            return member as? Method
        }

        @JvmStatic
        public fun isAddressBlank(entity: AddressEntity): Boolean =
            ModelUtils.allNullOrBlank(
                entity.formattedAddress, entity.street, entity.poBox, entity.neighborhood,
                entity.city, entity.region, entity.postcode, entity.country
            )

        @JvmStatic
        public fun isRawContactBlank(entity: RawContactEntity): Boolean {
            val name = entity.name
            val nickname = entity.nickname
            val note = entity.note
            val organization = entity.organization
            val sipAddress = entity.sipAddress
            val addresses = entity.addresses
            val emails = entity.emails
            val events = entity.events
            val groupMemberships = entity.groupMemberships
            val ims = entity.ims
            val phones = entity.phones
            val relations = entity.relations
            val websites = entity.websites
            // The holders are cast so their entity lists can be flattened into customEntities
            // below; the map keys are not needed.
            @Suppress("UNCHECKED_CAST")
            val holders = entity.customDataEntities.values as Iterable<CustomDataEntityHolder>
            val customEntities = ArrayList<Any?>()
            for (holder in holders) {
                customEntities.addAll(holder.entities)
            }
            return ModelUtils.allNullOrBlank(
                name, nickname, note, organization, sipAddress, addresses, emails, events,
                groupMemberships, ims, phones, relations, websites, customEntities
            )
        }

        @JvmStatic
        public fun parseStatusLine(statusLine: String): StatusLine {
            val codeStart: Int
            val protocol: Protocol
            if (statusLine.startsWith("HTTP/1.")) {
                // Index 8 must be the space after "HTTP/1.x"; a shorter string or any other
                // character is rejected before index 7 is read for the minor version.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // The character at index 7 is turned into a digit by subtracting '0'; only 0 and 1
                // are accepted, so "HTTP/1.2" fails.
                protocol = when (statusLine[7] - '0') {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
            } else if (statusLine.startsWith("ICY ")) {
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val codeEnd = codeStart + 3
            // The three-digit code must be fully present; "HTTP/1.1 20" is rejected here instead
            // of failing in substring.
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code = try {
                // Integer.parseInt also accepts a sign, so a field such as "+20" parses; only
                // non-numeric text raises the ProtocolException below.
                Integer.parseInt(statusLine.substring(codeStart, codeEnd))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message = if (statusLine.length > codeEnd) {
                // Text after the code must be separated by a space; "HTTP/1.1 200OK" is rejected.
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // codeStart + 4 equals codeEnd + 1, so the message starts just after the
                // separating space.
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }
            return StatusLine(protocol, code, message)
        }

        @JvmStatic
        public fun populateText(
            dialog: com.afollestad.materialdialogs.a_2,
            textView: TextView,
            textRes: Int?,
            text: CharSequence?,
            fallback: Int = 0,
            typeface: Typeface?,
            textColor: Int? = null
        ) {
            // An explicit text wins over the resource; the resource is resolved through
            // DialogTexts only when text is null, with fallback passed along.
            val value = text ?: DialogTexts.resolveString(dialog, textRes, fallback)
            // When a value exists both the text view and its parent are made visible; the parent
            // must be a View, or the cast fails.
            if (value != null) {
                (textView.parent as View).visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.text = value
                if (typeface != null) {
                    textView.typeface = typeface
                }
                DialogTexts.applyTextColor(textView, dialog.x, textColor, null)
            } else {
                // Only the text view is hidden; the parent's visibility is left as it was.
                textView.visibility = View.GONE
            }
        }

        // Hands the entries to the action in batches of at most 999.
        @JvmStatic
        public fun <K, V> processInBatches(map: HashMap<K, V>, action: (HashMap<K, V>) -> Unit) {
            val batch = HashMap<K, V>(999)
            var count = 0
            for (key in map.keys) {
                @Suppress("UNCHECKED_CAST")
                batch[key] = map[key] as V
                count++
                if (count == 999) {
                    action(batch)
                    batch.clear()
                    count = 0
                }
            }
            // Sends the final partial batch; skipped when the entry count is an exact multiple of
            // 999, since that batch was already sent inside the loop.
            if (count > 0) {
                action(batch)
            }
        }

        @JvmStatic
        public fun toSelectionValue(entity: RawContactEntity?, receiver: String): String =
            contacts.core.c_2.e(receiver)

        @JvmStatic
        @Throws(JSONException::class)
        public fun requestFromJson(json: String, type: String?): ManagementRequest {
            // Throws JSONException if the string is not a JSON object; a null or unknown type
            // raises IllegalArgumentException only after the text parses.
            val jsonObject = JSONObject(json)
            if ("authorization" == type) {
                return AuthorizationRequestParser.fromJson(jsonObject)
            }
            if ("end_session" != type) {
                throw IllegalArgumentException("No AuthorizationManagementRequest found matching to this json schema")
            }
            // The "configuration" object is required, since getJSONObject throws JSONException
            // when it is absent; the other fields come from helpers named for optional values.
            return EndSessionRequest(
                ServiceConfigurations.fromJson(jsonObject.getJSONObject("configuration")),
                CommonUtils.getStringIfDefined(jsonObject, "id_token_hint"),
                CommonUtils.getUriIfDefined(jsonObject, "post_logout_redirect_uri"),
                CommonUtils.getStringIfDefined(jsonObject, "state"),
                CommonUtils.getStringIfDefined(jsonObject, "ui_locales"),
                CommonUtils.getStringMap(jsonObject, "additionalParameters")
            )
        }

        // Each listed field class maps to the same EntityCursor over the cursor and included
        // fields; the reified type only decides whether a cursor is allowed. Any other field class
        // throws ContactsException naming the class.
        private inline fun <reified T : Any> entityCursorOf(cursor: Cursor, includeFields: Set<*>): EntityCursor {
            val type: KClass<T> = T::class
            return when (type) {
                BaseField::class, DataField::class -> EntityCursor(cursor, includeFields)
                RawContactsField::class -> EntityCursor(cursor, includeFields)
                ContactsField::class -> EntityCursor(cursor, includeFields)
                GroupsField::class -> EntityCursor(cursor, includeFields)
                AggregationExceptionsField::class -> EntityCursor(cursor, includeFields)
                BlockedNumbersField::class -> EntityCursor(cursor, includeFields)
                SimContactsField::class -> EntityCursor(cursor, includeFields)
                AccountsField::class -> EntityCursor(cursor, includeFields)
                else -> throw ContactsException("No entity cursor for " + T::class.java.simpleName)
            }
        }

        // Builds an empty raw contact holder: list-valued kinds get new mutable lists that later
        // data rows append to, single-valued kinds start null and are assigned later, and custom
        // data starts as an empty map.
        private fun newTempRawContact(rawContactId: Long, contactId: Long): TempRawContact =
            TempRawContact(
                rawContactId, contactId, ArrayList<Address>(), ArrayList<Email>(), ArrayList<Event>(),
                ArrayList<GroupMembership>(), ArrayList<Im>(), null, null, null, null, ArrayList<Phone>(), null,
                ArrayList<Relation>(), null, ArrayList<Website>(),
                LinkedHashMap<String, ImmutableCustomDataEntityHolder>(), false
            )

        @JvmStatic
        public fun queryContacts(
            contentResolver: ContentResolver,
            account: CustomDataRegistry,
            ids: LinkedHashSet<Long>?,
            include: contacts.core.i_2,
            sortOrder: OrderBy,
            limit: Int,
            offset: Int,
            cancel: () -> Boolean
        ): List<Contact> {
            // A non-null empty id set means nothing can match, so no query is run; null means no
            // id filter.
            if (ids != null && ids.isEmpty()) {
                return emptyList()
            }

            val contactsById = LinkedHashMap<Long, Contact>()
            val rawContactsById = LinkedHashMap<Long, TempRawContact>()
            rawContactsById.keys
            // This is a live view of contactsById's keys, so after the Contacts loop it holds
            // exactly the contact ids found; later queries filter by it.
            var contactIds: Set<Long>? = contactsById.keys

            // Contacts table
            val contactsFields = contacts.core.d_2.d.t().filter { include.a().contains(it.columnName) }
            val contactIdField = contacts.core.d_2.e
            // The contact id column is always added so each row can be keyed even when the caller
            // did not ask for it.
            val contactsFieldSet = (contactsFields + contactIdField).asSequence().toSet()
            val contactsInclude = contacts.core.i_2(contactsFieldSet)
            val contactsWhere = if (ids == null) null else contacts.core.c_2.c(contactIdField, ids)
            // Paging is appended to the sort clause and applies only to the Contacts query; the
            // later queries are limited through the collected ids instead. Example: limit 10 and
            // offset 20 add " LIMIT 10 OFFSET 20" after the sort order text.
            val contactsOrder = "$sortOrder LIMIT $limit OFFSET $offset"
            val contactsQueryCursor = try {
                contentResolver.query(
                    ContactsTable.uri, contactsInclude.a().toTypedArray(), contactsWhere?.toString(), null,
                    contactsOrder
                )
            } catch (e: SQLException) {
                // Provider failures surface as ContactsException with the SQLException as cause; a
                // null cursor is not an error and is handled below.
                throw ContactsException("Error resolving query", e)
            }
            if (contactsQueryCursor != null) {
                val entityCursor = entityCursorOf<ContactsField>(contactsQueryCursor, contactsFieldSet)
                val cursor = entityCursor.cursor as Cursor
                val cursorFields = entityCursor.includeFields as Set<*>
                val idCursor = ContactsCursor(cursor, cursorFields)
                val valuesCursor = ContactsCursor(cursor, cursorFields)
                val optionsCursor = OptionsCursor(cursor, cursorFields)
                // Rewinds before the first row so moveToNext starts at row 0 whatever position the
                // provider returned.
                cursor.moveToPosition(-1)
                while (!cancel() && cursor.moveToNext()) {
                    val contactId = idCursor.contactId
                    // The first row for a contact id wins; later duplicates are ignored.
                    if (!contactsById.containsKey(contactId)) {
                        contactsById[contactId] = Contact(
                            valuesCursor.contactId,
                            valuesCursor.lookupKey,
                            emptyList(),
                            valuesCursor.displayNamePrimary,
                            valuesCursor.displayNameAlt,
                            valuesCursor.lastUpdatedTimestamp,
                            Options(
                                optionsCursor.id, optionsCursor.starred, optionsCursor.customRingtone,
                                optionsCursor.sendToVoicemail, false
                            ),
                            CursorValues.getLong(valuesCursor, contacts.core.d_2.o)?.takeIf { it > 0L },
                            valuesCursor.photoUri,
                            valuesCursor.photoThumbnailUri,
                            valuesCursor.hasPhoneNumber,
                            false
                        )
                    }
                }
                // The cursor is closed only after the loop ends normally; an exception inside the
                // loop leaves it open.
                contactsQueryCursor.close()
            } else {
                // With no Contacts cursor, the Data and RawContacts queries fall back to the
                // caller's ids, and null there means no filter.
                contactIds = ids
            }

            // Data table
            val includeFieldSet = include.a
            // Skips the Data query entirely when no included field is a data field.
            if (includeFieldSet.firstOrNull { it is AbstractDataField } != null) {
                val dataWhere = if (contactIds == null) {
                    null
                } else {
                    // Filters data rows by contact id; with contactIds null every data row is
                    // read.
                    contacts.core.c_2.c(contacts.core.h_2.f.f as DataField, contactIds)
                }
                val dataQueryCursor = try {
                    // Data rows come back unsorted; the final raw-contact order is set later by
                    // sorting on id.
                    contentResolver.query(DataTable.uri, include.a().toTypedArray(), dataWhere?.toString(), null, null)
                } catch (e: SQLException) {
                    throw ContactsException("Error resolving query", e)
                }
                if (dataQueryCursor != null) {
                    val entityCursor = entityCursorOf<BaseField>(dataQueryCursor, includeFieldSet)
                    val cursor = entityCursor.cursor as Cursor
                    val cursorFields = entityCursor.includeFields as Set<*>
                    val dataCursor = DataCursor(cursor, cursorFields)
                    val contactValues = DataContactsCursor(cursor, FieldSets.intersect(contacts.core.h_2.f, cursorFields))
                    val dataOptions = DataOptionsCursor(cursor, cursorFields)
                    cursor.moveToPosition(-1)
                    while (!cancel() && cursor.moveToNext()) {
                        val contactId = dataCursor.contactId
                        // Contacts not seen in the Contacts query, for example when that cursor
                        // was null, are created here from the contact columns of the data row.
                        if (!contactsById.containsKey(contactId)) {
                            contactsById[contactId] = Contact(
                                contactValues.contactIdCursor.contactId,
                                contactValues.lookupKey,
                                emptyList(),
                                contactValues.displayNamePrimary,
                                contactValues.displayNameAlt,
                                contactValues.lastUpdatedTimestamp,
                                Options(
                                    dataOptions.id, dataOptions.starred, dataOptions.customRingtone,
                                    dataOptions.sendToVoicemail, false
                                ),
                                CursorValues.getLong(contactValues, contacts.core.h_2.f.n as DataField)
                                    ?.takeIf { it > 0L },
                                contactValues.photoUri,
                                contactValues.photoThumbnailUri,
                                contactValues.hasPhoneNumber,
                                false
                            )
                        }

                        // Creates the raw contact holder on its first data row; later rows for the
                        // same raw contact add to that holder.
                        val rawContact = rawContactsById.getOrPut(dataCursor.rawContactId) {
                            newTempRawContact(dataCursor.rawContactId, dataCursor.contactId)
                        }

                        val mimeTypeField = contacts.core.h_2.n
                        setOf(mimeTypeField).contains(mimeTypeField)
                        // A missing mime type column gives -1 and a failed read is caught, both
                        // leaving null, which maps to OTHER so the row adds nothing.
                        val columnIndex = cursor.getColumnIndex(mimeTypeField.columnName)
                        val mimeTypeValue: String? = if (columnIndex != -1) {
                            try {
                                cursor.getString(columnIndex)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }

                        // Standard ContactsContract mime types map to their kinds.
                        val mimeType = when (mimeTypeValue) {
                            "vnd.android.cursor.item/postal-address_v2" -> MimeType.ADDRESS
                            "vnd.android.cursor.item/email_v2" -> MimeType.EMAIL
                            "vnd.android.cursor.item/contact_event" -> MimeType.EVENT
                            "vnd.android.cursor.item/group_membership" -> MimeType.GROUP_MEMBERSHIP
                            "vnd.android.cursor.item/im" -> MimeType.IM
                            "vnd.android.cursor.item/name" -> MimeType.NAME
                            "vnd.android.cursor.item/nickname" -> MimeType.NICKNAME
                            "vnd.android.cursor.item/note" -> MimeType.NOTE
                            "vnd.android.cursor.item/organization" -> MimeType.ORGANIZATION
                            "vnd.android.cursor.item/phone_v2" -> MimeType.PHONE
                            "vnd.android.cursor.item/photo" -> MimeType.PHOTO
                            "vnd.android.cursor.item/relation" -> MimeType.RELATION
                            "vnd.android.cursor.item/sip_address" -> MimeType.SIP_ADDRESS
                            "vnd.android.cursor.item/website" -> MimeType.WEBSITE
                            null -> MimeType.OTHER
                            else -> try {
                                if (account.entries[mimeTypeValue] == null) {
                                    throw CustomDataException("Missing custom data entry for $mimeTypeValue", null)
                                }
                                MimeType.OTHER
                            } catch (e: CustomDataException) {
                                MimeType.OTHER
                            }
                        }

                        when (mimeType) {
                            // Each branch wraps the shared cursor in a typed view limited to the
                            // intersection of that kind's fields and the included fields, maps one
                            // entity and stores it if non-null. List kinds append one entry per
                            // row.
                            MimeType.ADDRESS -> {
                                val addressCursor = contacts.core.entities.cursor.a_2(
                                    cursor, FieldSets.intersect(contacts.core.h_2.e, cursorFields)
                                )
                                val address = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.address(addressCursor)
                                } as Address?
                                if (address != null) rawContact.addresses.add(address)
                            }
                            MimeType.EMAIL -> {
                                val emailCursor = contacts.core.entities.cursor.b_2(
                                    cursor, FieldSets.intersect(contacts.core.h_2.h, cursorFields)
                                )
                                val email = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.email(emailCursor)
                                } as Email?
                                if (email != null) rawContact.emails.add(email)
                            }
                            MimeType.EVENT -> {
                                val eventCursor = contacts.core.entities.cursor.c_2(
                                    cursor, FieldSets.intersect(contacts.core.h_2.i, cursorFields)
                                )
                                val event = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.event(eventCursor)
                                } as Event?
                                if (event != null) rawContact.events.add(event)
                            }
                            MimeType.GROUP_MEMBERSHIP -> {
                                val membershipCursor = GroupMembershipCursor(
                                    cursor, FieldSets.intersect(contacts.core.h_2.j, cursorFields)
                                )
                                val membership = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.groupMembership(membershipCursor)
                                } as GroupMembership?
                                if (membership != null) rawContact.groupMemberships.add(membership)
                            }
                            MimeType.IM -> {
                                val imCursor = contacts.core.entities.cursor.d_2(
                                    cursor, FieldSets.intersect(contacts.core.h_2.k, cursorFields)
                                )
                                val im = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.im(imCursor)
                                } as Im?
                                if (im != null) rawContact.ims.add(im)
                            }
                            // Single-valued kinds (name, nickname, note, organization, photo, SIP
                            // address) are assigned, so when several rows of one kind exist for a
                            // raw contact the last row read wins.
                            MimeType.NAME -> {
                                val nameCursor = NameCursor(cursor, FieldSets.intersect(contacts.core.h_2.o, cursorFields))
                                val name = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.name(nameCursor)
                                } as Name?
                                if (name != null) rawContact.name = name
                            }
                            MimeType.NICKNAME -> {
                                val nicknameCursor = NicknameCursor(
                                    cursor, FieldSets.intersect(contacts.core.h_2.p, cursorFields)
                                )
                                val nickname = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.nickname(nicknameCursor)
                                } as Nickname?
                                if (nickname != null) rawContact.nickname = nickname
                            }
                            MimeType.NOTE -> {
                                val noteCursor = NoteCursor(cursor, FieldSets.intersect(contacts.core.h_2.q, cursorFields))
                                val note = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.note(noteCursor)
                                } as Note?
                                if (note != null) rawContact.note = note
                            }
                            MimeType.ORGANIZATION -> {
                                val organizationCursor = OrganizationCursor(
                                    cursor, FieldSets.intersect(contacts.core.h_2.r, cursorFields)
                                )
                                val organization = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.organization(organizationCursor)
                                } as Organization?
                                if (organization != null) rawContact.organization = organization
                            }
                            MimeType.PHONE -> {
                                val phoneCursor = contacts.core.entities.cursor.e_2(
                                    cursor, FieldSets.intersect(contacts.core.h_2.s, cursorFields)
                                )
                                val phone = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.phone(phoneCursor)
                                } as Phone?
                                if (phone != null) rawContact.phones.add(phone)
                            }
                            MimeType.PHOTO -> {
                                val photoFields = contacts.core.h_2.t
                                val photoCursor = PhotoCursor(cursor, FieldSets.intersect(photoFields, cursorFields))
                                val photo = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.photo(photoCursor)
                                } as Photo?
                                if (photo != null) rawContact.photo = photo
                            }
                            MimeType.RELATION -> {
                                val relationCursor = contacts.core.entities.cursor.f_2(
                                    cursor, FieldSets.intersect(contacts.core.h_2.v, cursorFields)
                                )
                                val relation = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.relation(relationCursor)
                                } as Relation?
                                if (relation != null) rawContact.relations.add(relation)
                            }
                            MimeType.SIP_ADDRESS -> {
                                val sipAddressCursor = SipAddressCursor(
                                    cursor, FieldSets.intersect(contacts.core.h_2.w, cursorFields)
                                )
                                val sipAddress = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.sipAddress(sipAddressCursor)
                                } as SipAddress?
                                if (sipAddress != null) rawContact.sipAddress = sipAddress
                            }
                            MimeType.WEBSITE -> {
                                val websiteCursor = WebsiteCursor(
                                    cursor, FieldSets.intersect(contacts.core.h_2.x, cursorFields)
                                )
                                val website = com.launchdarkly.sdk.android.N_2.t {
                                    EntityMappers.website(websiteCursor)
                                } as Website?
                                if (website != null) rawContact.websites.add(website)
                            }
                            else -> {}
                        }
                    }
                    // Closed only after the loop ends normally, as with the Contacts cursor.
                    dataQueryCursor.close()
                }
            }

            // RawContacts table
            val rawContactsFields = contacts.core.n_2.d.t().filter { include.a().contains(it.columnName) }
            // The extra columns are always added so each row can be keyed by raw contact id and
            // linked to its contact.
            val rawFieldsWithRawId = rawContactsFields + contacts.core.n_2.e
            val rawContactIdField = contacts.core.n_2.f
            val rawContactsFieldSet = (rawFieldsWithRawId + rawContactIdField).asSequence().toSet()
            val rawContactsInclude = contacts.core.i_2(rawContactsFieldSet)
            val filterField = contacts.core.n_2.l
            // The filter field condition is applied in both branches; the id condition is added
            // only when contact ids are known.
            val rawContactsWhere = contacts.core.c_2.a(
                contacts.core.c_2.d(filterField),
                if (contactIds != null) {
                    contacts.core.c_2.c(rawContactIdField, contactIds)
                } else {
                    contacts.core.c_2.d(filterField)
                }
            )
            val rawContactsQueryCursor = try {
                contentResolver.query(
                    RawContactsTable.uri, rawContactsInclude.a().toTypedArray(), rawContactsWhere.toString(), null,
                    null
                )
            } catch (e: SQLException) {
                throw ContactsException("Error resolving query", e)
            }
            if (rawContactsQueryCursor != null) {
                val entityCursor = entityCursorOf<RawContactsField>(rawContactsQueryCursor, rawContactsFieldSet)
                val cursor = entityCursor.cursor as Cursor
                val cursorFields = entityCursor.includeFields as Set<*>
                val rawCursor = RawContactsCursor(cursor, cursorFields)
                cursor.moveToPosition(-1)
                while (!cancel() && cursor.moveToNext()) {
                    val rawContactId = rawCursor.rawContactId
                    // Raw contacts with no data rows still get an empty holder, so they appear in
                    // the result; holders created during the Data pass are kept as they are.
                    if (!rawContactsById.containsKey(rawContactId)) {
                        rawContactsById[rawContactId] = newTempRawContact(rawCursor.rawContactId, rawCursor.contactId)
                    }
                }
                rawContactsQueryCursor.close()
            }

            // Groups raw contacts by contact id, keeping the order in which raw contacts were
            // first seen within each group.
            val contactRawContacts = LinkedHashMap<Long, MutableList<RawContact>>()
            for (rawContact in rawContactsById.values) {
                contactRawContacts.getOrPut(rawContact.contactId) { ArrayList() }.add(rawContact.toRawContact())
            }

            val result = ArrayList<Contact>()
            for (contact in contactsById.values) {
                // Removing the group here leaves in contactRawContacts only raw contacts whose
                // contact was never loaded, which the next loop handles.
                val rawContacts: List<RawContact> = contactRawContacts.remove(contact.id) ?: emptyList()
                // Each contact's raw contacts are sorted by id, so the output order does not
                // depend on data-row order.
                result.add(contact.copy(rawContacts = rawContacts.sortedWith(compareBy { it.id })))
            }
            // Raw contacts whose contact came from no query get a bare Contact carrying only the
            // id and raw contacts; all other fields are null or false.
            for ((contactId, rawContacts) in contactRawContacts) {
                result.add(
                    Contact(
                        contactId, null, rawContacts.sortedWith(compareBy { it.id }), null, null, null, null, null,
                        null, null, null, false
                    )
                )
            }
            return result
        }

        @JvmStatic
        public fun serializeRecord(record: Record): String {
            val fields = record.fields
            val buffer = Buffer()
            BufferedSinkJsonWriter(buffer, null).use { jsonWriter ->
                jsonWriter.beginObject()

                for ((key, value) in fields) {
                    jsonWriter.name(key)
                    writeValue(jsonWriter, value)
                }

                jsonWriter.endObject()
            }

            return buffer.readUtf8()
        }

        @JvmStatic
        public fun recordFromJson(key: String, jsonFieldSource: String): Record {
            val buffer = Buffer().apply { write(Encoding.encodeUtf8(jsonFieldSource)) }
            val any = resolveCacheReferences(com.bumptech.glide.e_2.G(BufferedSourceJsonReader(buffer)))
            @Suppress("UNCHECKED_CAST")
            val fields: Map<String, Any?> = any as? Map<String, Any?> ?: error("error deserializing: $jsonFieldSource")
            return Record(key, fields, null)
        }

        @JvmStatic
        public fun resolveCacheReferences(value: Any?): Any? {
            fun String.parseReference(): CacheReference? {
                // Checks the whole-string match first, so plain strings return null quickly and
                // are kept as strings by the caller.
                if (!CacheReference.pattern.matches(this)) return null
                val args = CacheReference.pattern.matchEntire(this)?.groupValues
                require(args != null && args.size > 1) {
                    "Not a cache reference: $this Must be of the form: ApolloCacheReference{%s}"
                }
                return CacheReference(args[1])
            }

            return when (value) {
                is String -> value.parseReference() ?: value
                is Map<*, *> -> value.mapValues { resolveCacheReferences(it.value) }
                is List<*> -> value.map { resolveCacheReferences(it) }
                else -> value
            }
        }

        @JvmStatic
        public fun writeValue(writer: JsonWriter, value: Any?) {
            when (value) {
                null -> writer.writeNull()
                is String -> writer.writeString(value)
                is Boolean -> writer.writeBoolean(value)
                is Int -> writer.writeInt(value)
                is Long -> writer.writeLong(value)
                is Double -> writer.writeDouble(value)
                is CacheReference -> writer.writeString("ApolloCacheReference{${value.key}}")
                is List<*> -> {
                    writer.beginArray()
                    for (element in value) {
                        writeValue(writer, element)
                    }
                    writer.endArray()
                }
                is Map<*, *> -> {
                    writer.beginObject()
                    for ((key, item) in value) {
                        // Map keys are cast to String, so a map with non-string keys fails with
                        // ClassCastException part way through the object.
                        writeValue(writer.name(key as String), item)
                    }
                    writer.endObject()
                }
                else -> throw IllegalStateException("Unsupported record value type: '$value'")
            }
        }

        @JvmStatic
        public fun stepBy(step: Int, range: IntRange): IntProgression {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
        }

        @JvmStatic
        public fun rangeUntil(start: Int, end: Int): IntRange {
            // For Int.MIN_VALUE, end - 1 would overflow to Int.MAX_VALUE and make a huge range, so
            // an empty one is returned instead.
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            // The end is exclusive: rangeUntil(2, 5) gives 2..4, and rangeUntil(5, 5) gives the
            // empty 5..4.
            return IntRange(start, end - 1)
        }

        @JvmStatic
        public fun jvmSignature(method: Method): String {
            val parameters = method.parameterTypes.joinToString("", "(", ")") { JvmDescriptors.descriptorOf(it) }
            return method.name + parameters + JvmDescriptors.descriptorOf(method.returnType)
        }

        @JvmStatic
        public fun coerceAtMost(value: Long, max: Long): Long = if (value > max) max else value

        @JvmStatic
        public fun clampPercent(value: Double): Double {
            if (value < 0.0) return 0.0
            if (value > 100.0) return 100.0
            return value
        }

        @JvmStatic
        public fun coerceInZeroTo(value: Int, max: Int): Int {
            if (max < 0) {
                throw IllegalArgumentException(
                    android.support.v4.media.session.d_2.i(
                        max, "Cannot coerce value to an empty range: maximum ", " is less than minimum 0."
                    )
                )
            }
            if (value < 0) return 0
            if (value > max) return max
            return value
        }

        @JvmStatic
        public fun coerceInRange(value: Int, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            return when {
                value < range.first -> range.first
                value > range.last -> range.last
                else -> value
            }
        }

        @JvmStatic
        public fun coerceInBounds(value: Long, min: Long, max: Long): Long {
            if (min > max) {
                throw IllegalArgumentException(
                    android.support.v4.media.session.d_2.y(
                        max, "Cannot coerce value to an empty range: maximum ", " is less than minimum "
                    ).append(min).append('.').toString()
                )
            }
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        public fun coerceInLongRange(value: Long, range: LongRange): Long {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            return when {
                value < range.first -> range.first
                value > range.last -> range.last
                else -> value
            }
        }

        @JvmStatic
        public fun parseError(jsonObject: JsonObject): ErrorCount {
            try {
                return ErrorCount(
                    count = jsonObject.get("count").asLong,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            }
        }

        @JvmStatic
        public fun parseActionEvent(jsonObject: JsonObject): ActionEventModel {
            try {
                val date = jsonObject.get("date").asLong
                val application = com.launchdarkly.sdk.android.N_2.f(jsonObject.get("application").asJsonObject)
                val service = jsonObject.get("service")?.asString
                val version = jsonObject.get("version")?.asString
                val buildVersion = jsonObject.get("build_version")?.asString
                val buildId = jsonObject.get("build_id")?.asString
                val session = com.bumptech.glide.d_2.r(jsonObject.get("session").asJsonObject)
                val source = jsonObject.get("source")?.asString?.let { ActionSourceParser.parse(it) }
                val view = com.bumptech.glide.e_2.n(jsonObject.get("view").asJsonObject)
                val usr = jsonObject.get("usr")?.let { EventParsers.parseUser(it.asJsonObject) }
                val connectivity = jsonObject.get("connectivity")?.let { RumJsonParsers.parseConnectivity(it.asJsonObject) }
                val display = jsonObject.get("display")?.let { RumModelParsers.parseDisplay(it.asJsonObject) }
                val synthetics = jsonObject.get("synthetics")?.let {
                    android.support.v4.media.session.f_2.g(it.asJsonObject)
                }
                val ciTest = jsonObject.get("ci_test")?.let { RumModelParsers.parseCiTest(it.asJsonObject) }
                val os = jsonObject.get("os")?.let { ModelUtils.parseOs(it.asJsonObject) }
                val device = jsonObject.get("device")?.let { EventParts.parseDevice(it.asJsonObject) }
                val dd = EventParsers.parseDd(jsonObject.get("_dd").asJsonObject)
                val context = jsonObject.get("context")?.let { ContextParsers.parseContext(it.asJsonObject) }
                val container = jsonObject.get("container")?.let { ModelUtils.parseContainer(it.asJsonObject) }
                val type = jsonObject.get("type").asString
                val action = android.support.v4.media.session.f_2.e(jsonObject.get("action").asJsonObject)
                // check throws IllegalStateException when the event type is not "action", which
                // the catch below turns into JsonParseException.
                check(type == "action")
                return ActionEventModel(
                    date, application, service, version, buildVersion, buildId, session, source, view, usr,
                    connectivity, display, synthetics, ciTest, os, device, dd, context, container, action
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEvent", e)
            }
        }

        @JvmStatic
        public fun parseCellular(jsonModel: JsonObject): CellularInfo {
            try {
                return CellularInfo(
                    technology = jsonModel.get("technology")?.asString,
                    carrierName = jsonModel.get("carrier_name")?.asString
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        @JvmStatic
        public fun parseErrorEventSession(jsonObject: JsonObject): ErrorSessionInfo {
            try {
                return ErrorSessionInfo(
                    id = jsonObject.get("id").asString,
                    type = SessionTypeParser.parse(jsonObject.get("type").asString),
                    hasReplay = jsonObject.get("has_replay")?.asBoolean
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ErrorEventSession", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ErrorEventSession", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ErrorEventSession", e)
            }
        }

        @JvmStatic
        public fun parseCiTest(jsonModel: JsonObject): CiTestInfo {
            try {
                return CiTestInfo(
                    testExecutionId = jsonModel.get("test_execution_id").asString
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            }
        }

        @JvmStatic
        public fun parseLongTaskEventView(jsonObject: JsonObject): LongTaskViewInfo {
            try {
                return LongTaskViewInfo(
                    id = jsonObject.get("id").asString,
                    referrer = jsonObject.get("referrer")?.asString,
                    url = jsonObject.get("url").asString,
                    name = jsonObject.get("name")?.asString
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventView", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventView", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventView", e)
            }
        }

        @JvmStatic
        public fun parseContainer(jsonModel: JsonObject): ResourceContainerInfo {
            try {
                return ResourceContainerInfo(
                    view = CommonUtils.parseContainerView(jsonModel.get("view").asJsonObject),
                    source = ResourceSourceParser.parse(jsonModel.get("source").asString)
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Container", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Container", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Container", e)
            }
        }

        @JvmStatic
        public fun parseRedirect(jsonModel: JsonObject): RedirectTiming {
            try {
                return RedirectTiming(
                    duration = jsonModel.get("duration").asLong,
                    start = jsonModel.get("start").asLong
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Redirect", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Redirect", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Redirect", e)
            }
        }

        @JvmStatic
        public fun parseConfiguration(jsonObject: JsonObject): SamplingConfiguration {
            try {
                return SamplingConfiguration(
                    sessionSampleRate = jsonObject.get("session_sample_rate").asNumber,
                    sessionReplaySampleRate = jsonObject.get("session_replay_sample_rate")?.asNumber,
                    startSessionReplayRecordingManually = jsonObject.get("start_session_replay_recording_manually")?.asBoolean
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Configuration", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Configuration", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Configuration", e)
            }
        }

        @JvmStatic
        public fun parseFrozenFrame(jsonModel: JsonObject): FrozenFrameCount {
            try {
                return FrozenFrameCount(
                    count = jsonModel.get("count").asLong
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type FrozenFrame", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type FrozenFrame", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type FrozenFrame", e)
            }
        }

        @JvmStatic
        public fun parseViewEvent(jsonModel: JsonObject): ViewInfo {
            try {
                return ViewInfo(
                    id = jsonModel.get("id").asString,
                    referrer = jsonModel.get("referrer")?.asString,
                    url = jsonModel.get("url").asString,
                    name = jsonModel.get("name")?.asString,
                    loadingTime = jsonModel.get("loading_time")?.asLong,
                    loadingType = jsonModel.get("loading_type")?.asString?.let { LoadingTypeParser.parse(it) },
                    timeSpent = jsonModel.get("time_spent").asLong,
                    firstContentfulPaint = jsonModel.get("first_contentful_paint")?.asLong,
                    largestContentfulPaint = jsonModel.get("largest_contentful_paint")?.asLong,
                    largestContentfulPaintTargetSelector = jsonModel.get(
                        "largest_contentful_paint_target_selector"
                    )?.asString,
                    firstInputDelay = jsonModel.get("first_input_delay")?.asLong,
                    firstInputTime = jsonModel.get("first_input_time")?.asLong,
                    firstInputTargetSelector = jsonModel.get("first_input_target_selector")?.asString,
                    interactionToNextPaint = jsonModel.get("interaction_to_next_paint")?.asLong,
                    interactionToNextPaintTargetSelector = jsonModel.get(
                        "interaction_to_next_paint_target_selector"
                    )?.asString,
                    cumulativeLayoutShift = jsonModel.get("cumulative_layout_shift")?.asNumber,
                    cumulativeLayoutShiftTargetSelector = jsonModel.get(
                        "cumulative_layout_shift_target_selector"
                    )?.asString,
                    domComplete = jsonModel.get("dom_complete")?.asLong,
                    domContentLoaded = jsonModel.get("dom_content_loaded")?.asLong,
                    domInteractive = jsonModel.get("dom_interactive")?.asLong,
                    loadEvent = jsonModel.get("load_event")?.asLong,
                    firstByte = jsonModel.get("first_byte")?.asLong,
                    customTimings = jsonModel.get("custom_timings")?.let {
                        android.support.v4.media.session.f_2.n(it.asJsonObject)
                    },
                    isActive = jsonModel.get("is_active")?.asBoolean,
                    isSlowRendered = jsonModel.get("is_slow_rendered")?.asBoolean,
                    action = com.bumptech.glide.d_2.z(jsonModel.get("action").asJsonObject),
                    error = EventParts.parseError(jsonModel.get("error").asJsonObject),
                    crash = jsonModel.get("crash")?.let {
                        ContextParsers.parseCrash(it.asJsonObject)
                    },
                    longTask = jsonModel.get("long_task")?.let {
                        ModelUtils.parseLongTask(it.asJsonObject)
                    },
                    frozenFrame = jsonModel.get("frozen_frame")?.let {
                        parseFrozenFrame(it.asJsonObject)
                    },
                    resource = com.bumptech.glide.d_2.B(jsonModel.get("resource").asJsonObject),
                    frustration = jsonModel.get("frustration")?.let {
                        CommonUtils.parseFrustration(it.asJsonObject)
                    },
                    inForegroundPeriods = jsonModel.get("in_foreground_periods")?.asJsonArray?.let { periods ->
                        periods.mapTo(ArrayList(periods.size())) {
                            RumJsonParsers.parseInForegroundPeriod(it.asJsonObject)
                        }
                    },
                    memoryAverage = jsonModel.get("memory_average")?.asNumber,
                    memoryMax = jsonModel.get("memory_max")?.asNumber,
                    cpuTicksCount = jsonModel.get("cpu_ticks_count")?.asNumber,
                    cpuTicksPerSecond = jsonModel.get("cpu_ticks_per_second")?.asNumber,
                    refreshRateAverage = jsonModel.get("refresh_rate_average")?.asNumber,
                    refreshRateMin = jsonModel.get("refresh_rate_min")?.asNumber,
                    flutterBuildTime = jsonModel.get("flutter_build_time")?.let {
                        // The same parser handles the build, raster and JS refresh-rate timing
                        // objects.
                        RumModelParsers.parseFlutterTiming(it.asJsonObject)
                    },
                    flutterRasterTime = jsonModel.get("flutter_raster_time")?.let {
                        RumModelParsers.parseFlutterTiming(it.asJsonObject)
                    },
                    jsRefreshRate = jsonModel.get("js_refresh_rate")?.let {
                        RumModelParsers.parseFlutterTiming(it.asJsonObject)
                    }
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException(e)
            } catch (e: NumberFormatException) {
                throw JsonParseException(e)
            } catch (e: NullPointerException) {
                throw JsonParseException(e)
            }
        }
    }
}
