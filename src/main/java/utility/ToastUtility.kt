package utility

/**
 * The toast helper ClickDispatcher calls as ToastUtility: util.CursorUtil's showToast.
 */
typealias ToastUtility = util.CursorUtil
