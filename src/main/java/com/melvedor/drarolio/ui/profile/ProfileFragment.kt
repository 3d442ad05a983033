/*
 * Shows a tab pager for the profile, titling each tab by its position, and reacts to the
 * activity-scoped view model while the view is started: each error event navigates to the error
 * screen, and note counts go to an updater that reaches the tabs through requireBinding.
 */
package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.TabsPagerBinding
import kotlinx.coroutines.launch
import app.flow2.ProfileFragmentBase
import app.flow2.ProfilePagerAdapter
import app.flow2.ProfileTabTitleUpdater

class ProfileFragment : ProfileFragmentBase() {

  lateinit var analyticsEventLogger: AnalyticsEventLogger

  private var _binding: TabsPagerBinding? = null
  /**
   * Throws IllegalStateException outside onCreateView to onDestroyView, so callers must stay
   * within the view's lifetime.
   */
  private val binding: TabsPagerBinding
    get() = checkNotNull(_binding) { "_binding is required but was null" }

  /** The binding, for the tab title updater (ProfileTabTitleUpdater); throws outside the view's lifetime. */
  fun requireBinding(): TabsPagerBinding = binding

  /**
   * Resolved once, at the first error event, then cached.
   */
  private val navController by lazy { findNavController() }
  internal val profileViewModel: ProfileVM by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = TabsPagerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Must precede clearing _binding, since binding throws once it is null.
    binding.pager.adapter = null
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.pager.adapter = ProfilePagerAdapter(childFragmentManager, lifecycle)

    // NotesTab shows a zero count until a note count arrives; any other position besides the two
    // constants throws.
    TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
      when (position) {
        UserDetailsTab -> "Personalyze"
        NotesTab -> "My Notes : 0"
        else -> error("")
      }.also { tab.text = it }
    }.attach()

    // Both collectors run side by side in this block.
    viewLifecycleOwner.repeatWhenStartedDefault {
      launch {
        // Each error event navigates again, passing a null argument.
        profileViewModel.errorEventsFlow.collect {
          navController.navigate(
            ProfileFragmentDirections.actionProfileToErrorPlacesFragment(
              null,
            ),
          )
        }
      }

      launch {
        profileViewModel.noteCounts.collect(
          ProfileTabTitleUpdater(this@ProfileFragment),
        )
      }
    }

    binding.pager.registerOnPageChangeCallback(
      object: OnPageChangeCallback() {
        // Page selection is ignored.
        override fun onPageSelected(position: Int) {
        }
      },
    )
  }

}
