package telemetry2

/** The device part of a telemetry event is the [Device] record. */
typealias DeviceInfo = Device
