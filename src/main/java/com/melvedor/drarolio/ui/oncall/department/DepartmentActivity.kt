/*
 * Shows one department's roles in a list and lets the user download its schedule, start
 * escalation, favourite roles and open chats. The department id and name come from the launching
 * intent. onCreate binds them and the view model to the layout, and wires toolbar, list and button
 * actions to view model calls. It subscribes to the view model's state and one-shot events before
 * asking it to load the department. Activation dialogs report back through onCodeActivated, which
 * starts escalation with the activated code.
 */
package com.melvedor.drarolio.ui.oncall.department

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityDepartmentBinding
import activationcodes.ActivatedCode
import activationdialog.ActivationDialog
import app.graphql.adapters.DepartmentAdapter
import base.BaseActivity
import app.dispatch2.ActivityBindingDelegate
import core.Navigator
import decorations.ListItemDecoratorFor56Icon
import events.EventObserver
import executors.AppExecutors
import extensions.applyScaleTransformationOnClick
import extensions.dpToPx
import extensions.launchInLifecycle
import listing.RoleActionListener
import typefactory.TypeFactory
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext

class DepartmentActivity : BaseActivity(), ActivationDialog.ActivationListener {
    @Inject
    lateinit var typeFactory: TypeFactory

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var navigator: Navigator

    private val binding by ActivityBindingDelegate<ActivityDepartmentBinding>(R.layout.activity_department)
    private val viewModel: DepartmentViewModel by viewModels()

    /**
     * Created on first use, after injection has filled appExecutors and typeFactory. Each row's
     * role action goes to the view model's favoriteRole, which acts only on important contacts.
     */
    private val adapter by lazy {
        DepartmentAdapter(
            appExecutors = appExecutors,
            typeFactory = typeFactory,
            listener = RoleActionListener(viewModel::favoriteRole)
        )
    }

    /**
     * -1 is the default when the extra is missing, so an absent id or an id of -1 throws
     * IllegalStateException on first access.
     */
    private val departmentId by lazy {
        intent.getIntExtra(DEPARTMENT_ID, -1).takeIf { it != -1 } ?: error("Department Id cannot be null")
    }

    private val departmentName by lazy {
        intent.getStringExtra(DEPARTMENT_NAME) ?: error("Department name cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.departmentName = departmentName
        binding.appBar.toolbar.setNavigationOnClickListener { finish() }
        // Returns true for every item, so any menu click counts as handled even though only
        // download_schedule triggers work.
        binding.appBar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.download_schedule -> viewModel.launchDownload(departmentId)
            }
            true
        }
        binding.departmentList.apply {
            adapter = this@DepartmentActivity.adapter
            addItemDecoration(
                ListItemDecoratorFor56Icon(
                    ContextCompat.getDrawable(this@DepartmentActivity, R.drawable.rv_divider),
                    context.dpToPx(56)
                )
            )
        }
        binding.btnStartEscalation.applyScaleTransformationOnClick { viewModel.startEscalation() }
        // A state with null items, as the view model sets while loading or after a load error,
        // empties the list.
        viewModel.state.observe(this, { adapter.items = it.items ?: emptyList() })
        viewModel.teamEvents.observe(this, EventObserver<Unit> { navigator.showTeam(this) })
        viewModel.roleEvents.observe(this, EventObserver<List<core.Role>> { navigator.showRole(this, it) })
        viewModel.teamDetailEvents.observe(this, EventObserver<com.melvedor.drarolio.locating.models.Team> {
            navigator.showTeamDetail(this, it)
        })
        viewModel.errorEvents.observe(this, EventObserver<String> {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // Only events whose invocation yields a non-null session uid open a conversation, and the
        // department name serves as both title and name.
        launchInLifecycle(EmptyCoroutineContext) {
            viewModel.openChatEvent.collect { event ->
                event()?.let { sessionUid ->
                    navigator.openConversation(
                        sessionUid = sessionUid,
                        departmentTitle = departmentName,
                        departmentName = departmentName,
                        ownerUserUid = null
                    )
                }
            }
        }

        // Called last so every observer above is registered before the first state arrives.
        viewModel.loadDepartment(departmentId)
    }

    override fun onCodeActivated(dialog: ActivationDialog, activatedCode: ActivatedCode) {
        dialog.dismiss()
        // Starts escalation half a second after the dialog is dismissed. It passes the activated
        // code and, when the code carries data, its country ISO code.
        Handler().postDelayed(
            { viewModel.startEscalation(dialCodeCountry = activatedCode.data?.countryIsoCode, activatedCode = activatedCode.code) },
            500
        )
    }

    companion object {
        private const val DEPARTMENT_ID = "melvedor:intent-key:departmentId"
        private const val DEPARTMENT_NAME = "melvedor:intent-key:department-name"
    }
}
