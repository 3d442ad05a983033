package base

/**
 * The Hilt base of the active escalation list sheet: the app's bottom-sheet dialog base (which drops a show() after
 * state is saved) that injects the sheet's fields on attach.
 */
typealias BaseBottomSheetDialogFragment = HiltActiveEscalationListBase
