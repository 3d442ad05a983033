/*
 * Hosts a single chat screen: it reads the chat id and type from the launching intent, hands them
 * to MessageActivityVM through its state flows, and adds a MessageFragment to the container
 * carrying those values plus any shared text and image URIs. View-model flows are collected on
 * lifecycle-bound coroutines and routed to MessageEventCollector instances, each built with its
 * own index. A new intent swaps the chat in place by popping the fragment's back stack entry by
 * tag and adding a fresh one. The remaining public methods act on the recipient profile: dialing,
 * choosing a contact option, an SMS sheet and a send-page dialog.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.analytics.events.AnalyticsEventLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.injection.activity.ActivityInjector
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.databinding.ActivityMessageBinding
import com.melvedor.drarolio.notification.models.PushNotification
import com.melvedor.drarolio.ui.bottomsheets.SMSNumberSheet
import com.melvedor.drarolio.ui.profile.ChooseContactOptionBottomSheetDF
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.utils.extensions.repeatWhenCreated
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActivityBindingDelegate
import di.FragmentFactoryEntryPoint
import extensions.entryPoint
import extensions.showToast
import app.featureflags.FeatureFlags
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import observer.ObserverWrapper
import app.core.result.OptionSome
import app.util.MessageEventCollector
import app.util.MessageMenuListener
import util.commitFragmentTransaction
import util.dialExtension
import util.dialPhoneNumberWithDefaults
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MessageActivity : ActivityInjector(7) {
    /**
     * Inflates activity_message on first access of binding.
     */
    private val bindingDelegate = ActivityBindingDelegate<ActivityMessageBinding>(R.layout.activity_message)
    val binding: ActivityMessageBinding by bindingDelegate
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModelDelegate = viewModels<MessageActivityVM>()
    private val viewModel: MessageActivityVM by viewModelDelegate
    /**
     * Set in onCreate and replaced in onNewIntent; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var chatId: String
    private lateinit var chatType: ChatType
    /**
     * Prefix for the dial log lines.
     */
    private val logTag = "MessageActivity"

    override fun preCreate() {
        super.preCreate()

        // fragments of this activity are created through the injected factory
        supportFragmentManager.fragmentFactory =
            FragmentFactoryEntryPoint::class.java.entryPoint(this).fragmentFactory()
    }

    /**
     * Hilt fills the injected fields during activity creation, so they must not be read before
     * super.onCreate has run.
     */
    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var appSettings: FeatureFlags

    @Inject
    lateinit var analyticsService: AnalyticsEventLogger

    // the activity closes once only its last back stack entry is left
    override fun onBackPressed() {
        // After onCreate the MessageFragment transaction is on the back stack, so a count of one
        // means only the chat is showing and popping it would leave the container empty.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast with IllegalArgumentException when the launcher omits the chat id.
        chatId = requireNotNull(intent.getStringExtra("melvedor:intent-extra:chat-id")) {
            "chatId is required but was missing"
        }
        // The cast throws if the extra is absent or not a ChatType, so every launcher must supply
        // both extras.
        chatType = intent.getSerializableExtra("melvedor:intent-extra:chat-type") as ChatType

        // Setting the lifecycle owner lets LiveData bound in the layout update it;
        // executePendingBindings applies the bindings at once instead of on the next frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // A separate MessageMenuListener instance also receives the fragment result registered
        // below.
        binding.toolbar.setOnMenuItemClickListener(MessageMenuListener(this))

        // Only on first creation: after recreation the fragment manager restores the existing
        // MessageFragment, and adding another would stack a duplicate.
        savedInstanceState ?: run {
            // pass along any text that was included from the intent containing a shared message
            supportFragmentManager.commit {
                val extraText = intent.getStringExtra(Intent.EXTRA_TEXT)
                val extraImages = intent.getParcelableArrayListExtra<Uri>("melvedor:bundle-key:share-extra-uris")
                val messageFragmentTag = MessageFragment::class.java.simpleName
                add(
                    R.id.container,
                    MessageFragment::class.java,
                    bundleOf(
                        "melvedor:bundle-key:chat-id" to chatId,
                        "melvedor:bundle-key:chat-type" to chatType,
                        "melvedor:bundle-key:share-extra-text" to extraText,
                        "melvedor:bundle-key:share-extra-uris" to extraImages
                    ),
                    messageFragmentTag
                )
                setReorderingAllowed(true)
                // The tag names this back stack entry so onNewIntent can pop it by name.
                addToBackStack(messageFragmentTag)
            }

        }

        // Tied to this activity's lifecycle, so results posted under this key while it is stopped
        // are delivered once it starts again.
        supportFragmentManager.setFragmentResultListener("melvedor:result-key:chosen-option", this, MessageMenuListener(this))

        // Each error message value is shown as a toast.
        viewModel.errorMessageLiveData.observe(this, ObserverWrapper(this::showToast))

        repeatWhenCreated {
            // This shared flow is collected in its own block, apart from the started-scoped
            // collections below.
            viewModel.memberRemovedSharedFlow.collect(MessageEventCollector(this@MessageActivity, 0))
        }

        repeatWhenStartedDefault {
            // Each collect suspends for as long as its flow runs, so each is launched separately;
            // collected in one coroutine, only the first would ever run.
            launch {
                viewModel.typingFlow.collect(MessageEventCollector(this@MessageActivity, 1))
            }

            launch {
                viewModel.escalationFlow.collect(MessageEventCollector(this@MessageActivity, 2))
            }

            launch {
                viewModel.chatEventFlow.collect(MessageEventCollector(this@MessageActivity, 3))
            }

            launch {
                viewModel.chatStartedStateFlow.collect(MessageEventCollector(this@MessageActivity, 4))
            }

            launch {
                viewModel.memberRemovedStateFlow.collect(MessageEventCollector(this@MessageActivity, 5))
            }

            launch {
                // The recipient flow is nullable, so only loaded profiles reach the collector.
                viewModel.recipientFlow.filterNotNull().collect(MessageEventCollector(this@MessageActivity, 6))
            }
        }

        // clear the notifications of this chat, whichever channel they were posted on
        logger.e("Clearing notifications for chat: $chatId")
        val channels = listOf(
            "com.melvedor.drarolio:com.melvedor.drarolio.channel_default:$chatId",
            "com.melvedor.drarolio:com.melvedor.drarolio.channel_urgent:$chatId",
            "com.melvedor.drarolio:com.melvedor.drarolio.channel_stat:$chatId"
        )
        // Notifications are cancelled by ids computed as the String hashCode of each key, so one
        // is cleared only if it was posted under the id derived from that same key.
        channels.map { it.hashCode() }.forEach { notificationHelper.cancelNotification(it) }

        // hand the chat type and id to the view model
        viewModel.participantStateFlow.value = OptionSome(chatType)

        // The chat id is wrapped as ChatId before it reaches the view model.
        viewModel.chatStateFlow.value = OptionSome(ChatId(chatId))

        // log the opening of the chat
        val parameters = mapOf(
            "chat_id" to chatId
        )
        // The same event is logged again from onNewIntent, once for each chat opened.
        analyticsService.tracker.logEvent("open_chat", parameters)
    }

    override fun onNewInAppNotification(notification: PushNotification) {
        logger.d("InAppNotification received")
        // A notification for the chat already on screen is dropped, since the user is reading it;
        // others are shown in-app.
        if (chatId != notification.chatId) {
            notificationHelper.sendInAppChatNotification(notification)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // the chat is taken from the new intent and shown in a single transaction
        setIntent(intent)

        // Reads this.intent, which setIntent has just replaced, so the values come from the new
        // intent; the same non-null rule as onCreate applies.
        chatId = requireNotNull(this.intent.getStringExtra("melvedor:intent-extra:chat-id")) {
            "chatId is required but was missing"
        }
        chatType = this.intent.getSerializableExtra("melvedor:intent-extra:chat-type") as ChatType

        viewModel.participantStateFlow.value = OptionSome(chatType)

        viewModel.chatStateFlow.value = OptionSome(ChatId(chatId))

        // log the opening of the chat
        val parameters = mapOf(
            "chat_id" to chatId
        )
        analyticsService.tracker.logEvent("open_chat", parameters)

        // remove the current MessageFragment
        val messageFragmentTag = MessageFragment::class.java.simpleName
        // Popping by name inclusive removes the tagged entry and anything above it; the pop is
        // queued before the commit below, so the old fragment goes before the new one is added.
        supportFragmentManager.popBackStack(messageFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // commit a new instance of MessageFragment
        supportFragmentManager.commit {
            // pass along any text that was included from the intent containing a shared message
            val extraText = this@MessageActivity.intent.getStringExtra(Intent.EXTRA_TEXT)
            val extraImages = this@MessageActivity.intent.getParcelableArrayListExtra<Uri>("melvedor:bundle-key:share-extra-uris")
            // This transaction is added to the back stack under the tag, so the next new intent can
            // pop it by name. Its entry is the only one, so back finishes the activity.
            add(
                R.id.container,
                MessageFragment::class.java,
                bundleOf(
                    "melvedor:bundle-key:chat-id" to chatId,
                    "melvedor:bundle-key:chat-type" to chatType,
                    "melvedor:bundle-key:share-extra-text" to extraText,
                    "melvedor:bundle-key:share-extra-uris" to extraImages
                ),
                messageFragmentTag
            )
            setReorderingAllowed(true)
            addToBackStack(messageFragmentTag)
        }
    }

    @Suppress("unused")
    fun dialPhoneNumber(number: String, isCall: Boolean) {
        // The dial result is passed through unchanged and only logged.
        dialPhoneNumberWithDefaults(number, isCall).also {
            logger.e("dial success: $it")
        }

    }

    /**
     * Dials the support number and passes the target as an extension with its plus sign stripped,
     * so "+441234" is sent as "441234".
     */
    fun dialPhoneNumberMasked(number: String) {
        logger.e("[$logTag]->dialPhoneNumberMasked: dialing masked number")
        logger.e("[$logTag] dialing masked number")

        val maskNumber = supportPhoneNumber

        val dialSuccess = dialExtension(this, maskNumber, number.replace("+", ""))
        logger
            .e(
                "[$logTag]->dialPhoneNumberMasked: dial masked",
                mapOf(
                    "success" to dialSuccess,
                    "mask" to maskNumber
                )
            )
    }

    /**
     * Prompts for which contact option they prefer
     */
    fun chooseAddress(contactMethod: (Address) -> Boolean, onAddressSelect: (Address) -> Unit) {
        // get the profile
        val profile = viewModel.recipientFlow.value

        // A missing profile becomes an empty list, so a null recipient reaches the zero case and
        // nothing happens; for example, three addresses of which the predicate accepts two open
        // the sheet with those two.
        profile
            ?.addresses
            .orEmpty()
            .filter(contactMethod)
            // a single option is used right away, several are offered in a sheet

            .let { contactOptions ->

                when (contactOptions.size) {
                    0 -> return // do nothing
                    1 -> return onAddressSelect(contactOptions.first()) // selected immediately

                    // show the dialog
                    else -> {
                        val tag = ChooseContactOptionBottomSheetDF::class.java.simpleName
                        ChooseContactOptionBottomSheetDF()
                            .apply {
                                arguments = Bundle().apply {
                                    // Only the filtered options are handed to the sheet.
                                    putParcelableArrayList("melvedor:bundle-key:contact-options", ArrayList(contactOptions)) // the bundle needs an ArrayList
                                }
                            }
                            .show(supportFragmentManager, tag)
                    }
                }

            }

    }

    /**
     * Recomputed on each read from the current network country.
     */
    val supportPhoneNumber: String
        get() {
            val number = "+16045550100"

            // use a different number if inside the US
            val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            // An English locale keeps lowercasing independent of the device language; an empty ISO
            // code, with no network, falls through to the default number.
            val locale = manager.networkCountryIso.lowercase(Locale.ENGLISH)
            if (locale == "us") {
                return "+12065550100"
            }
            return number
        }

    /**
     * Show the SMS sheet for the given number
     */
    fun showSmsSheet(number: String) {
        // get the profile from view model
        val profile = viewModel.recipientFlow.value ?: return
        // Returns silently when no recipient profile has loaded yet.
        val userId = profile.id
        val name = profile.fullName

        val args = Bundle().apply {
            putString("bundle_user_id", userId)
            putString("bundle_sms_title", name)
            putString("bundle_sms_number", number)
            // The analytics source is fixed to this value for every sheet opened from this screen.
            putString("bundle_analytic_source", "ExampleChatView")
        }

        // push the fragment
        val fragment = SMSNumberSheet()
            .apply {
                arguments = args
            }

        supportFragmentManager.commitFragmentTransaction(fragment)
    }

    fun showSendPageSheet(address: Address) {
        val recipientChatProfile = viewModel.recipientFlow.value ?: return

        // An id that does not parse as a UserId ends the call without showing anything.
        val userId = when (val parsedId = UserId.parse(recipientChatProfile.id)) {
            is OptionSome -> parsedId.value
            else -> return
        }

        val userName = recipientChatProfile.fullName

        // check for an existing send page DF (and don't launch multiple)
        supportFragmentManager.findFragmentByTag("SendPageDF") ?: run {
            supportFragmentManager.commit {
                // push the SendPageDF to this Activity's FragmentManager
                setReorderingAllowed(true)
                // Added without a container id, so the fragment supplies its own window instead of
                // a view in this layout.
                add(
                    SendPageDF::class.java,
                    bundleOf(
                        "melvedor:args-key:user-id" to userId,
                        "melvedor:args-key:name" to userName,
                        "melvedor:args-key:address" to address,
                    ),
                    "SendPageDF"
                )
            }
        }
    }

    /**
     * onCreate and onNewIntent read the same key literals as these constants, so a change to
     * either must be matched in the other.
     */
    companion object {
        /** The extra holding the id of the chat to open. */
        const val EXTRA_CHAT_ID = "melvedor:intent-extra:chat-id"

        /** The extra holding the type of the chat to open. */
        const val EXTRA_CHAT_TYPE = "melvedor:intent-extra:chat-type"

        /** The screen's delegated properties, which its Java collectors read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(MessageActivity::binding, MessageActivity::viewModel)
    }
}
