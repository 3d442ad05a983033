package com.melvedor.drarolio.ui.tasks

import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.appbar.MaterialToolbar

/** The included toolbar of the task list screen, which it sets as its app bar. */
internal val ToolbarPrimaryBinding.appBar: MaterialToolbar get() = toolbar
