package accessibility

/** An accessibility action's handler (androidx.core's AccessibilityViewCommand) and its arguments. */
typealias ViewCommand = androidx.core.view.accessibility.AccessibilityViewCommand
typealias CommandArguments = androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
