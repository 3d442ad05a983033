package app.serialization

import java.time.format.DateTimeFormatter

/**
 * What [LocalDateSerializer] takes from the app's component: the formatter that LocalDate values
 * are written with and read from in JSON.
 */
internal interface BaseComponent {
    fun dateFormatter(): DateTimeFormatter
}
