/*
 * Collects UI events for MessageActivity and acts on each one by kind, never suspending and always
 * returning Unit. Kind 0 finishes the activity. Kinds 1 to 3 show a banner with different text and
 * color. Kind 4 opens a new MessageActivity for an emitted Chat. Kind 5 opens ProfileActivity for
 * an emitted recipient id. Any other kind reads a UserProfile and shows or hides three toolbar
 * menu items, depending on which address types the profile has.
 */
package app.util;

import android.content.Intent;

import kotlin.Unit;
import app.chat.member.UserProfile;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.hilt.fragment2.RecipientCallback;
import app.hilt.fragment2.UiCallback;
import kotlin.reflect.KProperty;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.chat.models.Chat;
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity;
import com.melvedor.drarolio.ui.profile.ProfileActivity;
import com.melvedor.drarolio.ui.widget.HCBannerView;
import com.melvedor.drarolio.users.models.Address;
import com.melvedor.drarolio.users.models.AddressType;

import java.util.Collection;
import java.util.Iterator;

public final class MessageEventCollector implements FlowCollector {
    // Selects which event handler this instance runs.
    public final int kind;
    public final MessageActivity activity;

    public MessageEventCollector(MessageActivity messageActivity, int i) {
        this.kind = i;
        this.activity = messageActivity;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MessageActivity activity = this.activity;
        switch (i) {
            case 0:
                // The emitted value is ignored, so any emission closes the screen.
                activity.finish();
                break;
            case 1:
                Unit unit2 = (Unit) event;
                KProperty[] kPropertyArr = MessageActivity.delegatedProperties;
                // Cases 1 to 3 pass the same 2000L last argument. They differ only in text and
                // color, plus an alert drawable in case 2.
                activity.getBinding().bannerView.show(Integer.valueOf(R.string.ally_chat_closed), null, 0, null, ContextCompat.getColor(activity, R.color.gammaGrayColor), null, 2000L);
                break;
            case 2:
                Unit unit3 = (Unit) event;
                KProperty[] kPropertyArr2 = MessageActivity.delegatedProperties;
                activity.getBinding().bannerView.show(Integer.valueOf(R.string.message_member_has_left_group_error), null, 0, null, ContextCompat.getColor(activity, R.color.hc_red_color), ContextCompat.getDrawable(activity, R.drawable.ic_alert), 2000L);
                break;
            case 3:
                Unit unit4 = (Unit) event;
                KProperty[] kPropertyArr3 = MessageActivity.delegatedProperties;
                activity.getBinding().bannerView.show(Integer.valueOf(R.string.pager_message_queued), null, 0, null, ContextCompat.getColor(activity, R.color.textColor), null, 2000L);
                break;
            case 4:
                Chat chat = (Chat) event;
                KProperty[] kPropertyArr4 = MessageActivity.delegatedProperties;
                activity.getClass();
                // The callback receives the new intent before startActivity, so whatever it adds
                // to the intent is there when the activity launches.
                UiCallback chatCallback = new UiCallback(20, chat, activity);
                Intent chatIntent = new Intent(activity, MessageActivity.class);
                chatCallback.invoke(chatIntent);
                activity.startActivity(chatIntent, null);
                break;
            case 5:
                KProperty[] kPropertyArr5 = MessageActivity.delegatedProperties;
                activity.getClass();
                String recipientId = (String) event;
                Intent intentInvoke = new Intent(activity, (Class<?>) ProfileActivity.class);
                // As with the chat case, the callback fills the profile intent before it is
                // started.
                RecipientCallback recipientCallback = new RecipientCallback(recipientId, 3);
                recipientCallback.invoke(intentInvoke);
                activity.startActivity(intentInvoke, null);
                break;
            default:
                UserProfile userProfile = (UserProfile) event;
                Iterable addresses = userProfile.getAddresses();
                boolean isCollection = addresses instanceof Collection;
                boolean hasPager = false;
                // An empty Collection skips the scan. An Iterable that is not a Collection is
                // always iterated, which gives the same false result when it is empty.
                if (!isCollection || !((Collection) addresses).isEmpty()) {
                    Iterator it = addresses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        AddressType type = ((Address) it.next()).getType();
                        // Either pager type counts, and the loop stops at the first match.
                        if (type == AddressType.PAGER || type == AddressType.ALPHANUMERIC_PAGER) {
                            hasPager = true;
                            break;
                        }
                    }
                }
                // The address list is fetched again for the phone check, so getAddresses runs
                // twice per event.
                Iterable addresses2 = userProfile.getAddresses();
                boolean hasPhone = false;
                if (!(addresses2 instanceof Collection) || !((Collection) addresses2).isEmpty()) {
                    Iterator it2 = addresses2.iterator();
                    while (it2.hasNext()) {
                        if (((Address) it2.next()).getType() == AddressType.PHONE) {
                            hasPhone = true;
                            break;
                        }
                    }
                }
                KProperty[] kPropertyArr6 = MessageActivity.delegatedProperties;
                // Worked cases: a profile with only a PHONE address hides the first item and shows
                // the second and third. PHONE plus PAGER shows the first two and hides the third.
                // Neither type hides all three.
                activity.getBinding().toolbar.getMenu().findItem(2131361949).setVisible(hasPager);
                activity.getBinding().toolbar.getMenu().findItem(2131361931).setVisible(hasPhone);
                // The third item needs a phone address and no pager of either type.
                activity.getBinding().toolbar.getMenu().findItem(2131361958).setVisible(hasPhone && !hasPager);
                break;
        }
        return unit;
    }
}
