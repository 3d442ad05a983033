package base

// Names that files of the first commit import from base for classes that stand elsewhere.
// MarkAsReadReceiver's base: its Hilt base, which injects its fields on the first broadcast.
typealias BaseBroadcastReceiver = HiltMarkAsReadReceiver
