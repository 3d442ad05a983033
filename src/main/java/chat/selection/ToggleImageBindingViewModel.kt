package chat.selection

import app.databinding.ToggleImageBinding
import app.model.StatusPreset

/**
 * The status preset bound to a toggle row (the binding's viewModel variable).
 */
var ToggleImageBinding.viewModel: StatusPreset?
    get() = mViewModel
    set(value) = setViewModel(value)
