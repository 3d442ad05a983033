/*
 * Names a fixed set of date and time pattern strings, from an ISO timestamp with a literal Z down
 * to short hour and month forms.
 */
package com.melvedor.drarolio.di

class DateTimeModule {
    enum class FormatStyle(val pattern: String) {
        ISO("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        H24Short("HH:mm"),
        AtH24Short("'at' HH:mm"),
        H24Medium("HH:mm:ss"),
        YearMonthShort("MMM yyyy"),
        DayMonthShort("EEE, MMM d"),
        DateWithMonthShort("dd/MMM/yyyy"),
        LocalDateTime("dd/MMM/yyyy, HH:mm")
    }
}
