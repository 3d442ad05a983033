package pinlock

/** The app-lock helper: the tree holds it as com.melvedor.drarolio.ui.applock.PinLockHelper. */
typealias PinLockHelper = com.melvedor.drarolio.ui.applock.PinLockHelper
