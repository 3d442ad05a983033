package com.melvedor.drarolio.ui

// The home screen's state collector (app.flow.mapping.HomeStateCollector) under the name
// HomeStateEffectCollector uses; its kind 9 opens the change-status screen.
typealias HomeFlowCollector = app.flow.mapping.HomeStateCollector
