package com.melvedor.drarolio.ui.profile

import app.mapping.FlowMapper

// The mapper and the collector pick their behaviour by the given index.
suspend fun ProfileVM.loadProfileTemplate(): Nothing =
    queryState.collect(
        FlowMapper(ProfileCollector(this, 1), 29),
    )
