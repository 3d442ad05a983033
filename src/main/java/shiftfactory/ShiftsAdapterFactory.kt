package shiftfactory

/** The shift list's row factory (date and time formatting of shift rows). */
typealias ShiftsAdapterFactory = app.shifts.ShiftsAdapterFactory
