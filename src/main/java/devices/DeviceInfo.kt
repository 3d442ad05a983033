package devices

import android.os.Build

/**
 * The identity of the device the app runs on, read once from [Build]. No market-name table ships
 * with the app, so the market name is the model the device reports.
 */
object DeviceInfo {
    val instance: app.device.DeviceInfo by lazy {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        // Order 0: market name first, then the codename.
        app.device.DeviceInfo(manufacturer, 0, model, Build.DEVICE.orEmpty(), model)
    }
}
