package bindings

/**
 * Binding of bottom_sheet_message_priority_type (the mapper makes a ListButtonBinding for it).
 */
typealias BottomSheetMessagePriorityTypeBinding = app.databinding.ListButtonBinding
