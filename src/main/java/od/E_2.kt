package od

/**
 * The factory side of [F_2]: `E_2.a()` gives the device's current default zone.
 */
typealias E_2 = F_2.Companion
