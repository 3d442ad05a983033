package devicename

import devices.DeviceInfo

/**
 * Gives the consumer-facing name of the current device.
 */
object DeviceNameLookup {
    /** The market name of the current device, or null when the device reports none. */
    @JvmStatic
    fun getDeviceName(): String? = DeviceInfo.instance.marketName.takeIf { it.isNotBlank() }
}
