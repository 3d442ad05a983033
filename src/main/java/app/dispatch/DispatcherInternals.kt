/*
 * Serves as one class with many unrelated roles, each picked by kind: every constructor stores a
 * target of the type its role needs, and every method casts target to that type, so a method works
 * only on an instance built for its role. Kind 7 holds a read-write lock for write, 14 a
 * PooledConnections pool for evictAll, 15 the cache queries for loadRecord, and 20 a thread pool.
 * getValue turns the current row of a contacts cursor into an entity, choosing the entity by kind
 * 23 to 28, and toString picks its text by kind 13 or 10. The logging, profile-install and Datadog
 * context methods use whatever target the primary constructor was given. Calling a method on an
 * instance of the wrong kind fails at the cast.
 */
package app.dispatch

import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import apollo.cache.CacheRecord
import app.calendar.CalendarSource
import app.classfinder.ClassFinder
import app.classfinder.ClassLookupResult
import app.connections.PooledConnections
import app.context.SdkContextProvider
import app.dates.EventDateFormats
import app.descriptors.ClassDescriptor
import app.descriptors.ClassifierDescriptor
import app.descriptors.PackageFragmentProvider
import app.descriptors.PackageFragmentProviders
import app.dispatch2.SchemaKey
import app.fragments.FinderPackageFragment
import app.io.Closeables
import util.executor.NamedThreadFactory
import app.json.RecordJsonParser
import app.logging.LogChannel
import app.logging.logWithArg
import app.logging.logWithArgs
import app.logging.logWithTwoArgs
import app.logging.StringProvider
import app.metrics.DeviceDetails
import app.metrics.ProcessInfo
import app.metrics.SdkContext
import app.metrics.TimeInfo
import app.models.GroupMembershipCursor
import app.models.NameCursor
import app.models.NicknameCursor
import app.names.ClassId
import app.packages.PackageFragmentSource
import app.profile.ProfileInstallCallback
import app.serial.TypeDescriptor
import app.storage.BatchEvent
import app.tasks.TaskScheduler
import app.values.ValueProvider
import com.datadog.android.privacy.TrackingConsent
import com.launchdarkly.logging.LDLogLevel
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.Email
import contacts.core.entities.EmailEntity
import contacts.core.entities.Event
import contacts.core.entities.EventDate
import contacts.core.entities.EventEntity
import contacts.core.entities.ExistingEntity
import contacts.core.entities.GroupMembership
import contacts.core.entities.Im
import contacts.core.entities.ImEntity
import contacts.core.entities.Name
import contacts.core.entities.Nickname
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.net.Socket
import java.text.ParseException
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

