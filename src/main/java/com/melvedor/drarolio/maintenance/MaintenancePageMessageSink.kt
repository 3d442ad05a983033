package com.melvedor.drarolio.maintenance

import java.util.function.Consumer

/**
 * Passes rendered message text to the service's input flow without suspending; like the flow
 * itself, a value nobody collects is dropped.
 */
internal val MaintenancePageService.messageSink: Consumer<String>
    get() = Consumer { text -> inputChannel.tryEmit(text) }
