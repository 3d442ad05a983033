/*
 * Shows the department escalation form, bound to a view model that is scoped to the
 * departmentEscalation navigation graph and created from an Escalation.Builder. The builder from
 * EscalationBuilderSupplier takes precedence, and the one in the navigation arguments is the
 * fallback. The view binding exists only between onCreateView and onDestroyView. onViewCreated
 * binds the view model, registers the back-press and card-click handlers and observes the view
 * model's LiveData through the view lifecycle. The companion inflates number-picker layouts from a
 * list of strings and a preselected index.
 */
package com.melvedor.drarolio.ui.home.escalation.department

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.melvedor.drarolio.R
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.utils.extensions.assistedNavGraphViewModel
import app.databinding.EscalationFormBinding
import app.databinding.PickerLayoutBinding
import app.escalation.department.DepartmentEscalationClickHandler
import app.escalation.department.DepartmentEscalationFragmentArgs
import app.escalation.department.DepartmentEscalationFragmentBase
import departmentescalation.DepartmentEscalationVMFactory
import app.escalation.department.EscalationBuilderSupplier
import app.escalation.department.NumberPickerValueListener
import javax.inject.Inject
import uiutils.onBackPressedDispatcher
import uiutils.spToPx
import viewutils.showToast
import viewutils.throttleClick

class DepartmentEscalationFragment : DepartmentEscalationFragmentBase() {

    /**
     * Field-injected; it must be set before viewModel is first read, because the factory lambda
     * dereferences it, and an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: DepartmentEscalationVMFactory

    private val navArgs by navArgs<DepartmentEscalationFragmentArgs>()

    /**
     * Nullable backing field, so the fragment does not hold a destroyed view hierarchy while it
     * stays alive, for example on the back stack.
     */
    private var _binding: EscalationFormBinding? = null

    val binding: EscalationFormBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    private val escalationBuilder by lazy(EscalationBuilderSupplier(this, 0))

    /**
     * The graph entry R.id.departmentEscalation owns the instance, so destinations inside that
     * graph share it. The lambda runs only when no instance exists yet, so a changed builder later
     * has no effect.
     */
    val viewModel by assistedNavGraphViewModel<DepartmentEscalationVM>(R.id.departmentEscalation) {
        val builder = (escalationBuilder as Escalation.Builder?) ?: navArgs.builder
        viewModelFactory.create(builder)
    }

    val pickerDialog by lazy(LazyThreadSafetyMode.NONE, EscalationBuilderSupplier(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EscalationFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // From here until the next onCreateView, reading binding throws IllegalStateException from
        // checkNotNull.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DepartmentEscalationFragment.viewModel
            // Uses the same precedence as the view model's builder, so the form's origin matches
            // the builder the view model was created with.
            origin = (escalationBuilder as Escalation.Builder?)?.origin ?: navArgs.builder.origin
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not
        // duplicated when the view is recreated.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = DepartmentEscalationClickHandler(this, 2))
        binding.cvDepartment.throttleClick(DepartmentEscalationClickHandler(this, 3))
        binding.cvEscalationLogic.throttleClick(DepartmentEscalationClickHandler(this, 4))
        // Each observer uses viewLifecycleOwner instead of the fragment, so a recreated view does
        // not stack a second observer on the same LiveData.
        viewModel.selectedDepartment.observe(viewLifecycleOwner, this::showToast)
        viewModel.supportingInfoText.observe(viewLifecycleOwner, Observer(DepartmentEscalationClickHandler(this, 5)))
        viewModel.departmentEscalationUseCaseEvents.observe(viewLifecycleOwner, Observer(DepartmentEscalationClickHandler(this, 6)))
        viewModel.failureState.observe(viewLifecycleOwner, Observer(DepartmentEscalationClickHandler(this, 7)))
    }

    companion object {

        // Builds a number picker showing displayedValues with selectedValue preselected.
        @JvmStatic
        fun createPickerBinding(
            fragment: DepartmentEscalationFragment,
            label: String,
            description: String,
            displayedValues: Array<String>,
            selectedValue: Int,
            onValueChange: (PickerLayoutBinding, Int) -> Unit
        ): PickerLayoutBinding {
            return PickerLayoutBinding.inflate(fragment.layoutInflater).apply pickerBinding@{
                labelText.text = label
                descriptionText.text = description
                numberPicker.apply {
                    minValue = 0
                    // Picker positions are indices into displayedValues. For three strings the
                    // range is 0 to 2, and selectedValue must be one of those indices. An empty
                    // array gives maxValue -1.
                    maxValue = displayedValues.lastIndex
                    this.displayedValues = displayedValues
                    // NumberPicker.setTextSize exists only from API 29, so older devices keep the
                    // default text size.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        setTextSize(fragment.requireContext().spToPx(16))
                    // The preselection happens before the listener is attached, so onValueChange
                    // only sees changes made after setup.
                    value = selectedValue
                    // this@pickerBinding is the PickerLayoutBinding, not the NumberPicker that the
                    // inner apply makes the receiver.
                    setOnValueChangedListener(NumberPickerValueListener(onValueChange, this@pickerBinding))
                }
            }
        }
    }
}
