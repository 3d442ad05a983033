package com.melvedor.drarolio.ui.oncall.department

import androidx.fragment.app.FragmentFactory
import app.di2.ActivityComponentImpl
import app.fragments.MessageTemplateComponent

/**
 * The fragment factory of the activity component, which the calendar screen sets before its fragments are created (as
 * the template details screens take it).
 */
internal val MessageTemplateComponent.fragmentFactory: FragmentFactory
    get() = (this as ActivityComponentImpl).fragmentFactoryProvider.get()
