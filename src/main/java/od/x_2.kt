package od

// x_2: kotlinx-datetime's LocalDate, made from a java.time.LocalDate by its constructor.
typealias x_2 = kotlinx.datetime.LocalDate
