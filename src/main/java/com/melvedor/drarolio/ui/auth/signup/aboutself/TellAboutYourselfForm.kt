package com.melvedor.drarolio.ui.auth.signup.aboutself

import onboarding.AboutYourselfModel

/** The about-yourself form: first name, last name and job, reported together on each change. */
typealias TellAboutYourselfForm = AboutYourselfModel

/** Called with the first name, last name and job whenever one of them changes. */
internal val TellAboutYourselfForm.onChange: ((firstName: String, lastName: String, job: String) -> Unit)?
    get() = onChanged
