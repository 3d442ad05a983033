/*
 * Provides one class that implements many unrelated interfaces with empty or default bodies, with
 * behaviour picked by an integer kind fixed at construction. A kind-0 instance treats any object
 * of exactly class NoOpFeature as equal. Kinds 23 and 24 choose the collection that construct
 * returns. Other members return null or a fresh object, or do nothing, apart from
 * createSqliteHelper, which builds a helper from a DatabaseConfig, and getSignatures. The
 * companion turns strings and Files into FilePath values through PathParser and tests names for a
 * .class ending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.drarolio.telemetry

import android.app.Fragment
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import persistence.BatchData
import persistence.BatchId
import batch.BatchStorage
import cache.FileCache
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import component.CoroutineKey
import data.DataSource
import app.db.statement.DatabaseConfig
import database.DatabaseFactory
import database.SqliteHelper
import digest.PoolCallback
import keys.CacheKey
import kotlin.collections.EmptyList
import paths.DataBuffer
import paths.FilePath
import pathsupport.PathParser
import processing.BatchProcessor
import processing.BatchProcessorFactory
import sdk.SdkCore
import sdkcontext.DatadogContext
import sdkcontext.UserInfo
import storage.StorageDefaults
import storage.StorageManager
import text.TextUtils
import work.RemovalReason
import writers.CacheWriter
import writing.WriteCallback
import java.io.File
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * kind is read only by equals, hashCode and construct; any value other than 0, 23 or 24 gives
 * identity equality and a LinkedTreeMap from construct.
 */
open class NoOpFeature(@JvmField val kind: Int) : ViewTrackingStrategy, CoroutineKey<Fragment>, DatabaseFactory,
    OrganizationBaseSelections, BatchStorage, BatchProcessorFactory, FileCache, androidx.customview.widget.c_2,
    ObjectConstructor<Any>, DataSource, PoolCallback {

    /**
     * Always uses kind 7, so instances made this way compare by identity and construct returns a
     * LinkedTreeMap; neither argument is stored.
     */
    constructor(storageManager: StorageManager, samWithReceiverResolvers: EmptyList) : this(7) {
        // Read only so that StorageDefaults gets initialised
        StorageDefaults.defaultName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    private fun initContext(context: Context) {
    }

    private fun releaseContext(context: Context) {
    }

    override fun a(context: Context?) {
    }

    override fun equals(other: Any?): Boolean {
        // With kind 0 the other object's kind is not checked, so NoOpFeature(0) equals
        // NoOpFeature(5); a subclass instance never matches, because the class must be exactly
        // NoOpFeature.
        return when (kind) {
            0 -> this === other || NoOpFeature::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Every kind-0 instance hashes to the class hash, which matches the class-based
            // equality above.
            0 -> NoOpFeature::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    override fun sendRecord(
        origin: String?,
        method: String?,
        url: String?,
        responseHeaders: Map<*, *>?
    ) {
        // NoOp
    }

    override fun resolveFile(key: CacheKey?): File? {
        return null
    }

    override fun clear() {
    }

    override fun getBatchData(): BatchData? {
        return null
    }

    /**
     * Returns a new UserInfo on each call rather than null.
     */
    override fun getClient(): UserInfo {
        return UserInfo()
    }

    override fun initDatadogContext(
        datadogContext: DatadogContext,
        listenerInsideIoThread: Boolean,
        callback: WriteCallback?
    ) {
        return
    }

    override fun onSuccess(result: Any?) {
    }

    override fun onFeatureRegistered(sdkCore: BatchId?, scope: RemovalReason?, localOnly: Boolean) {
    }

    override fun u(sdkCore: SdkCore, context: Context) {
    }

    override fun createBatchProcessor(): BatchProcessor {
        return BatchProcessor()
    }

    override fun registerEventHandler(
        deserializer: CacheKey?,
        handler: CacheWriter?
    ) {
    }

    /**
     * Passes the config's context, database name, callback, in-memory flag and debug flag straight
     * through to the helper's constructor.
     */
    override fun createSqliteHelper(config: DatabaseConfig): SqliteHelper {
        return androidx.sqlite.db.framework.c_2(
            config.context,
            config.databaseName,
            config.callback,
            config.inMemory,
            config.debug
        )
    }

    override fun bindComponent(component: Fragment) {
    }

    override fun bindFragment(component: Fragment) {
    }

    /**
     * Throws NameNotFoundException for a package that is not installed; the return is nullable
     * because PackageInfo.signatures may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        packageManager: PackageManager,
        packageName: String?
    ): Array<Signature?>? = packageManager.getPackageInfo(
        packageName,
        PackageManager.GET_SIGNATURES,
    ).signatures

    /**
     * Example: kind 23 gives an empty TreeSet, kind 24 an empty ConcurrentSkipListMap, and kind 0
     * or 7 a LinkedTreeMap; each call returns a new collection.
     */
    override fun construct(): Any {
        return when (kind) {
            23 -> TreeSet<Any>()
            24 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>()
        }
    }

    companion object {
        @JvmField
        var instance: NoOpFeature? = null

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // Read only so that the class gets initialised
            okio.internal.a_2.e
            // Returns true only for names that do not end in .class, so "a.txt" gives true and
            // "A.class" gives false.
            return !TextUtils.endsWith(path.name(), ".class", true)
        }

        @JvmStatic
        fun stringToPath(s: String, normalize: Boolean): FilePath {
            // Read only so that PathParser gets initialised
            PathParser.slash
            // The string is written into a DataBuffer and parsed from there, and normalize is
            // handed on to PathParser.toPath unchanged.
            val buffer = DataBuffer()
            buffer.writeString(s)
            return PathParser.toPath(buffer, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): FilePath {
            // Read only so that FilePath gets initialised
            FilePath.separator
            // File.toString is the path as given to the File, and it is parsed without
            // normalising.
            return stringToPath(file.toString(), false)
        }
    }
}
