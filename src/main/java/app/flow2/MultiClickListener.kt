/*
 * Handles clicks for several unrelated screens in one listener. Mode picks a branch, and that
 * branch casts arg and host to the types it expects, so a mismatched pairing fails with a
 * ClassCastException only when the click happens. Depending on the branch, a click opens phone or
 * email verification, opens the profile activity with an edit mode chosen from the avatar subtype,
 * forwards to a callback, adapter or snackbar listener, shows a tooltip above an EditText, or
 * reports a ViewHolder's adapter position. Only mode 5 uses the clicked view.
 */
package app.flow2

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarBase
import app.avatar.AvatarEmail
import app.avatar.AvatarPhone
import app.avatar.AvatarProfile
import app.avatar.AvatarState
import app.callbacks.ClickCallbackHolder
import app.chat.member.AddFieldOption
import app.imagepicker.model.Folder
import app.imagepicker.FolderAdapter
import app.fonts.FontLoader
import util.CursorUtil
import app.selection.ClickHandler
import androidx.core.content.ContextCompat
import app.tooltip.Tooltip
import app.tooltip.TooltipBuilder
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.ProfileEditMode
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation

// Shared click listener; the meaning of arg and host depends on mode.
class MultiClickListener(
  val mode: Int,
  val arg: Any,
  val host: Any,
) : View.OnClickListener {

  /**
   * Takes the fragment first and the avatar state second, then swaps them so the avatar state
   * becomes arg and the fragment becomes host.
   */
  constructor(featureFlags: Fragment, threadDelegate: AvatarState, mode: Int) : this(
    mode,
    threadDelegate,
    featureFlags
  )

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val fragment = host as ProfileAboutFragment
        // An avatar that is none of the three subtypes below does nothing in this branch.
        when (val avatarData = arg as AvatarBase) {
          is AvatarPhone -> {
            val resetPhonePasswordFail = fragment.getString(R.string.verify_phone_title)
            val key = fragment.getString(R.string.verify_number)
            fragment.navController.navigate(
              ToPhoneValidationNestedDestination(
                destination = PhoneValidationDestination.VisibilityFromProfile,
                title = resetPhonePasswordFail,
                subtitle = key
              )
            )
          }
          is AvatarEmail -> {
            val resetPasswordFail = fragment.getString(R.string.verify_email_title)
            val key = fragment.getString(R.string.signup_verify_email)
            fragment.navController
              .navigate(
                ToEmailValidationNestedDestination(
                  destination = EmailValidationDestination.VisibilityFromProfile,
                  title = resetPasswordFail,
                  subtitle = key
                )
              )
          }
          is AvatarProfile -> {
            // A profile avatar does not navigate; it only asks the view model to update view
            // visibility.
            fragment.emailAndPhoneViewModel.updateViewVisibility()
          }
        }
      }
      1 -> {
        (arg as ClickCallbackHolder).onItemClick.invoke((host as AddFieldOption).value)
      }
      2 -> {
        val fragment: Fragment = host as SettingsFragment
        val context = fragment.requireContext()
        val intent = Intent(context, ProfileActivity::class.java)
        val avatarData = arg as AvatarBase
        // putExtra returns the same Intent, so intent and profileIntent are one object. The
        // recipient id is set for every avatar, but the edit-mode extra is added only for the
        // three matched subtypes.
        val profileIntent = intent.putExtra("melvedor:intent-key:recipient-id", avatarData.recipientId)
        when (avatarData) {
          is AvatarPhone -> profileIntent.putExtra("melvedor:intent-key:edit-mode", ProfileEditMode.AddPhone)
          is AvatarEmail -> profileIntent.putExtra("melvedor:intent-key:edit-mode", ProfileEditMode.AddEmail)
          is AvatarProfile -> profileIntent.putExtra("melvedor:intent-key:edit-mode", ProfileEditMode.EditProfile)
        }
        // Started from the fragment, so the new activity is launched by the fragment's host
        // activity.
        fragment.startActivity(profileIntent)
      }
      3 -> {
        // Same as mode 2 except that host must be a ChatListFragment, so each screen needs its own
        // mode.
        val fragment: Fragment = host as ChatListFragment
        val context = fragment.requireContext()
        val intent = Intent(context, ProfileActivity::class.java)
        val avatarData = arg as AvatarBase
        val profileIntent = intent.putExtra("melvedor:intent-key:recipient-id", avatarData.recipientId)
        when (avatarData) {
          is AvatarPhone -> profileIntent.putExtra("melvedor:intent-key:edit-mode", ProfileEditMode.AddPhone)
          is AvatarEmail -> profileIntent.putExtra("melvedor:intent-key:edit-mode", ProfileEditMode.AddEmail)
          is AvatarProfile -> profileIntent.putExtra("melvedor:intent-key:edit-mode", ProfileEditMode.EditProfile)
        }
        fragment.startActivity(profileIntent)
      }
      4 -> {
        val et = host as EditText
        val illustrationColor = ContextCompat.getColor(et.getContext(), R.color.moin)
        val textColor = ContextCompat.getColor(et.getContext(), R.color.desktop_compat_cursor_interior)
        val context = et.getContext()
        val builder = TooltipBuilder(context)
        // The arrow size is converted to pixels with the system display metrics rather than the
        // EditText's context, and is then rounded to an int.
        val dimensionPixelSize =
          CursorUtil.roundToInt(TypedValue.applyDimension(1, 10f, Resources.getSystem().displayMetrics))
        builder.arrowSize = dimensionPixelSize
        builder.setArrowOrientation(ArrowOrientation.BOTTOM)
        // With 0.5 and ALIGN_ANCHOR, the arrow is centred on the anchor view rather than on the
        // tooltip body.
        builder.arrowPosition = 0.5f
        builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        // In this mode arg must be the tooltip text as a String.
        builder.text = arg as String
        builder.textSize = 14f
        builder.textGravity = 8388611
        val font = FontLoader.load(et.getContext(), R.font.sf_px)
        // If the font fails to load and returns null, the builder's default typeface is kept.
        font?.let { builder.textTypefaceObject = it }
        builder.textColor = textColor
        builder.backgroundColor = illustrationColor
        val balloonAnimation = BalloonAnimation.ELASTIC
        builder.animation = balloonAnimation
        if (balloonAnimation == BalloonAnimation.CIRCULAR) {
          builder.focusable = false
        }
        // The paddings and corner radius are assigned after applyLayoutDefaults, so if that call
        // sets those fields, the explicit values below still win.
        builder.applyLayoutDefaults()
        builder.paddingEnd = CursorUtil.roundToInt(TypedValue.applyDimension(1, 16f, Resources.getSystem().displayMetrics))
        builder.paddingStart = CursorUtil.roundToInt(TypedValue.applyDimension(1, 16f, Resources.getSystem().displayMetrics))
        // The corner radius stays a float, unlike the rounded padding and arrow sizes.
        builder.cornerRadius = TypedValue.applyDimension(1, 4f, Resources.getSystem().displayMetrics)
        builder.dismissOnClick = true
        builder.dismissOnTouchOutside = true
        // The tooltip is anchored to the host EditText, not to the view that was clicked.
        Tooltip.showAbove(Tooltip(context, builder), et)
      }
      // A snackbar action: the listener runs, then the snackbar is dismissed.
      5 -> { (host as View.OnClickListener).onClick(view); (arg as Snackbar).dismiss() }
      6 -> {
        // Here arg is the adapter and host is the folder, which is the reverse of the usual
        // arg/host roles.
        val adapter = arg as FolderAdapter
        val folder = host as Folder
        adapter.onFolderClicked(folder)
      }
      else -> {
        val holder = arg as RecyclerView.ViewHolder
        val listener = host as ClickHandler
        // bindingAdapterPosition is NO_POSITION while the holder is unbound or being removed, so
        // such clicks are dropped instead of passing -1 to the handler.
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) listener.onPositionClicked(pos)
      }
    }
  }
}
