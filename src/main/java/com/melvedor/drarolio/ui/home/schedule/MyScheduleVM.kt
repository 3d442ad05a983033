/*
 * Loads the organization's timezone once, when the view model is created, and exposes two things
 * as flows: a one-shot error message and a banner comparing that zone with the device zone. The
 * init coroutine either fills in the banner text and visibility or emits a string resource ID on
 * failure. The schedule screen reads the shift paging source, formatters, context and paging
 * configuration through internal members, and keeps its current paging flow in load.
 */
package com.melvedor.drarolio.ui.home.schedule

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.melvedor.drarolio.R
import com.melvedor.drarolio.organizations.OrganizationService
import config.PageConfig
import di.BaseApplication
import app.featureflags.FeatureFlags
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.RepositoryError
import app.data.query.ApolloDataSource
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
class MyScheduleVM(
    private val fetchMyShiftsPagingUseCase: ApolloDataSource,
    private val ffs: FeatureFlags,
    internal val dayFormatter: DateTimeFormatter,
    private val organizationRepository: OrganizationService,
    internal val context: BaseApplication
) : ViewModel() {
    internal var selectedDate: LocalDate? = null
    /**
     * Held as Flow<*> and cast back in load's getter; the cast is unchecked, so a flow of another
     * element type would fail only when its items are used.
     */
    private var shiftsFlow: Flow<*>? = null

    /** The shift pages of [selectedDate] as the schedule collects them again (null until the first load). */
    @Suppress("UNCHECKED_CAST")
    internal var load: Flow<PagingData<Any>>?
        get() = shiftsFlow as Flow<PagingData<Any>>?
        set(value) {
            shiftsFlow = value
        }

    /** The use case the schedule pages its shifts from. */
    internal val myShiftsPagingUseCase get() = fetchMyShiftsPagingUseCase
    /**
     * Formats in the default locale, for example "Mar 5"; the separator headers put it after the
     * word for today.
     */
    internal val dayMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d")

    /**
     * Emits string resource IDs; with one extra buffer slot and DROP_OLDEST, tryEmit never
     * suspends or fails, a lagging collector gets only the newest message, and a message emitted
     * with no collector present is lost because nothing is replayed.
     */
    private val errorMessages = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorMessagesFlow = errorMessages.asSharedFlow()

    /**
     * Stays false unless the organization zone is known, the feature flag is on and the whole-hour
     * offsets differ.
     */
    private val timezoneBannerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val timezoneBannerVisibleFlow = timezoneBannerVisible.asStateFlow()

    /**
     * Stays empty unless the organization zone is known and the flag is on; the text is then set
     * even when the banner stays hidden.
     */
    private val timezoneBannerText: MutableStateFlow<String> = MutableStateFlow("")
    val timezoneBannerTextFlow = timezoneBannerText.asStateFlow()

    init {
        viewModelScope.launch {
            organizationRepository.api.getOrganizationTimezone().fold(
                ifLeft = { error ->
                    when (error) {
                        is RepositoryError.NetworkError -> errorMessages.tryEmit(
                            R.string.network_failure
                        )

                        is RepositoryError.UnknownError -> errorMessages.tryEmit(R.string.something_went_wrong)
                    }
                },
                ifRight = { organizationTimezone ->
                    val orgTimezone: String? = organizationTimezone?.rawValue

                    if (orgTimezone != null && ffs.isEnabled("organization-timezone-banner")) {
                        // Both offsets are taken at the same instant and compared in whole hours
                        val androidTimeZoneId: String = kotlinx.datetime.TimeZone.currentSystemDefault().id
                        val now = System.currentTimeMillis()
                        val androidTimezoneOffset: Long =
                            TimeZone.getTimeZone(androidTimeZoneId).getOffset(
                                now
                            ).toLong()
                        // An ID that TimeZone does not recognise resolves to GMT, so an unknown
                        // organization zone counts as offset 0.
                        val orgTimezoneOffset = TimeZone.getTimeZone(orgTimezone).getOffset(
                            now
                        )
                        // Long division truncates toward zero: +5:30 (19,800,000 ms) gives 5 and
                        // -3:30 gives -3, so zones whose offsets share the same whole-hour part
                        // compare equal.
                        val androidTimezoneOffsetHours =
                            androidTimezoneOffset / TimeUnit.HOURS.toMillis(1)
                        val orgTimezoneOffsetHours =
                            orgTimezoneOffset / TimeUnit.HOURS.toMillis(1)

                        timezoneBannerText.value =
                            context.getString(
                                R.string.org_timezone_bar,
                                orgTimezone,
                                orgTimezoneOffsetHours,
                                androidTimeZoneId,
                                androidTimezoneOffsetHours
                            )
                        // For example, a device at +1:00 and an organization at -5:00 give 1
                        // versus -5, so the banner shows; equal hour values keep it hidden.
                        timezoneBannerVisible.value =
                            androidTimezoneOffsetHours != orgTimezoneOffsetHours
                    }
                }
            )
        }
    }

    companion object {
        internal val pagingConfig: PageConfig = PageConfig(30, 10, false, 30, 200, 300)
    }
}
