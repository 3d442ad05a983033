package com.melvedor.drarolio.ui.templatemessage

import androidx.fragment.app.FragmentFactory
import app.di2.ActivityComponentImpl
import app.fragments.MessageTemplateComponent

/**
 * The fragment factory of the activity component, which the template screen sets before its fragments are created (as
 * the template details screens take it).
 */
internal val MessageTemplateComponent.formPagerAdapterFactory: FragmentFactory
    get() = (this as ActivityComponentImpl).fragmentFactoryProvider.get()
