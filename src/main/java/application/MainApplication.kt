package application

/**
 * The app's Application class, as the flow collectors name it when they read strings: MelveDor.
 */
typealias MainApplication = com.melvedor.drarolio.MelveDor
