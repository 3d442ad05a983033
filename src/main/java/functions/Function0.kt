package functions

/** A function of no arguments that Java code implements by overriding invoke(). */
interface Function0 : () -> Any?
