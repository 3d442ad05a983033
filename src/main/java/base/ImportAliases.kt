package base

// Names that files of the first commit import from base for classes that stand elsewhere.
typealias BaseBroadcastReceiver = android.content.BroadcastReceiver
