package locating

// Names that files of the first commit import from locating for classes that stand elsewhere.
/** The locating tab: who is on call (OnCallFragment finds them through the locating service). */
typealias LocatingFragment = com.melvedor.drarolio.ui.oncall.OnCallFragment
