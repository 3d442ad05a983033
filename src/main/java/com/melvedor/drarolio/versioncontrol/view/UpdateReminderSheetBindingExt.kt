package com.melvedor.drarolio.versioncontrol.view

import app.databinding.MainBinding
import com.google.android.material.button.MaterialButton

/** The update reminder sheet's "update now" button, the binding's primary one. */
internal val MainBinding.positiveButton: MaterialButton get() = primaryButton
