package com.melvedor.drarolio.ui.oncall

import com.skydoves.powerspinner.PowerSpinnerView
import escalation.PropertyChangeHandler

/**
 * The site spinner's outside-touch listener given as the shared [PropertyChangeHandler] (its kind 1
 * dismisses the spinner): the touched view and event are passed on to it.
 */
internal fun PowerSpinnerView.setOnSpinnerOutsideTouchListener(handler: PropertyChangeHandler) =
    setOnSpinnerOutsideTouchListener { view, event -> handler.invoke(view, event) }
