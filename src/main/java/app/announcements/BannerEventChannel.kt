package app.announcements

import com.melvedor.drarolio.announcements.BannerConfigFFEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Passes on that the banner flag [flagKey] changed. This never suspends; with no room in the
 * buffer the event is dropped and false is returned.
 */
internal fun MutableSharedFlow<BannerConfigFFEvent>.update(flagKey: String): Boolean =
    tryEmit(BannerConfigFFEvent(flagKey))
