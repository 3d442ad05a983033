package X2

import com.datadog.android.api.context.DeviceType

/**
 * Describes the device and system a report comes from: eight text fields read through [a] to [h],
 * and the kind of device through [i].
 */
interface a_2 {
    fun a(): String

    fun b(): String

    fun c(): String

    fun d(): String

    fun e(): String

    fun f(): String

    fun g(): String

    fun h(): String

    fun i(): DeviceType
}
