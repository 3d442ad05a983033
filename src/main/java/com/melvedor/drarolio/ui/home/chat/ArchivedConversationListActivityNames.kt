package com.melvedor.drarolio.ui.home.chat

import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.appbar.MaterialToolbar

/** The included toolbar of the archived conversation list, which it sets as its action bar. */
internal val ToolbarPrimaryBinding.banner: MaterialToolbar get() = toolbar
