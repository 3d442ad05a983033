package app.spinner

import app.models.roster.Site

// Names that files of the first commit import from app.spinner for classes that stand elsewhere.
/** PowerSpinner's adapter interface, for the on-call screen's site spinner. */
typealias SpinnerCallback = com.skydoves.powerspinner.PowerSpinnerInterface<Site>
/** PowerSpinner's selection listener, for the on-call screen's site spinner. */
typealias SelectionListener = com.skydoves.powerspinner.OnSpinnerItemSelectedListener<Site>
