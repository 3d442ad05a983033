package com.melvedor.drarolio.ui.auth.signup.aboutself

import onboarding.AboutYourselfModel

/** The form's last name. */
internal var AboutYourselfModel.lastName: String
    get() = lasName
    set(value) {
        lasName = value
    }

/** The form's job title. */
internal var AboutYourselfModel.jobTitle: String
    get() = job
    set(value) {
        job = value
    }
