/*
 * Gathers many small interface implementations into one class and adds stand-alone helpers in its
 * companion. The variant given to the constructor is stored once and read only by construct, which
 * picks the kind of empty collection to return. Several overrides have empty bodies, and the
 * others return the wall clock, a newly made object or a value from their argument. The companion
 * covers a binary search over a newline-separated byte list of dotted suffixes, base64 and hex
 * decoding into ByteString, UTF-8 encoding, removal of an HTTP response body, a hop-by-hop header
 * test, JSON string writing, and the mapping of a role DTO with its shifts into a RoleV2 model.
 * The companion helpers keep no state of their own and work only from their parameters.
 */
package app.drarolio.telemetry

import android.app.Activity
import android.content.Context
import app.intent.RoleNoteMapper
import app.models.roster.DepartmentMinimal
import app.models.roster.PagerTarget
import app.models.roster.RoleTarget
import app.models.roster.RoleV2
import app.models.roster.ShiftTarget
import binding.BindingOwner
import binding.PropertyListener
import binding.WeakListenerFactory
import binding.WeakListenerRef
import bytes.ByteSink
import bytes.checkOffsetAndCount
import clock.TimeSource
import com.google.gson.internal.ObjectConstructor
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.locating.data.ShiftDTO
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import com.launchdarkly.sdk.android.I_2
import datetime.TimeOfDay
import datetime.Zone
import device.NetworkSnapshot
import events.EventSink
import factory.InstanceFactory
import hashing.CacheKeyUpdater
import hex.decodeHexDigit
import http.HttpResponse
import io.michaelrocks.libphonenumber.android.Phonemetadata
import json.JsonEscapes
import lifecycle.ComponentTracker
import logging.LogAdapter
import logging.LogChannel
import mapping.UserDtoMapping
import okio.ByteString
import option.None
import option.Some
import app.support3.parseTime
import provider.TextProvider
import registry.EntryRegistry
import sdk.SdkCore
import spans.MarkedText
import text.TextMarker
import timeconv.toMoment
import tracking.TrackingStrategy
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest

/**
 * The variant is fixed for the life of the instance, and only construct reads it.
 */