// The library-internal roles merged into Dispatcher (Datadog, Apollo cache, contacts-core, kotlin-reflect, OkHttp
// pool and LaunchDarkly internals under obfuscated names), split from it so that the permission callbacks and
// the calendar month header its importers build compile; they stand here unchanged.
class DispatcherInternals(
    var target: Any?,
    val kind: Int,
) : ValueProvider,
    ProfileInstallCallback,
    StringProvider,
    SdkContextProvider,
    CalendarSource,
    ClassFinder {
    /**
     * Kind-only constructor: target starts null through the primary constructor, and the when
     * below replaces it according to kind.
     */
    constructor(kind: Int) : this(
        null,
        kind,
    ) {
        when (kind) {
            6 -> {}
            // Kind 7 gets a new lock per instance, the only shape write() accepts.
            7 -> target = ReentrantReadWriteLock()
            17 -> target = run {

                var weekDaysArr = DayOfWeek.values()
                // The first day depends on the default locale, for example SUNDAY for Locale.US
                // and MONDAY for most European locales.
                var firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                // Rotate the week so that it starts with the locale's first day
                if (firstDayOfWeek != DayOfWeek.MONDAY) {
                    // DayOfWeek.values() runs MONDAY (ordinal 0) to SUNDAY (ordinal 6); with
                    // SUNDAY first, rhs is 6, so [SUNDAY] is joined to MONDAY..SATURDAY, giving
                    // SUNDAY..SATURDAY.
                    val rhs = firstDayOfWeek.ordinal
                    weekDaysArr = weekDaysArr.sliceArray(rhs..weekDaysArr.indices.endInclusive) +
                        weekDaysArr.sliceArray(0 until rhs)
                }
                // The run block's value, always seven days, becomes target for kind 17.
                weekDaysArr
            }
            // Kind 18 sets target null explicitly, as kind 6 leaves it; any other kind falls to
            // the else branch and gets a ConcurrentHashMap of capacity 16, the map type getCached
            // casts target to.
            18 -> target = null
            else -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }
    /**
     * Kind 15 keeps the normalized-cache queries object that loadRecord reads from.
     */
    constructor(jsonQueries: com.apollographql.apollo3.cache.normalized.sql.internal.json.apollonormalizedcachesqlite.b_2) :
        this(
            jsonQueries,
            15,
        )
    /**
     * Keeps, for each id, only the events at that id's highest version, in the batch's order; it
     * makes one pass to find the maximum version per id and a second pass to drop the older
     * events.
     */
    fun filterLatestVersions(batch: List<*>): ArrayList<Any?> {
        val spanVitalBatchIds =
            mutableMapOf<String, Long>()
        val spanVitalModelMap =
            mutableMapOf<BatchEvent, EventVersionInfo>()
        // Keeps, per id, only the events carrying the highest version
        batch.forEach {
            val event = it as BatchEvent
            // Where this call returns null, the event never enters either map, so the second pass
            // always keeps it.
            val spanVitalModel =
                (this.target as com.datadog.android.rum.internal.domain.event.a_2).a(event.data) as EventVersionInfo?
            if (spanVitalModel != null) {
                spanVitalModelMap[event] = spanVitalModel
                // The first event seen for an id stores its version; each later event for the same
                // id keeps the larger of the stored and its own version.
                spanVitalBatchIds.compute(
                    spanVitalModel.id,
                ) { _, batchId ->
                    if (batchId == null) {
                        spanVitalModel.version
                    } else {
                        max(spanVitalModel.version, batchId)
                    }
                }
            }
        }

        // Example: events a v1, a v3, b v2 give maxima a→3 and b→2; a v1 is dropped, and a v3 and
        // b v2 are returned.
        return batch.filterNotTo(ArrayList()) {
            val event = it as BatchEvent
            if (event in spanVitalModelMap) {
                val mapEntry = spanVitalModelMap.getValue(event)
                val latestBatchId = spanVitalBatchIds.getValue(mapEntry.id)
                // Every event whose version equals its id's maximum is kept, so two events sharing
                // an id and the top version both stay.
                mapEntry.version != latestBatchId
            } else {
                false
            }
        }
    }

    /**
     * Asks each package fragment of the class's package in turn and returns the first non-null
     * result; fragments that are not FinderPackageFragment are skipped, and the method returns
     * null if no fragment finds the class.
     */
    override fun findClass(classId: ClassId): ClassLookupResult? {
        val providers = PackageFragmentProviders.packageFragments(this.target as PackageFragmentProvider, classId.packageFqName)
        val filteredIt =
            providers.firstNotNullOfOrNull { provider ->
                if (provider is FinderPackageFragment) {
                    provider.classFinder.findClass(classId)
                } else {
                    null
                }
            }
        return filteredIt
    }

    /**
     * This method and the other logging methods below forward to the LogChannel target with a
     * fixed LDLogLevel and their arguments unchanged.
     */
    fun debugWithTwoArgs(
        s: String,
        methodName: Any?,
        target: Any?,
    ) {
        (this.target as LogChannel).logWithTwoArgs(LDLogLevel.DEBUG, s, methodName, target)
    }

    /**
     * Maps the profile installer's result code to its constant name for the log, then hands the
     * code on to the receiver target; codes 9, 0 and unknown codes log an empty message.
     */
    override fun onResultReceived(
        i: Int,
        th: Serializable?,
    ) {
        val msg =
            when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Only codes 6, 7 and 8 are logged as errors with th as the throwable, so a non-Throwable
        // in th fails at the cast; the remaining codes are logged at debug level without it.
        if ((i == 6) || (i == 7) || (i == 8)) {
            Log.e("ProfileInstaller", msg, th as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
        (this.target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun resolveClass(javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2): ClassDescriptor? {
        val outerClass = javaClass.d()

        if (outerClass != null && LightClassOriginKind.SOURCE == null
        ) {
            return null
        }

        // The declaring Java class, if there is one, is wrapped in the same structure type so that
        // it can go through resolveClass recursively; the recursion goes one level per level of
        // nesting.
        val outerClassId =
            javaClass.a.declaringClass?.let { kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2(it) }
        if (outerClassId != null) {
            // A nested class is looked up in the scope of its resolved outer class
            val parentModuleAnnotations = resolveClass(outerClassId)
            val subClassifier: ClassifierDescriptor? =
                parentModuleAnnotations?.innerClassesScope()?.findClassifier(javaClass.f(), NoLookupLocation.FROM_JAVA_LOADER)
            // A missing classifier, or one that is not a ClassDescriptor, gives null.
            return subClassifier as? ClassDescriptor
        }

        // With no declaring class and no d() result, there is nothing to look the class up in.
        if (outerClass == null) {
            return null
        }

        val kGenericClass = outerClass.parent()
        val methodDescriptors = (this.target as PackageFragmentSource).getPackageFragments(kGenericClass)
        // Only the first package fragment is searched; an empty list gives null.
        val javaClassDescriptors =
            methodDescriptors.firstOrNull()?.let {
                it.scopeHolder.javaScope.findClassifierByJavaClass(javaClass.f(), javaClass)
            }
        return javaClassDescriptors
    }

    /**
     * Builds a snapshot of the SDK context from the service target's current values, passing them
     * in SdkContext's constructor order, which places sdkVersion before source.
     */
    override fun getContext(): SdkContext {
        val service = this.target as com.datadog.android.core.internal.b_2
        val site = service.A
        val clientToken = service.n
        val envName = service.q
        val appVersion = service.u
        val serviceName = service.p.serviceName()
        val variant = service.v
        val source = service.s
        val sdkVersion = service.r
        // Example: a device time of 1000 ms and a server time of 1250 ms give a duration of 250
        // ms, stored as 250000000 ns and also as the raw 250.
        val timeInfo =
            service.h.run {
                val start = deviceTimeMillis()
                val end = serverTimeMillis()
                val duration = end - start
                TimeInfo(
                    TimeUnit.MILLISECONDS.toNanos(start),
                    TimeUnit.MILLISECONDS.toNanos(end),
                    TimeUnit.MILLISECONDS.toNanos(duration),
                    duration,
                )
            }

        val processInfo = ProcessInfo(service.t)
        val networkInfo = service.f.networkInfo()
        // A null provider throws UninitializedPropertyAccessException, so getContext fails until
        // the provider is set.
        val deviceInfo = with(
            service.H
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property androidInfoProvider has not been initialized",
                ),
        ) {
            val deviceName = deviceName()
            val deviceModel = deviceModel()
            val deviceType = deviceType()
            val deviceBrand = deviceBrand()
            val architecture = architecture()
            val localeInfo = localeInfo()
            val osVersion = osVersion()
            val osName = osName()
            val osMajorVersion = osMajorVersion()
            DeviceDetails(
                deviceName,
                deviceModel,
                deviceBrand,
                deviceType,
                architecture,
                localeInfo,
                osName,
                osVersion,
                osMajorVersion,
            )
        }
        val userInfo = service.j.userInfo()
        val trackingConsent: TrackingConsent = service.i.consent()
        val appBuildId = service.B
        return SdkContext(
            site,
            clientToken,
            envName,
            appVersion,
            serviceName,
            variant,
            sdkVersion,
            source,
            timeInfo,
            processInfo,
            networkInfo,
            deviceInfo,
            userInfo,
            trackingConsent,
            appBuildId,
            service.I.entries.associate {
                // Keys are cast to String and each feature map is copied with toMap, so later
                // changes to service.I do not show through the returned context.
                it.key as String to (it.value as Map<*, *>).toMap()
            },
        )
    }

    /**
     * Reads the cursor target's current row; every branch passes k(), the raw-contact and contact
     * ids, l() and m(), then its delegated columns in property-index order, and false as the last
     * argument.
     */
    override fun getValue(): ExistingEntity =
        when (this.kind) {
            23 -> {
                // Kind 23: an address built from ten delegated columns, properties[0] to
                // properties[9].
                val cursor = this.target as contacts.core.entities.cursor.a_2
                val properties = contacts.core.entities.cursor.a_2.n
                Address(
                    cursor.k(),
                    cursor.c.rawContactId,
                    cursor.c.contactId,
                    cursor.l(),
                    cursor.m(),
                    cursor.d.read(properties[0], cursor) as AddressEntity.Type?,
                    cursor.e.read(properties[1], cursor) as String?,
                    cursor.f.read(properties[2], cursor) as String?,
                    cursor.g.read(properties[3], cursor) as String?,
                    cursor.h.read(properties[4], cursor) as String?,
                    cursor.i.read(properties[5], cursor) as String?,
                    cursor.j.read(properties[6], cursor) as String?,
                    cursor.k.read(properties[7], cursor) as String?,
                    cursor.l.read(properties[8], cursor) as String?,
                    cursor.m.read(properties[9], cursor) as String?,
                    false,
                )
            }
            24 -> {
                val cursor = this.target as contacts.core.entities.cursor.b_2
                val properties = contacts.core.entities.cursor.b_2.g
                Email(
                    cursor.k(),
                    cursor.c.rawContactId,
                    cursor.c.contactId,
                    cursor.l(),
                    cursor.m(),
                    cursor.d.read(properties[0], cursor) as EmailEntity.Type?,
                    cursor.e.read(properties[1], cursor) as String?,
                    cursor.f.read(properties[2], cursor) as String?,
                    false,
                )
            }
            25 -> {
                val cursor = this.target as contacts.core.entities.cursor.c_2
                val id = cursor.k()
                val rawContactId = cursor.c.rawContactId
                val contactId = cursor.c.contactId
                val isPrimary = cursor.l()
                val isSuperPrimary = cursor.m()
                val properties = contacts.core.entities.cursor.c_2.g
                val type = cursor.d.read(properties[0], cursor) as EventEntity.Type?
                val label = cursor.e.read(properties[1], cursor) as String?
                val dateText = cursor.f.read(properties[2], cursor) as String?
                var date: EventDate? = null
                // A null date text leaves date null.
                if (dateText != null) {
                    // Dates starting with "-" carry no year and use their own format
                    val withoutYear = dateText.startsWith("-")
                    var parsed: Date? = null
                    try {
                        // Text that the chosen format cannot parse is caught as ParseException and
                        // leaves date null; a parsed date keeps the no-year flag, so EventDate can
                        // tell the two cases apart.
                        parsed = if (withoutYear) {
                            EventDateFormats.noYearDateFormat.parse(dateText)
                        } else {
                            EventDateFormats.fullDateFormat.parse(dateText)
                        }
                    } catch (e: ParseException) {
                    }
                    if (parsed != null) {
                        date = EventDate.a(parsed, withoutYear)
                    }
                }
                Event(id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, date, false)
            }
            // Kind 26 reads a single delegated column, the group id, as a nullable Long.
            26 -> {
                val cursor = this.target as GroupMembershipCursor
                GroupMembership(
                    cursor.k(),
                    cursor.c.rawContactId,
                    cursor.c.contactId,
                    cursor.l(),
                    cursor.m(),
                    cursor.groupIdDelegate.read(GroupMembershipCursor.delegatedProperties[0], cursor) as Long?,
                    false,
                )
            }
            27 -> {
                val cursor = this.target as contacts.core.entities.cursor.d_2
                val properties = contacts.core.entities.cursor.d_2.g
                Im(
                    cursor.k(),
                    cursor.c.rawContactId,
                    cursor.c.contactId,
                    cursor.l(),
                    cursor.m(),
                    cursor.d.read(properties[0], cursor) as ImEntity.Protocol?,
                    cursor.e.read(properties[1], cursor) as String?,
                    cursor.f.read(properties[2], cursor) as String?,
                    false,
                )
            }
            28 -> {
                val cursor = this.target as NameCursor
                val properties = NameCursor.delegatedProperties
                Name(
                    cursor.k(),
                    cursor.c.rawContactId,
                    cursor.c.contactId,
                    cursor.l(),
                    cursor.m(),
                    cursor.displayNameDelegate.read(properties[0], cursor) as String?,
                    cursor.givenNameDelegate.read(properties[1], cursor) as String?,
                    cursor.middleNameDelegate.read(properties[2], cursor) as String?,
                    cursor.familyNameDelegate.read(properties[3], cursor) as String?,
                    cursor.prefixDelegate.read(properties[4], cursor) as String?,
                    cursor.suffixDelegate.read(properties[5], cursor) as String?,
                    cursor.phoneticGivenNameDelegate.read(properties[6], cursor) as String?,
                    cursor.phoneticMiddleNameDelegate.read(properties[7], cursor) as String?,
                    cursor.phoneticFamilyNameDelegate.read(properties[8], cursor) as String?,
                    false,
                )
            }
            else -> {
                // Any kind outside 23 to 28 is read as a nickname row, so a wrong kind fails at
                // this cast.
                val cursor = this.target as NicknameCursor
                Nickname(
                    cursor.k(),
                    cursor.c.rawContactId,
                    cursor.c.contactId,
                    cursor.l(),
                    cursor.m(),
                    cursor.nameDelegate.read(NicknameCursor.delegatedProperties[0], cursor) as String?,
                    false,
                )
            }
        }

    /**
     * Returns a copy of the named feature's map, or an empty map when the feature has none.
     */
    override fun getFeatureContext(featureName: String): Map<*, *> =
        ((this.target as com.datadog.android.core.internal.b_2).I[featureName] as Map<*, *>?)?.toMap()
            ?: emptyMap<Any?, Any?>()

    fun debug(arg: Any?) {
        (this.target as LogChannel).log(LDLogLevel.DEBUG, arg)
    }

    /**
     * Replaces the feature's whole map; a null feature throws NullPointerException before anything
     * is stored.
     */
    override fun setFeatureContext(
        featureName: String,
        feature: LinkedHashMap<*, *>?,
    ) {
        (this.target as com.datadog.android.core.internal.b_2).I[featureName] = feature!!
    }

    /**
     * Walks the pool with its iterator, so removal happens in place and skips no connection.
     */
    fun evictAll() {
        val service = this.target as PooledConnections
        val it = service.connections.iterator()
        while (it.hasNext()) {
            val connection = it.next() as okhttp3.internal.connection.a_2
            // Only connections without any allocation are removed and closed
            val socket: Socket? =
                synchronized(connection) {
                    // The check, the removal and the flag are done together under the connection's
                    // monitor, while the socket is closed after the monitor is released.
                    if (connection.p.isEmpty()) {
                        it.remove()
                        connection.j_2 = true
                        connection.d!!
                    } else {
                        null
                    }
                }
            if (socket != null) {
                Closeables.closeQuietly(socket)
            }
        }

        // Once the pool holds no connection, its pending cleanup tasks are cancelled as well.
        if (service.connections.isEmpty()) {
            service.cleanupQueue.cancelAll()
        }
    }

    fun debugWithArg(
        arg: Any?,
        s: String,
    ) {
        (this.target as LogChannel).logWithArg(LDLogLevel.DEBUG, s, arg)
    }

    fun info(arg: String) {
        (this.target as LogChannel).log(LDLogLevel.INFO, arg)
    }

    fun warn(arg: String) {
        (this.target as LogChannel).log(LDLogLevel.WARN, arg)
    }

    fun error(
        arg: String,
        arg2: Serializable?,
    ) {
        (this.target as LogChannel).logWithArg(LDLogLevel.ERROR, arg, arg2)
    }

    /**
     * Kind 13 asks the StringProvider target, kind 10 prints the exception's stack trace, and any
     * other kind uses Object's toString.
     */
    override fun toString(): String =
        when (this.kind) {
            13 -> (this.target as StringProvider).get()
            10 -> {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                (this.target as Exception).printStackTrace(printWriter)
                stringWriter.toString()
            }
            else -> super.toString()
        }

    /**
     * Returns the target Throwable's full stack trace as text, as kind 10's toString does.
     */
    override fun get(): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        (this.target as Throwable).printStackTrace(printWriter)
        return stringWriter.toString()
    }

    fun warnWithArgs(
        arg: String,
        vararg arg2: Any?,
    ) {
        (this.target as LogChannel).logWithArgs(LDLogLevel.WARN, arg, *arg2)
    }

    /**
     * Parses each row the key query returns into a CacheRecord; no row, or more than one row,
     * gives null through singleOrNull.
     */
    fun loadRecord(key: String): CacheRecord? =
        (this.target as com.apollographql.apollo3.cache.normalized.sql.internal.json.apollonormalizedcachesqlite.b_2)
            .Z0(key)
            .a()
            .map { RecordJsonParser.parse(it.key, it.record) }
            .singleOrNull()

    /**
     * Returns null when the descriptor has no map or the map has no value for key.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCached(
        descriptor: TypeDescriptor,
        key: SchemaKey,
    ): Any? = (this.target as ConcurrentHashMap<TypeDescriptor, Map<SchemaKey, Any?>>)[descriptor]?.run { get(key) }

    /**
     * Runs arg under the write lock and returns its result; a ReentrantReadWriteLock cannot
     * upgrade a read lock, so a thread holding read locks would block on its own write request.
     */
    fun write(arg: () -> Any?): Any? {
        val lock = this.target as ReentrantReadWriteLock
        val readLock = lock.readLock()
        val writeHoldCount = lock.writeHoldCount

        // Read locks held by this thread are released before taking the write lock and restored afterwards
        val readLockCount = if (writeHoldCount == 0) lock.readHoldCount else 0
        // Example: a thread holding two read locks and no write lock releases both; if it already
        // holds the write lock, none are released, because re-entering the write lock is allowed.
        for (i in 0 until readLockCount) {
            readLock.unlock()
        }
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            return arg.invoke()
        } finally {
            // The read locks are taken back before the write lock is released, a downgrade the
            // lock permits, so the caller's read holds are restored with no gap.
            for (i in 0 until readLockCount) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    /**
     * Kind 14: a connection pool on the shared TaskScheduler, holding at most maxIdleConnections
     * idle connections for keepAliveDuration.
     */
    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) :
        this(
            PooledConnections(TaskScheduler.shared, maxIdleConnections, keepAliveDuration, timeUnit),
            14,
        )

    /**
     * Kind 20: no core threads and an unbounded maximum; the SynchronousQueue hands each task to
     * an idle thread or starts a new one, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) :
        this(
            ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
            20,
        )
}
