package app.home.status

import android.widget.ImageButton
import app.databinding.ButtonBarBinding
import com.google.android.material.button.MaterialButton

// The unmasked-notifications sheet's views under the names UnmaskedNotificationsAlertDF uses: its
// binding (bottom_sheet_notifications_unsecured) holds the close icon and three actions in order.
internal val ButtonBarBinding.btnOpenSettings: MaterialButton get() = primaryButton
internal val ButtonBarBinding.btnLearnMore: MaterialButton get() = secondaryButton
internal val ButtonBarBinding.btnRemindMe: MaterialButton get() = tertiaryButton
internal val ButtonBarBinding.btnClose: ImageButton get() = backButton

/** The layout's index variable (setIndex has no Java getter, so Kotlin sees no property). */
internal var ButtonBarBinding.index: Int?
    get() = mIndex
    set(value) = setIndex(value)

internal val ButtonBarBinding.title: android.widget.TextView get() = titleView