class NetworkUtilsInternals(@JvmField val variant: Int) :
    MetadataKeyProvider,
    TimeSource,
    InstanceFactory,
    NetworkInfoProvider,
    TrackingStrategy,
    ComponentTracker<Activity>,
    TextProvider,
    WeakListenerFactory,
    EventSink,
    CacheKeyUpdater,
    ObjectConstructor<Any>,
    LogAdapter,
    TextMarker {

    private fun stopTracking(context: Context) {}

    private fun startTracking(context: Context) {}

    override fun unregister(context: Context) {}

    override fun start(component: Activity) {}

    /**
     * Wall-clock milliseconds since the epoch, so values follow any change made to the device
     * clock.
     */
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun keyOf(metadata: Phonemetadata.PhoneMetadata): Any? {
        return metadata.S
    }

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * Returns a new NetworkSnapshot, built with no arguments, on each call.
     */
    override fun latestNetworkSnapshot(): NetworkSnapshot {
        return NetworkSnapshot()
    }

    /**
     * Each call yields a new EntryRegistry, so callers never share one through this factory.
     */
    override fun newInstance(): Any {
        return EntryRegistry()
    }

    override fun consume(value: String) {}

    override fun stop(component: Activity) {}

    /**
     * The name argument is ignored, and each call builds a channel from the same fixed arguments.
     */
    override fun newChannel(name: String): LogChannel {
        val channel = I_2("LaunchDarklySdk", 1)
        I_2.c.getAndSet(true)
        return channel
    }

    /**
     * Builds a PropertyListener for the owner, field id and reference queue, and hands back only
     * its listener reference.
     */
    override fun create(owner: BindingOwner, localFieldId: Int, queue: ReferenceQueue<BindingOwner>): WeakListenerRef {
        return PropertyListener(owner, localFieldId, queue).listener
    }

    override fun text(): String {
        return ""
    }

    override fun register(sdkCore: SdkCore, context: Context) {}

    /**
     * True only for MarkedText instances, including subclasses; a plain String or other
     * CharSequence gives false.
     */
    fun isMarkedText(sequence: CharSequence): Boolean {
        return sequence is MarkedText
    }

    /**
     * Variant 24 yields an empty ArrayList; any other variant yields an empty LinkedHashMap, which
     * keeps insertion order.
     */
    override fun construct(): Any {
        return when (variant) {
            24 -> ArrayList<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    companion object {

        // Binary search over a newline-separated list of suffixes for the labels starting at labelIndex.
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // The search range [low, high) is in byte offsets rather than entry indexes, so each
            // probe must first find the whole entry around its midpoint.
            var high = bytes.size
            var low = 0
            while (low < high) {
                // Walks back from the midpoint to the previous newline (10), or to -1 at the start
                // of the data, so that start lands on the first byte of that entry.
                var mid = (low + high) / 2
                while (mid > -1 && bytes[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var offset = 1
                var end: Int
                // Scans forward for the newline that ends the entry; every entry, the last one
                // included, must be followed by a newline.
                while (true) {
                    end = start + offset
                    if (bytes[end] == 10.toByte()) {
                        break
                    }
                    offset++
                }
                // Example: for "com\nnet\norg\n" the first probe has mid 6, walks back to 3, gives
                // start 4 and end 7, and so compares the entry "net" of length 3.
                val suffixLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var suffixByte = 0
                var compare: Int
                // Compares the dotted name built from labels[labelIndex], labels[labelIndex + 1]
                // and so on against the entry, one byte at a time. It stops at the first
                // difference, when the entry runs out, or when the last label runs out.
                while (true) {
                    val byte0: Int
                    if (expectDot) {
                        // 46 is the ASCII '.', inserted between labels so that the labels "a" and
                        // "b" compare like "a.b".
                        byte0 = 46
                        expectDot = false
                    } else {
                        byte0 = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    val byte1 = bytes[start + suffixByte].toInt() and 0xff
                    compare = byte0 - byte1
                    if (compare != 0) {
                        break
                    }
                    suffixByte++
                    labelByte++
                    if (suffixByte == suffixLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 because the increment after the dot comparison brings it to 0, the
                    // first byte of the next label.
                    labelByte = -1
                }
                if (compare >= 0) {
                    // The name sorts after this entry, so the search continues past this entry's
                    // newline.
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    // Every compared byte matched, so the lengths left over decide the order.
                    // Equal leftovers, usually both 0, mean an exact match. More label bytes than
                    // entry bytes mean the name is longer and sorts after the entry, so the search
                    // moves up. Otherwise it falls through to search below.
                    val suffixBytesLeft = suffixLength - suffixByte
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= suffixBytesLeft) {
                        if (labelBytesLeft <= suffixBytesLeft) {
                            // Example: with labels ["net"] the first probe matches all 3 bytes of
                            // "net", both leftovers are 0, and "net" is returned. With ["org"] the
                            // first compare is 'o' - 'n' = 1, so low becomes 8 and the next probe
                            // finds "org".
                            return String(bytes, start, suffixLength, Charsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                // The name sorts before this entry, so the range is cut at the newline just before
                // it. At the first entry mid is -1, which ends the loop.
                high = mid
            }
            return null
        }

        @JvmStatic
        fun stripBody(response: HttpResponse?): HttpResponse? {
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteString? {
            // Trims trailing '=' padding and whitespace first, so limit marks the end of the data
            // characters. An '=' anywhere before that is rejected later as an invalid character.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Assumes 6 bits for each remaining character, computed in Long so that limit * 6
            // cannot overflow. Without embedded whitespace this is exact: 3 characters give 2
            // bytes and 4 give 3.
            val outCapacity = (limit * 6L / 8L).toInt()
            val out = ByteArray(outCapacity)
            var pos = 0
            var inCount = 0
            var word = 0
            var outCount = 0
            while (pos < limit) {
                // 'A'-'Z' map to 0-25, 'a'-'z' to 26-51 (97 - 71), and '0'-'9' to 52-61 (48 + 4).
                // '+' or '-' give 62 and '/' or '_' give 63, so both the standard and the URL-safe
                // alphabets are accepted. Whitespace is skipped without being counted, and any
                // other character fails with null.
                var bits = s[pos].code
                if (bits in 65..90) {
                    bits -= 65
                } else if (bits in 97..122) {
                    bits -= 71
                } else if (bits in 48..57) {
                    bits += 4
                } else if (bits == 43 || bits == 45) {
                    bits = 62
                } else if (bits == 47 || bits == 95) {
                    bits = 63
                } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
                    pos++
                    continue
                } else {
                    return null
                }
                // Adds 6 bits for each character, and after every fourth character the low 24 bits
                // become three bytes. Older bits shifted above bit 23 are dropped by the shifts
                // and toByte, so word never needs resetting.
                word = bits or (word shl 6)
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }
            // One leftover character holds only 6 bits, too few for a byte, so the input is
            // rejected. Two characters (12 bits) give one byte once shifted left by 12. Three
            // characters (18 bits) give two bytes after a shift by 6. Example: "TWE=" trims to
            // "TWE" (19, 22, 4), so word is 79236, and the shift by 6 gives 5071104, whose bytes
            // are 77 ('M') and 97 ('a').
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = ((word shl 12) shr 16).toByte()
                }
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            // A copy is made only when embedded whitespace left part of the capacity unused.
            val result = if (outCount == outCapacity) out else out.copyOf(outCount)
            return ByteString(result)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString {
            // Odd lengths fail with IllegalArgumentException before any digit is read.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                // Each pair becomes one byte, with the first digit as the high four bits, so "4f"
                // gives 0x4f (79).
                val high = decodeHexDigit(s[i * 2]) shl 4
                result[i] = (decodeHexDigit(s[i * 2 + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            // The bytes are the string's UTF-8 form, so a character such as 'é' takes two bytes.
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            byteString.l = s
            return byteString
        }

        @JvmStatic
        fun toRole(dto: RoleDTO, isSelf: (Any?) -> Any?): RoleV2 {
            val pagerNumber = dto.pagerNumber
            val roleId = RoleId(dto.id)
            val name = dto.name
            // targets holds the pager target first, when there is a pager number, followed by one
            // ShiftTarget for each shift in DTO order.
            val pagerTargets: List<RoleTarget> =
                listOfNotNull(if (pagerNumber != null) PagerTarget(dto.id, pagerNumber) else null)
            val shifts = dto.shifts.map { shift -> shiftOf(shift, isSelf) }
            val targets = pagerTargets + shifts
            // The pager wins: with a pager number, current is a new PagerTarget built from the
            // same id and number, and currentShift is not mapped. Without one, current is the
            // mapped current shift, or null if there is none.
            val current: RoleTarget? = if (pagerNumber != null) {
                PagerTarget(dto.id, pagerNumber)
            } else {
                val currentShift = dto.currentShift
                if (currentShift != null) shiftOf(currentShift, isSelf) else null
            }
            // A start or end time that throws while parsing becomes midnight (0:00:00.0), so one
            // bad time does not stop the whole role from being mapped.
            val startTime = runCatching { parseTime(dto.startTime, RoleV2.TIME_FORMAT) }
                .getOrElse { TimeOfDay(0, 0, 0, 0) }
            val endTime = runCatching { parseTime(dto.endTime, RoleV2.TIME_FORMAT) }
                .getOrElse { TimeOfDay(0, 0, 0, 0) }
            val notes = dto.notes.map { note -> RoleNoteMapper.toModel(note) }
            val duration = dto.duration
            val department = dto.department
            val departmentModel = if (department != null) {
                DepartmentMinimal(DepartmentId(department.id), department.name)
            } else {
                null
            }
            return RoleV2(roleId, name, pagerNumber, current, targets, startTime, endTime, duration, notes, departmentModel, false)
        }

        private fun shiftOf(shift: ShiftDTO, isSelf: (Any?) -> Any?): ShiftTarget {
            val id = shift.id
            val user = shift.user
            // A missing first or last name becomes an empty string rather than null.
            val builder = User.Builder(user.id, user.username, user.firstName ?: "", user.lastName ?: "")
            // isSelf is called only when a user id can be derived, and its result must be a
            // Boolean because it is cast to one. With None the user is set as not self.
            val self = when (val userId = UserDtoMapping.userIdOf(user, UserId.Companion)) {
                is None -> userId
                is Some -> Some(isSelf(userId.value))
            }
            builder.setSelf((if (self is Some) self.value else false) as Boolean)
            builder.setInviteCode(user.inviteCode)
            builder.setJobTitle(user.jobTitle)
            val avatar = UserDtoMapping.applyWorkStatus(WorkStatus.Companion, user.workStatus ?: "", builder, user)
            builder.setAvatarUrl(avatar?.url)
            // A null result from applyStatus counts as no addresses. Each address DTO is converted
            // and added to the list through addAddress.
            val addressDtos = UserDtoMapping.applyStatus(user, UserStatus.Companion, builder, null) ?: emptyList()
            val addresses = ArrayList<Address>(addressDtos.size)
            for (addressDto in addressDtos) {
                UserDtoMapping.addAddress(Address.Companion, addressDto, addresses)
            }
            builder.setAddresses(addresses)
            val resetFields = user.workStatusResetFields
            // Missing reset fields end up on the user as an empty list, as do present fields that
            // yield no options.
            val resetOptions = if (resetFields != null) {
                val options = ArrayList<WorkStatusResetOption>(resetFields.size)
                for (field in resetFields) {
                    UserDtoMapping.addResetOption(WorkStatusResetOption.Companion, field, options)
                }
                options
            } else {
                null
            }
            builder.setWorkResetFields(resetOptions ?: emptyList())
            builder.setDirectorySynced(user.isDirectorySynced)
            val shiftUser = builder.build()
            // Start and end are each converted with the system default zone as it stands when that
            // line runs.
            val start = shift.startDate.toMoment(Zone.systemDefault())
            val end = shift.endDate.toMoment(Zone.systemDefault())
            return ShiftTarget(id, shiftUser, start, end)
        }

        // Hop-by-hop headers are not end-to-end.
        @JvmStatic
        fun isEndToEnd(header: String?): Boolean {
            // The names are compared without regard to case, so "connection" is rejected too. A
            // null header matches none of the names, so it counts as end-to-end.
            return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(header, ignoreCase = true)
                && !"Proxy-Authenticate".equals(header, ignoreCase = true) && !"Proxy-Authorization".equals(header, ignoreCase = true)
                && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(header, ignoreCase = true)
                && !"Transfer-Encoding".equals(header, ignoreCase = true) && !"Upgrade".equals(header, ignoreCase = true)
        }

        @JvmStatic
        fun byteStringOf(bytes: ByteArray): ByteString {
            val count = bytes.size
            checkOffsetAndCount(bytes.size, 0, count)
            // copyOfRange makes a new array, so later writes to the caller's array do not reach
            // the returned ByteString.
            return ByteString(bytes.copyOfRange(0, count))
        }

        // Writes value as a quoted JSON string, escaping control characters and line/paragraph separators.
        @JvmStatic
        fun writeJsonString(sink: ByteSink, value: String) {
            // Indexed by character code for characters below 0x80; a null entry means the
            // character goes out unchanged.
            val replacements = JsonEscapes.replacementChars
            // 34 is the ASCII double quote, written before and after the content.
            sink.writeByte(34)
            val length = value.length
            var last = 0
            for (i in 0 until length) {
                val c = value[i]
                val replacement: String
                if (c < '\u0080') {
                    replacement = replacements[c.code] ?: continue
                } else if (c == '\u2028') {
                    replacement = "\\u2028"
                } else if (c == '\u2029') {
                    replacement = "\\u2029"
                } else {
                    continue
                }
                if (last < i) {
                    sink.writeUtf8Range(last, i, value)
                }
                sink.writeUtf8(replacement)
                last = i + 1
            }
            if (last < length) {
                sink.writeUtf8Range(last, length, value)
            }
            sink.writeByte(34)
        }
    }
}
