package app.logging

import com.launchdarkly.logging.LDLogAdapter
import com.launchdarkly.logging.LDLogLevel

/** A LaunchDarkly log channel: where an LDLogger's messages for one logger name go. */
typealias LogChannel = LDLogAdapter.Channel

/** A format string with one argument. */
fun LogChannel.logWithArg(level: LDLogLevel, format: String, arg: Any?) = log(level, format, arg)

/** A format string with two arguments. */
fun LogChannel.logWithTwoArgs(level: LDLogLevel, format: String, arg1: Any?, arg2: Any?) = log(level, format, arg1, arg2)

/** A format string with any number of arguments. */
fun LogChannel.logWithArgs(level: LDLogLevel, format: String, vararg args: Any?) = log(level, format, *args)
