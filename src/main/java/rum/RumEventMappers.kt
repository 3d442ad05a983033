package rum

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent

/**
 * The event mappers given to the RUM configuration at start-up. Each one hands its event on
 * unchanged, so every error, resource and long task event is sent.
 */
object RumEventMappers {

    val errorEventMapper: EventMapper<ErrorEvent> = EventMapper { event -> event }

    val resourceEventMapper: EventMapper<ResourceEvent> = EventMapper { event -> event }

    val longTaskEventMapper: EventMapper<LongTaskEvent> = EventMapper { event -> event }
}
