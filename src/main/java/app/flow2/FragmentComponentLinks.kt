package app.flow2

import app.di2.ActivityComponentImpl
import app.di2.FragmentComponentImpl

/** The activity component a fragment component belongs to, under the name the profile notes base reads. */
internal val FragmentComponentImpl.activityComponent: ActivityComponentImpl get() = activityComponentImpl
