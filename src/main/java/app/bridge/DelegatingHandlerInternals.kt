/*
 * Routes callbacks for many unrelated libraries through one class whose role is fixed by the
 * constructor that made it: `kind` records the role and `target` holds the object each callback
 * works on. Covered paths include polling HTTP responses and engine packets, socket reconnect
 * results, sign-in callbacks, keyboard content commits, image transitions, transcoding, stream
 * encoding and header byte reading, framed payload encoding, paging hints and emoji setup for text
 * views. Each override casts `target` to the type its role needs without checking. So only the
 * methods that match the constructor used may be called, and any other call throws
 * ClassCastException.
 */
package app.bridge

import network.ByteArrayPool
import network.HttpStatus
import network.ResponseBody
import network.ResponseCallback

import calls.HttpCall

import util.Lists
import util.Serializers
import util.UriResolver

import encoding.EncodeCallback

import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import androidx.paging.LoadType

import resources.ImageResource

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment

import timing.Timeout

import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher
import emoji.TextViewEmojiHelper

import emojiedit.EditTextEmojiHelper

import io.socket.client.Manager
import io.socket.client.SocketIOException
import io.socket.engineio.client.Transport.ReadyState

import transcoding.ImageTranscoder
import transcoding.LazyDrawableResource

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Optional
import java.util.regex.Matcher

import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldDTO
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormResponseDto
import app.templatemessage.form.MessageTemplateFormTypeEntity
import formdata.MessageTemplateMeta

import app.form.MessageTemplateForm
import formentity.PhoneNumberEntity
import app.model.message.AttachmentEntity

import reflection.PackageFragment
import storage.StorageValues

import org.koin.core.logger.Level

import converters.BodyConverter
import auth.AuthCallback
import assets.StreamOpener
import packets.Packet
import packets.PacketCallback
import inputmethod.CommitContentListener
import inputmethod.InputContentInfoImpl
import inputcontent.InputContentInfo
import imageload.DataEncoder
import imageload.EncodeOptions
import headerparsing.ByteReader
import transitions.DefaultImageTransition
import transitions.ImageTransition
import transitions.NoImageTransition
import app.glide.TransitionProvider
import transport.EngineTransport
import transport.PollingRequest
import logging.AppLog
import listeners.AttachmentListener
import events.EventStream
import transactions.TransactionRunner
import jsonio.JsonCodec
import buffers.ByteChunks
import bytes.ByteArrays
import reconnecting.ReconnectTask
import timers.ReconnectTimer
import hints.HintState
import hintflow.HintFlow

/**
 * One instance serves one role. Most constructors set both kind and target, but the (kind, flag)
 * constructor leaves target null until the caller assigns it.
 */
