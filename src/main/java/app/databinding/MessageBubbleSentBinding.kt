package app.databinding

/** The sent text message row's binding (layout escalation_options) under the name its bubble holder uses. */
typealias MessageBubbleSentBinding = EscalationOptionsBinding
