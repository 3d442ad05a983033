package di

/** The activity's Hilt component, under the name the contact selection factory imports. */
typealias ActivityComponent = app.di2.ActivityComponentImpl
