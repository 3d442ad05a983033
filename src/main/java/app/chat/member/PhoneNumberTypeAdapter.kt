/*
 * Collects small, unrelated callbacks in one object. It empties a list, picks a preference
 * summary, points MediaMetadataRetriever and MediaExtractor at a ParcelFileDescriptor, turns
 * PhoneNumber values into JSON strings and back, and sends log messages to AppLog under one tag.
 * The methods share no state, so call order does not matter; onDecoded and onBoundsRead do
 * nothing.
 */
package app.chat.member

import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import bitmaps.BitmapStore
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.melvedor.drarolio.common.PhoneNumber
import app.logging.EventLogger
import graphql.JsonAdapter
import graphql.ScalarAdapters
import graphql.json.JsonReader2
import graphql.json.JsonWriter2
import imaging.DecodeListener
import logging.AppLog
import media.ExtractorInitializer
import media.RetrieverInitializer
import phone.MetadataSelector
import pool.Resetter
import settings.PreferenceSummaryProvider
import java.util.logging.Level

class PhoneNumberTypeAdapter : ExtractorInitializer, RetrieverInitializer, JsonAdapter<PhoneNumber>, DecodeListener,
	MetadataSelector, Resetter, PreferenceSummaryProvider, EventLogger {

	/**
	 * A value that is not a MutableList throws ClassCastException; the list is emptied in place.
	 */
	override fun reset(value: Any) {
		(value as MutableList<*>).clear()
	}

	override fun provideSummary(preference: Preference): CharSequence? {
		// Any other Preference type fails this cast, and TextUtils.isEmpty also counts a null text
		// as empty.
		val editTextPreference = preference as EditTextPreference
		// The "not set" text is returned only when the stored text is empty; otherwise the text itself
		return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(2132018329) else editTextPreference.text
	}

	override fun onDecoded(bitmap: Bitmap, store: BitmapStore) {
	}

	/**
	 * Both source setters cast to ParcelFileDescriptor, so any other source throws
	 * ClassCastException.
	 */
	override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
		retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
	}

	override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
		extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
	}

	override fun onBoundsRead() {
	}

	override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapters,
					   value: PhoneNumber) {
		writer.value(value.toStringValue())
	}

	override fun logError(level: Level, message: String, e: Throwable) {
		val logger = AppLog.logger
		// Both log methods set the tag on the shared logger before each message.
		logger.tag("EventBus")
		logger.log(message, e)
	}

	override fun logDebug(level: Level, message: String) {
		val logger = AppLog.logger
		logger.tag("EventBus")
		logger.log(message)
	}

	override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapters): PhoneNumber {
		// A null string is parsed as empty text; input that parse rejects makes getOrNull return
		// null, and the !! then throws NullPointerException.
		return PhoneNumber.parse(reader.nextString().orEmpty()).getOrNull()!!
	}

	override fun select(metadata: PhoneMetadata): Any? {
		return metadata.S
	}

	companion object {
		@JvmField
		var instance: PhoneNumberTypeAdapter? = null
	}

}