class DelegatingHandlerInternals : CommitContentListener,
    AuthCallback,
    DataEncoder,
    ImageTranscoder,
    ResponseCallback,
    BodyConverter,
    ByteReader,
    PacketCallback,
    StreamOpener,
    EncodeCallback,
    TransitionProvider {
    /**
     * Read by toString (25 prints a package fragment) and onEncoded (20 writes text framing, any
     * other kind binary framing).
     */
    @JvmField
    val kind: Int
    /**
     * The object every callback casts and uses; build() fills it lazily on its first non-cache
     * call.
     */
    @JvmField
    var target: Any? = null

    companion object {
        /**
         * Messages are discarded.
         */
        @JvmStatic
        fun info(msg: String) {
        }

    }

    /**
     * flag is ignored and target stays null, so target must be set before any callback that casts
     * it runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Response headers are emitted before the status is judged: a successful response triggers the
     * load, any other an error carrying the code, e.g. IOException("404").
     */
    override fun onResponse(call: HttpCall, response: HttpStatus) {
        val request = target as PollingRequest
        request.response = response
        request.emit("responseHeaders", response.headers.toMultimap())
        try {
            if (response.isSuccessful())
            {
                PollingRequest.onLoad(request)
            }
            else
            {
                request.emit("error", IOException(response.code.toString()))
            }
        } finally {
            // The response is closed even when onLoad or an emit throws.
            response.close()
        }
    }

    /**
     * A network failure reaches the request's listeners as the same "error" event a bad status
     * produces.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val args = arrayOf<Any>(e)
        (target as PollingRequest).emit("error", *args)
    }

    /**
     * Returns false for a close packet and true for every other type.
     */
    fun onPacket(packet: Packet): Boolean {
        val transport = target as EngineTransport
        // The first packet of any type completes opening: the transport becomes open and writable
        // before that packet is handled.
        if (transport.readyState == ReadyState.OPENING) {
            transport.readyState = ReadyState.OPEN;
            transport.writable = true;
            transport.emit("open");
        }

        // A close packet is not re-emitted as a "packet" event.
        if ("close" == packet.type)
        {
            transport.readyState = ReadyState.CLOSED;
            transport.emit("close");
            return false;
        }
        else
        {
            transport.emit("packet", packet);
            return true;
        }
    }

    override fun convert(o: Any?): Any? {
        // The wrapping turns a null converted body into an empty Optional rather than null.
        return Optional.ofNullable((target as BodyConverter).convert(o as ResponseBody))
    }
    override fun build(source: DataSource): ImageTransition {
        // Memory-cache hits get no transition; every other source shares one
        // DefaultImageTransition, created on first use and kept in target.
        return if (source == DataSource.MEMORY_CACHE) NoImageTransition.instance else {
            if (target == null) target = DefaultImageTransition();
            target as DefaultImageTransition
        }
    }
    override fun transcode(s: ImageResource?, h: EncodeOptions): ImageResource? {
        // A null resource passes through as null; otherwise it is wrapped together with the
        // Resources in target.
        return if (s == null) null else LazyDrawableResource((target as Resources), s)
    }
    override fun openStream(s: String): InputStream? {
        return try {
            (target as AssetManager).open(s.substring(1));
        } catch (e: IOException) {
            null;
        }
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer taken from the pool in target,
     * returning true only if every write and the close succeed.
     */
    override fun encode(o: Any?, file: File, h: EncodeOptions): Boolean {
        val data = o as InputStream
        val arrayPool = target as ByteArrayPool
        val buffer = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var os: OutputStream? = null
        var isEncodeSuccessful = false
        try {
            os = FileOutputStream(file)
            var len: Int
            while ((data.read(buffer).also { len = it }) != -1) {
                os.write(buffer, 0, len)
            }
            // Closing inside try makes a failed close count as failure; the repeat close in
            // finally then ignores its exception.
            os.close()
            isEncodeSuccessful = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) { /*cannot do anything*/
                }
            }
            // The buffer returns to the pool on every path, success or failure.
            arrayPool.put(buffer)
        }
        return isEncodeSuccessful
    }

    /**
     * A null exception means the attempt succeeded. On error, reconnecting is cleared and
     * reconnect() is called again at once, then listeners get "reconnect_error".
     */
    fun onReconnect(e: SocketIOException?) {
        val task = target as ReconnectTask
        if (e != null) {
            Manager.logger.fine("reconnect attempt error");
            val manager = (task.timer as ReconnectTimer).manager
            manager.reconnecting = false
            manager.reconnect()
            (task.timer as ReconnectTimer).manager.emitAll("reconnect_error", e);
        } else {
            Manager.logger.fine("reconnect success");
            val manager = (task.timer as ReconnectTimer).manager
            val backoff = manager.backoff
            // The count is read before the backoff resets, so the "reconnect" event carries the
            // value held before the reset.
            val attempts = backoff.attempts
            manager.reconnecting = false
            backoff.attempts = 0
            // Each namespace key gets a newly generated id.
            for (entry in manager.nsps.entries) {
                manager.generateId(entry.key as String)
            }
            manager.emitAll("reconnect", attempts);
        }
    }
    /**
     * A finished sign-in only stops the loading indicator; the result itself is not read.
     */
    override fun onSuccess(o: Any?) {
        (target as MainViewModel).loading.stop();
    }

    /**
     * Every authentication error is posted to authError; loading stops only when the error is not
     * a cancellation.
     */
    override fun onError(e: Auth0Exception) {
        val error = e as AuthenticationException;
        val viewModel = (target as MainViewModel);

        (viewModel.authError as EventStream).post(error);

        if ("a0.authentication_canceled" != error.j) {
            viewModel.loading.stop();
        }
    }

    /**
     * Turns content committed from the keyboard into one message attachment and returns whether it
     * was accepted.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfo, i: Int, bundle: Bundle?): Boolean {
        var supported = false
        val impl = inputContentInfo.impl as InputContentInfoImpl

        // On API 25 and up, if requesting read permission throws, the error is logged and the
        // content is refused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Bit 1 asks for a temporary read permission on the content URI.
            if (i and 1 != 0) {
                try {
                    impl.requestPermission()
                } catch (e: Exception) {
                    AppLog.instance.error(e)
                    return false
                }
            }
        }

        // Content with at least one MIME type is attached by its URI; the first type is read but
        // not used. Content with none returns false.
        if (impl.description.mimeTypeCount > 0) {
            supported = true
            val uri = impl.contentUri
            impl.description.getMimeType(0)

            // target must be the MessageFragment that is also the AttachmentListener.
            val fragment = target as AttachmentListener as MessageFragment
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            viewModel.addAttachments(Lists.single(UriResolver.resolve(context, uri)))
        }

        return supported
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Big-endian: the first byte read is the high one, so 0x12 then 0x34 gives 0x1234.
        return (getUInt8().toInt() shl 8) or getUInt8().toInt();
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        // Yields 0..255; end of stream throws EndOfFileException instead of returning -1.
        val ch = (target as InputStream).read()
        if (ch == -1)
            throw EndOfFileException()
        return ch.toShort()
    }

    @Throws(IOException::class)
    override fun read(i: Int, bs: ByteArray): Int {
        // Loops over short reads, so fewer than i bytes are returned only at end of stream.
        var bytesRead = 0
        var tmpBytesRead: Int = 0

        while (bytesRead < i) {
            tmpBytesRead = (target as InputStream).read(bs, bytesRead, i - bytesRead)
            if (tmpBytesRead == -1)
                break;
            bytesRead += tmpBytesRead;
        }
        // Throws only when the end came before any byte was read.
        if (bytesRead == 0 && tmpBytesRead == -1)
            throw EndOfFileException();
        return bytesRead;
    }

    @Throws(IOException::class)
    override fun skip(l: Long): Long {
        // Returns how many bytes were skipped, and 0 for negative l.
        if (l < 0)
            return 0;

        var toSkip = l

        while (toSkip > 0)
        {
            val ret = (target as InputStream).skip(toSkip)
            if (ret > 0)
            {
                toSkip -= ret;
            }
            else if ((target as InputStream).read() == -1)
            {
                break;
            }
            else
            {
                toSkip--;
            }
        }

        return l - toSkip;
    }

    fun hintFor(loadType: LoadType): kotlinx.coroutines.flow.i_2 {
        val state = target as HintState
        // Only PREPEND and APPEND have hint flows; REFRESH throws.
        return when (loadType) {
            LoadType.PREPEND -> (state.prependHint as HintFlow).flow
            LoadType.APPEND -> (state.appendHint as HintFlow).flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 25 prints the fragment followed by the keys of its class map; other kinds use
            // Object's toString.
            25 -> {
                val fragment = target as PackageFragment
                "$fragment: ${(StorageValues.getValue(fragment.binaryClasses, PackageFragment.properties[0]) as Map<*, *>).keys}";
            }
            else -> super.toString();
        }
    }

    /**
     * Returns `true` if messages at [lvl] pass this logger's level.
     */
    fun isAt(lvl: Level): Boolean = (target as Level) <= lvl

    fun matchesNationalNumber(sequence: CharSequence, desc: PhoneNumberDesc): Boolean {
        val len = desc.k.length;
        // An empty pattern never matches.
        if (len == 0) {
            return false;
        }

        val pattern = (target as com.google.i18n.phonenumbers.internal.a_2).a(desc.k);
        val m: Matcher = pattern.matcher(sequence)
        // lookingAt first requires a match at the start, and matches then requires it to span the
        // whole sequence, so "12a" fails a pattern of digits.
        return if (m.lookingAt()) m.matches() else false;
    }

    override fun onEncoded(serializable: Serializable?) {
        when (kind) {
            // Kind 20 writes text as length, colon, value into the StringBuilder, e.g. "abc"
            // becomes "3:abc".
            20 -> {
                val stringValue = serializable as String
                val lengthString = "" + stringValue.length
                (target as StringBuilder).append(lengthString + ":" + stringValue)
            }
            else -> {
                // The binary frame is a type byte (0 text, 1 bytes), one byte per decimal digit of
                // the length, a -1 terminator, then the data. For example, "abc" gives 0, 3, -1,
                // 97, 98, 99.
                if (serializable is String) {
                    val stringValue = serializable
                    val strLen = stringValue.length.toString()
                    val strLenInBytes = ByteArray(strLen.length + 2)
                    strLenInBytes[0] = 0
                    var c = 0
                    while (c < strLen.length) {
                        strLenInBytes[c + 1] = strLen[c].digitToInt().toByte()
                        ++c
                    }
                    strLenInBytes[strLen.length + 1] = -1
                    val srcBytes = ByteArray(stringValue.length)
                    for (strIdx in srcBytes.indices) {
                        // Each char index contributes one byte: the low 8 bits of its code point.
                        srcBytes[strIdx] = stringValue.codePointAt(strIdx).toByte()
                    }
                    (target as ByteChunks).add(ByteArrays.concat(arrayOf(strLenInBytes, srcBytes)))
                } else {
                    // Any non-String value must be a ByteArray, framed the same way but with type
                    // byte 1.
                    val srcBytes = serializable as ByteArray
                    val strLen = srcBytes.size.toString()
                    val strLenInBytes = ByteArray(strLen.length + 2)
                    strLenInBytes[0] = 1
                    var c = 0
                    while (c < strLen.length) {
                        strLenInBytes[c + 1] = strLen[c].digitToInt().toByte()
                        c++
                    }
                    strLenInBytes[strLen.length + 1] = -1
                    (target as ByteChunks).add(ByteArrays.concat(arrayOf(strLenInBytes, srcBytes)))

                }
            }
        }

    }

    /**
     * Used by toString to list the fragment's class names.
     */
    constructor(packageFragment: PackageFragment) {
        kind = 25
        target = packageFragment
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 11 and 29 get their own target; every other kind gets a Timeout(500L).
        target = when (kind) {
            11 -> com.google.i18n.phonenumbers.internal.a_2()
            // The hint state is built with a reference back to this instance.
            29 -> HintState(this)
            else -> Timeout(500L)
        }
    }

    constructor(listener: AttachmentListener) {
        kind = 1
        target = listener
    }

    constructor(view: TextView) {
        kind = 8
        target = TextViewEmojiHelper(view)
    }

    /**
     * Adds an emoji watcher to the text, then installs the shared editable factory, so every
     * EditText wrapped this way uses the same factory instance.
     */
    constructor(editText: EditText) {
        kind = 7
        val helper = EditTextEmojiHelper()
        helper.editText = editText
        val watcher = EmojiTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // The shared editable factory is created once, under its lock.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The class is looked up without being initialized; if the lookup fails,
                        // the factory is still published with watcherClass left unset.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
        target = helper
    }
}
