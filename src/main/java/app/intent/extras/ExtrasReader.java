/*
 * Static helpers that read typed values from Intents and Bundles through the class-taking
 * getParcelable, getParcelableArrayList and getSerializable overloads, which need API 33 or later.
 * Callers must match the key with the class they expect, because some keys are shared. The email
 * and challenge-id keys are read from both Intents and Bundles, and the destination key is read as
 * either a phone or an email destination. Two helpers wrap the API 33 back-gesture dispatcher, and
 * one builds empty package-info flags.
 */
package app.intent.extras;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.melvedor.drarolio.auth.models.SSOProfile;
import com.melvedor.drarolio.common.Email;
import com.melvedor.drarolio.common.UserId;
import com.melvedor.drarolio.common.types.ChallengeId;
import com.melvedor.drarolio.common.widget.models.CheckableSite;
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination;
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions;
import com.melvedor.drarolio.users.models.NewAccount;
import com.melvedor.drarolio.users.models.WorkStatus;

import java.io.Serializable;
import java.util.ArrayList;

// Typed extra and argument lookups using the class-aware Intent and Bundle overloads.
public abstract class ExtrasReader {

    /**
     * Unlike most keys here, this one has no prefix.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Bundle counterpart of getIntentChallengeId, using the same key.
     */
    public static Object getBundleChallengeId(Bundle bundle) {
        return bundle.getParcelable("melvedor:intent-key:challenge-id", ChallengeId.class);
    }

    public static Object getSsoProfile(Intent intent) {
        return intent.getParcelableExtra("melvedor:intent-key:sso-profile", SSOProfile.class);
    }

    /** The Email of a bundle's email key, under the name the email verification screen reads it by. */
    public static Object readEmail(Bundle bundle) {
        return getBundleEmail(bundle);
    }

    /** The SSO profile of an intent, under the name the embedded-browser sign-in reads it by. */
    public static Object ssoProfile(Intent intent) {
        // Just delegates, so changing the key in getSsoProfile changes both readers.
        return getSsoProfile(intent);
    }

    public static NewAccount getNewAccount(Bundle bundle) {
        return bundle.getParcelable("melvedor:args-key:account", NewAccount.class);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // A flags value of 0 asks PackageManager for no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * An unchecked cast: any object that is not an OnBackInvokedCallback throws ClassCastException
     * here.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static ArrayList getSites(Bundle bundle) {
        // A separate key from getFilteredSites, so the full and filtered site lists travel
        // independently in one Bundle.
        return bundle.getParcelableArrayList("melvedor:bundle-key:sites", CheckableSite.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY makes this callback receive back events before callbacks registered at
        // default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getIntentEmail(Intent intent) {
        return intent.getParcelableExtra("melvedor:intent-key:email", Email.class);
    }

    public static Serializable getDisabledWorkStatus(Intent intent) {
        // WorkStatus must be Serializable for the typed lookup to return it.
        return intent.getSerializableExtra("melvedor:intent-key:disable-users-with-work-status", WorkStatus.class);
    }

    public static Object getBundleEmail(Bundle bundle) {
        // Reads the same key that getIntentEmail reads from an Intent.
        return bundle.getParcelable("melvedor:intent-key:email", Email.class);
    }

    public static Serializable getSelectionOptions(Intent intent) {
        return intent.getSerializableExtra("melvedor:intent-key:selection-option", ContactSelectionOptions.class);
    }

    public static Object getIntentChallengeId(Intent intent) {
        return intent.getParcelableExtra("melvedor:intent-key:challenge-id", ChallengeId.class);
    }

    public static Object getPhoneDestination(Bundle bundle) {
        // Shares its key with getEmailDestination, so the caller decides whether the stored
        // destination is read as a phone or an email one.
        return bundle.getParcelable("melvedor:args-key:destination", PhoneValidationDestination.class);
    }

    public static Object getEmailDestination(Bundle bundle) {
        return bundle.getParcelable("melvedor:args-key:destination", EmailValidationDestination.class);
    }

    public static ArrayList getFilteredSites(Bundle bundle) {
        return bundle.getParcelableArrayList("melvedor:bundle-key:filtered-sites", CheckableSite.class);
    }

    public static Serializable getFilterStatuses(Intent intent) {
        // Only the ArrayList class is checked, so its element types are not verified by this
        // lookup.
        return intent.getSerializableExtra("melvedor:intent-key:filter-user-with-status", ArrayList.class);
    }

    public static ArrayList getPreSelectedMembers(Intent intent) {
        // Elements are read as UserId parcelables.
        return intent.getParcelableArrayListExtra("melvedor:intent-key:pre-selected-members", UserId.class);
    }

    public static Serializable getMessageIds(Bundle bundle) {
        // This key uses a different prefix from the other bundle keys, so it must be written with
        // exactly this string.
        return bundle.getSerializable("com.melvedor.drarolio:bundle-key:message-ids", ArrayList.class);
    }

    public static Object getUrl(Intent intent) {
        return intent.getParcelableExtra("melvedor:intent-key:url", Uri.class);
    }
}
