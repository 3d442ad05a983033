/*
 * Turns app actions into named analytics events: each method builds a fixed event name and a
 * property map, or null when the event has no properties, and passes both to the wrapped tracker's
 * trackEvent. The class also implements the tracker interface itself through Kotlin delegation.
 * Callers can therefore use it wherever the plain tracker is expected, and every other tracker
 * call goes straight to the same delegate. Typed arguments such as chat type, priority, privilege
 * and work status are reduced to their rawValue before sending.
 */
package app.analytics.events

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.WorkStatus
import app.analytics.events.AnalyticsTracker as AnalyticsClient

/**
 * Logs app-specific events through the wrapped [AnalyticsClient].
 */
public class AnalyticsEventLogger(internal val delegate: AnalyticsClient) : AnalyticsClient by delegate {

    public fun logChatCreated(chatId: String, type: ChatType, from: ScreenTrackable) {
        delegate.trackEvent("chat_created", mapOf(
            "chat_id" to chatId,
            "type" to type.rawValue,
            "source" to from.screenSource,
        ))
    }

    public fun logChatMuted(chatId: String) {
        delegate.trackEvent("muted_chat", mapOf(
            "chat_id" to chatId,
        ))
    }

    public fun logChatUnmuted(chatId: String) {
        delegate.trackEvent("unmuted_chat", mapOf(
            "chat_id" to chatId,
        ))
    }

    /**
     * Uses the same event name as logPushNotificationReceived, so the in_app flag set to true is
     * the only property that marks a notification received inside the app.
     */
    public fun logInAppPushNotificationReceived(type: MessagePriority) {
        delegate.trackEvent("push_notification_received", mapOf(
            "in_app" to true,
            "notification_type" to type.rawValue,
        ))
    }

    public fun logMemberPrivilegeChanged(chatId: String, privilege: ChatMemberPrivilege) {
        delegate.trackEvent("change_member_privilege", mapOf(
            "chat_id" to chatId,
            "privilege" to privilege.rawValue,
        ))
    }

    public fun logMessageSent(chatId: String, type: MessageType, priority: MessagePriority) {
        delegate.trackEvent("message_sent", mapOf(
            "chat_id" to chatId,
            "type" to type.rawValue,
            "priority" to priority.rawValue,
        ))
    }

    /**
     * Neither handoff event has properties, so null is passed instead of a map.
     */
    public fun logHandoffCallMasked() {
        delegate.trackEvent("handoff_phone_call_to_system_masked", null)
    }

    public fun logHandoffCallUnmasked() {
        delegate.trackEvent("handoff_phone_call_to_system_unmasked", null)
    }

    /**
     * A null priority becomes an empty string, so notification_type is always present. For
     * example, type = null sends notification_type = "".
     */
    public fun logPushNotificationReceived(type: MessagePriority?) {
        delegate.trackEvent("push_notification_received", mapOf(
            "notification_type" to type?.rawValue.orEmpty()
        ))
    }

    public fun logStatusBannerReviewPressed(userStatus: WorkStatus) {
        delegate.trackEvent("status_updated_banner_review_pressed", mapOf(
            "user_status" to userStatus.rawValue,
        ))
    }

    public fun logStatusUpdateSaved(current: WorkStatus, new: WorkStatus) {
        delegate.trackEvent("update_status_save_pressed", mapOf(
            "user_status" to current.rawValue,
            "new_status" to new.rawValue,
        ))
    }

    /**
     * Carries the same two properties as logTemplateResponseSent, so a press and a later send can
     * be matched by message_id and template_id.
     */
    public fun logTemplateResponseRespondPressed(id: Int, templateId: String) {
        delegate.trackEvent("template_message_respond_pressed", mapOf(
            "message_id" to id,
            "template_id" to templateId,
        ))
    }

    public fun logTemplateResponseSent(id: Int, templateId: String) {
        delegate.trackEvent("template_message_response_sent", mapOf(
            "message_id" to id,
            "template_id" to templateId,
        ))
    }

    public fun viewPrivacyPolicy() {
        delegate.trackEvent("view_privacy_policy", null)
    }

    public fun viewLoginTerms() {
        delegate.trackEvent("view_login_terms", null)
    }

    /**
     * A null region is not replaced here, so the map holds region mapped to null; how that value
     * is sent is up to the tracker.
     */
    public fun setRegion(region: UserRegion?) {
        delegate.trackEvent("set_region", mapOf(
            "region" to region?.rawValue,
        ))
    }

    /**
     * Either argument may be null and is put into the map unchanged, as in setRegion.
     */
    public fun sentLoginCodeEvent(regionCode: String?, loginMethod: String?) {
        delegate.trackEvent("sent_login_code", mapOf(
            "region_code" to regionCode,
            "login_method" to loginMethod,
        ))
    }
}
