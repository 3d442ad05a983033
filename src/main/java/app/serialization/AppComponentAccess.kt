package app.serialization

import modules.AppModule
import java.time.format.DateTimeFormatter

/** The component [LocalDateSerializer] reads its formatter from: the app module's ISO date formatter. */
internal val appComponent: BaseComponent = object : BaseComponent {
    override fun dateFormatter(): DateTimeFormatter = AppModule.createIsoDateFormatter()
}
