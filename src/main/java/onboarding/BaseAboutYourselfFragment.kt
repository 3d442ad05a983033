package onboarding

/** The plain fragment base of TellAboutYourselfFragment (no generated Hilt base stands for it). */
typealias BaseAboutYourselfFragment = androidx.fragment.app.Fragment
