package app.update

// Play Core's in-app update manager factory, under the name the providers import.
typealias UpdateManagerFactory = com.google.android.play.core.appupdate.AppUpdateManagerFactory
