package com.melvedor.drarolio.onboarding.welnoro.emailverification.invite

import app.databinding.InviteOptionsBinding
import com.google.android.material.button.MaterialButton

/** The invite step's skip button: the screen's action button under the options (action_button). */
internal val InviteOptionsBinding.skipStepBtn: MaterialButton get() = actionButton
