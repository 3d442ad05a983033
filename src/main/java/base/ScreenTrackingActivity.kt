package base

import app.injection.activity.ActivityInjector

/** ProfileActivity's base: the activity injector's ProfileActivity branch (injectorId 4). */
abstract class ScreenTrackingActivity : ActivityInjector(4)
