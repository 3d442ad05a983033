/*
 * Wraps one object in [target] and lets the int [kind] decide what that object is, so one class
 * can serve as many unrelated callbacks, providers and adapters. Each secondary constructor picks
 * a kind and builds the matching target, for example an AtomicReference for kind 4, a lambda for
 * 19 or a content-info builder for 12. Most overrides cast [target] to the type their kind expects
 * and delegate to it, so calling a method meant for a different kind fails with a
 * ClassCastException. Only toString, h and w branch on [kind] themselves; the rest rely on the
 * caller having built the right kind.
 */
package app.api.errors

import adapters.ErrorAdapter

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.view.menu.p_2
import androidx.appcompat.widget.H1_2
import androidx.appcompat.widget.M0_2
import androidx.core.view.C_2
import androidx.datastore.core.CorruptionException

import callbacks.ResultCallback

import clock.Clock

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.IdTokenMissingException
import com.auth0.android.provider.UnexpectedIdTokenException
import com.auth0.android.result.Credentials
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.Gson
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.A_2

import common.ValueHolder

import concurrent.ExecutorHolder

import app.core.ServiceContext

import coroutines.PendingResultImpl

import databinding.EmailVerificationBindingBase
import com.auth0.android.request.internal.RequestFactory as IncludedLayouts
import databinding.TaggedCallback

import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor

import engine.JobFactory

import executors.TaskExecutor

import flows.StateFlows

import graph.Neighbors

import holders.TaggedHolder

import http.HttpUrl
import http.HttpUrlBuilder

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneNumberDesc

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.security.PublicKey
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.regex.Pattern

import jwt.Jwt

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import layout.LayoutWrapper


import options.Options


import providers.ValueProvider

import reflection.ReflectionUtils

import app.priority.Phase

import requests.Request

import store.CorruptionHandler
import store.DataState
import datastore.core.FinalState
import datastore.core.StoreState
import store.UninitializedState
import store.showErrorState

import time.TimeSource

import timestamps.TimestampProvider

import types.KotlinType


// The library-internal roles merged into TaggedWrapper, split from it so that the EventBus index can build the
// wrapper; they stand here unchanged.
// Wrapper whose behaviour depends on [kind]; [target] holds the wrapped object.
open class TaggedWrapperInternals(
        @JvmField var target: Any?,
        @JvmField val kind: Int,
) : ResultCallback, ValueProvider, OnFailureListener, Neighbors, TimeSource, M0_2,
        androidx.core.view.c_2, androidx.core.view.e_2, CorruptionHandler, Clock, com.bumptech.glide.b_2<Any?>,
        com.google.gson.internal.h_2<Any?>, A_2 {

    /**
     * Kind 4: the string sits in an AtomicReference, which getValue reads and setValue replaces.
     */
    constructor(value: String) : this(AtomicReference(value), 4)

    /**
     * Kind 19: handleCorruption later invokes this lambda with the corruption exception and
     * returns its result.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) : this(produceNewData, 19)

    /**
     * Kind 6 gets an empty HashSet, kind 9 a state flow starting at UninitializedState, and kind
     * 20 the regex cache built with 100 that matchesPhoneNumber uses; any other kind starts with a
     * null target.
     */
    constructor(kind: Int) : this(
        when (kind) {
            6 -> HashSet<Any?>()
            9 -> StateFlows.create(UninitializedState.INSTANCE)
            20 -> io.michaelrocks.libphonenumber.android.internal.a_2(100)
            else -> null
        },
        kind
    )

    /**
     * On API 30 and above the target is a C_2 holding the view in l; below that, it is a nested
     * kind-15 wrapper around the view. Both cases give the outer wrapper kind 16.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            C_2(view, 15).also { it.l = view }
        } else {
            TaggedWrapperInternals(view, 15)
        },
        16
    )

    /**
     * Same kind-16 shape as the view constructor, but the C_2 carries the insets controller in m
     * instead of a view.
     */
    constructor(controller: WindowInsetsController) : this(C_2(null, 15).also { it.m = controller }, 16)

    /**
     * Kind 14: the detector is created with a null handler.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) :
            this(GestureDetector(context, listener, null), 14)

    /**
     * Kind 13: a built ContentInfo, read by b, r, e, n and toString.
     */
    constructor(info: ContentInfo) : this(info, 13)

    /**
     * Kind 12: a ContentInfo.Builder seeded with the clip and source, which setExtras, l and m
     * configure and a() builds.
     */
    constructor(clip: ClipData, source: Int) : this(ContentInfo.Builder(clip, source), 12)

    public override fun setExtras(bundle: Bundle?) {
        (target as ContentInfo.Builder).setExtras(bundle)
    }

    override fun toString(): String {
        // Only kind 13 prints its wrapped ContentInfo; every other kind falls back to the default
        // Object string.
        return when (kind) {
            13 -> {
                "ContentInfoCompat{" + target + "}"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Passes a failed task's exception to the pending coroutine result held in [target], so the
     * suspended caller resumes by throwing it.
     */
    override fun onFailure(exception: Exception) {
        (target as PendingResultImpl).resumeWithException(exception)
    }

    /**
     * Returns the context with the keys of its n() parts replaced by contextWrapper.generateKey of
     * their i(). For a multi context (o()), the outer loop only checks whether any part needs a
     * new key. If one does, the inner loop rebuilds the whole list, copying other parts unchanged.
     * With parts A (n false) and B (n true), the result holds A and a re-keyed B. If no part
     * matches, the original ctx is returned.
     */
    override fun x(ctx: LDContext): LDContext {
        val contextWrapper = target as LayoutWrapper
        if (ctx.o()) {
            for (i in 0 until ctx.g()) {
                if (!ctx.e(i).n()) continue

                val multiBuilder = com.launchdarkly.sdk.d_2()

                for (j in 0 until ctx.g()) {
                    var c: LDContext = ctx.e(j)
                    if (c.n()) {
                        val builder = LDContext.a(c)
                        builder.b = contextWrapper.generateKey(c.i())
                        c = builder.a()
                    }
                    multiBuilder.a(c)
                }

                // Returning inside the outer loop means the multi context is rebuilt once, even
                // when several parts need new keys.
                return multiBuilder.b()
            }
            return ctx
        } else if (ctx.n()) {
            // A single context with n() is copied through a builder, so only its key changes.
            val builder = LDContext.a(ctx)
            builder.b = contextWrapper.generateKey(ctx.i())
            return builder.a()
        }
        return ctx
    }

    /**
     * Handles the credentials from a token exchange by checking the ID token and then fetching the
     * signing keys to verify it. A missing or undecodable token fails through the callback at
     * once. Otherwise a GET request for the JWKS document is built from the account's domain and
     * run on the request's executor.
     */
    override fun onSuccess(result: Any?) {
        val credentials: Credentials = result as Credentials
        val idToken = credentials.b()
        val protocol: ProfileSectionSelections = target as ProfileSectionSelections
        // Every failure in this method goes through this callback, which carries both the protocol
        // and the credentials.
        val callback = TaggedCallback(7, protocol, credentials)

        // Fail when the ID token is missing
        if (TextUtils.isEmpty(idToken)) {
            callback.onFailure(IdTokenMissingException())
            return
        }

        // Decode the ID token; fail if it can't be decoded
        val jwt: Jwt
        try {
            // idToken is non-null at this point because isEmpty returned false.
            jwt = Jwt(idToken!!)
        } catch (e: Exception) {
            callback.onFailure(UnexpectedIdTokenException("ID token could not be decoded", e))
            return
        }

        // Callback that the key lookup reports into, carrying the decoded token for signature
        // checks.
        val idTokenVerificationCallback = TaggedHolder(callback, protocol, jwt, 11)

        val apiClient: TaggedHolder = protocol.apiClient
        val domainBuilder = HttpUrlBuilder()
        domainBuilder.parse(null, (apiClient.account as ServiceContext).domainUrl.url)
        // newBuilder starts from the parsed domain, so the two path segments below are appended
        // after its existing path.
        val jwksBuilder: HttpUrlBuilder = domainBuilder.build().newBuilder()
        jwksBuilder.addPathSegment(".well-known")
        jwksBuilder.addPathSegment("jwks.json")
        val jwksDomainUrl: HttpUrl = jwksBuilder.build()
        val gson: Gson = apiClient.gson as Gson
        // Adapter that parses the JWKS response into a map from key id to PublicKey.
        val jwkProviderAdapter = com.auth0.android.request.internal.a_2(gson,
            TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java)
                    as TypeToken<Map<String, PublicKey>>)
        val jwkProviderBuilder: IncludedLayouts = apiClient.requestFactory as IncludedLayouts
        val jwkProviderRequest2: String = jwksDomainUrl.url
        // GET request for the keys; error responses are parsed by the factory's own error adapter.
        val result: Request = jwkProviderBuilder.createRequest(Phase.GET, jwkProviderRequest2, jwkProviderAdapter,
            jwkProviderBuilder.errorAdapter as ErrorAdapter)
        // Picks out the key matching the token's key id (possibly null) and hands it to the
        // verification callback.
        val claimsRequest = EmailVerificationBindingBase(8, jwt.keyId as String?, idTokenVerificationCallback)
        // Chains the key request with the key lookup and runs them on the executor taken from the
        // request's options.
        val chain = runnables.TaggedRunnable(19, result, claimsRequest)
        (((result.options as com.auth0.android.request.internal.a_2<*>).a as ExecutorHolder).executor as Executor)
            .execute(chain)
    }

    /**
     * True only when the whole text matches the pattern in the metadata. An empty pattern never
     * matches. The compiled Pattern comes from the kind-20 regex cache. lookingAt only checks the
     * start, so matches then requires the full text: with pattern \d{3}, text 1234 passes
     * lookingAt but fails matches.
     */
    fun matchesPhoneNumber(text: CharSequence, phoneMetatdata: PhoneNumberDesc): Boolean {
        val phoneRegex: String = phoneMetatdata.k
        if (phoneRegex.length == 0) return false
        val fullNumberPattern: Pattern = (target as io.michaelrocks.libphonenumber.android.internal.a_2).a(phoneRegex)
        val matcher: Matcher = fullNumberPattern.matcher(text)
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    /**
     * Schedules the hover action for a menu item. Pending callbacks are cleared first, then the
     * menu's entry is found in popup.q and the entry after it, or null for the last one, goes to
     * the runnable. For three menus with the builder at position 1, nextInfo is menus[2]. A
     * builder that is not in the list posts nothing.
     */
    override fun c(menuBuilder: androidx.appcompat.view.menu.n_2, menuItem: p_2) {
        val popup = target as androidx.appcompat.view.menu.h_2
        // A null token removes every pending callback and message, not only those for this menu.
        popup.o.removeCallbacksAndMessages(null)
        val menus = popup.q
        var index = -1
        for (i in 0 until menus.size) {
            if (menuBuilder === (menus[i] as androidx.appcompat.view.menu.g_2).b) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menus.size) menus[index] as androidx.appcompat.view.menu.g_2 else null
        // Run the hover action for this menu after a short delay
        val hoverRunnable = androidx.appcompat.view.menu.f_2(this, nextInfo, menuItem, menuBuilder, 0)
        // Posting with menuBuilder as the token lets q cancel just this menu's hover action 200 ms
        // before it fires.
        popup.o.postAtTime(hoverRunnable, menuBuilder, SystemClock.uptimeMillis() + 200L)
    }

    override fun b(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Kind 19: the lambda's return value becomes the replacement data.
     */
    override fun handleCorruption(exception: CorruptionException): Any? {
        return (target as (CorruptionException) -> Any?).invoke(exception)
    }

    /**
     * Wall-clock time, not uptime.
     */
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Cancels only the callbacks posted with this menu as their token.
     */
    override fun q(menuBuilder: androidx.appcompat.view.menu.n_2, menuItem: p_2) {
        (target as androidx.appcompat.view.menu.h_2).o.removeCallbacksAndMessages(menuBuilder)
    }

    override fun r(): ContentInfo {
        return target as ContentInfo
    }

    override fun getValue(): String {
        return (target as AtomicReference<String>).get()
    }

    /**
     * Uses the latest recorded timestamp's millis and falls back to the wall clock when there is
     * none.
     */
    override fun getTime(): Long {
        return (target as TimestampProvider).source.getLatest()?.millis ?: System.currentTimeMillis()
    }

    /**
     * A null value removes the key. apply writes in the background, so a read right after returns
     * the in-memory value.
     */
    fun setPreferences(prefsName: String, key: String, value: String?) {
        val editor: SharedPreferences.Editor =
            (target as Application).getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putString(key, value)
        }
        editor.apply()
    }

    /**
     * Reads a string preference. getString throws ClassCastException when the key holds another
     * type, so a stored long is retried and turned into text: a stored 42 returns "42". Any other
     * type returns null, as does a missing key.
     */
    fun getPreference(prefsName: String, key: String): String? {
        val sharedPreferences = (target as Application).getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        try {
            return sharedPreferences.getString(key, null)
        } catch (e: ClassCastException) {
            // The value may have been stored as a long
            try {
                return sharedPreferences.getLong(key, 0L).toString()
            } catch (e1: ClassCastException) {
                return null
            }
        }
    }

    /**
     * Does nothing when [target] is null; otherwise hides the keyboard for the view's window.
     */
    fun hideSoftKeyboard() {
        val view: View? = target as View?
        view?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Updates the store state inside update, which retries until its compare-and-set succeeds. An
     * error or uninitialized state is always replaced. A DataState is replaced only by a strictly
     * higher version: with the old version at 3, a new version 3 keeps the old state and version 4
     * replaces it. A FinalState is never replaced.
     */
    fun updateState(newState: StoreState) {
        (target as MutableStateFlow<StoreState>).update { oldState ->
            when (oldState) {
                is showErrorState, UninitializedState.INSTANCE -> newState
                is DataState -> if (newState.version > oldState.version) newState else oldState
                is FinalState -> oldState
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Chooses a view to receive focus: the root itself if it is in edit mode or is a text editor,
     * which also asks it for focus; otherwise whatever already has focus in its hierarchy; failing
     * that, the content view. Nothing is posted unless that view's window has focus.
     */
    fun requestInitialFocus() {
        val root: View? = target as View?
        if (root == null) {
            return
        }

        // Search for a reasonable view to focus
        val view: View? = if (root.isInEditMode || root.onCheckIsTextEditor()) {
            root.requestFocus()
            root
        } else {
            root.rootView.findFocus()
        }

        // Fall back to the content view.
        val toFocus: View? = view ?: root.rootView.findViewById<View>(android.R.id.content)

        // Post only once the view's window has focus.
        if (toFocus != null && toFocus.hasWindowFocus()) {
            toFocus.post(androidx.core.view.A_2(0, toFocus))
        }
    }

    /**
     * A null target yields fresh default Options.
     */
    override fun getOptions(): Options {
        return target as Options? ?: Options()
    }

    /**
     * Builds the ContentInfo and wraps it as a kind-13 wrapper, so the result reads the built
     * value, not the builder.
     */
    override fun a(): androidx.core.view.f_2 {
        return androidx.core.view.f_2(TaggedWrapperInternals((target as ContentInfo.Builder).build()))
    }

    override fun setValue(authCode: String) {
        (target as AtomicReference<String>).set(authCode)
    }

    /**
     * Deserializes the tree with the Gson taken from the TreeTypeAdapter in [target], using the
     * given type.
     */
    fun fromJsonTree(jsonElement: com.google.gson.f_2?, type: Type): Any? {
        val gson: Gson = (target as TreeTypeAdapter<*>).c
        return gson.b(jsonElement, TypeToken.get(type))
    }

    override fun l(linkUri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun m(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    override fun e(): Int {
        return (target as ContentInfo).source
    }

    override fun n(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Lists the classes a class descriptor directly extends. Each supertype whose declaration is a
     * class is mapped through [target]'s f, keeping the class itself when f returns null.
     * Supertypes declared by other classifiers are left out.
     */
    override fun getNeighbors(node: Any?): Iterable<*> {
        val supertypes: Collection<KotlinType> = (node as ClassDescriptor).getTypeConstructor().getSupertypes()
        val list = ArrayList<ClassDescriptor>()
        // Supertype classes, mapped through the target where a mapping exists
        for (supertype in supertypes) {
            val original: ClassifierDescriptor? = supertype.getConstructor().getDeclarationDescriptor()?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            var mapped: ClassDescriptor? = null
            if (classDescriptor != null) {
                mapped = (target as kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2).f(classDescriptor)
                    ?: classDescriptor
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Kind 22 builds from the two values in a ValueHolder; every other kind reads four executors,
     * two handlers and the request factory from an H1_2 to build a JobFactory.
     */
    override fun h(): Any? {
        when (kind) {
            22 -> {
                val holder = target as ValueHolder
                val executorHolder = holder.primary as ExecutorHolder
                val layouts = holder.secondary as IncludedLayouts
                return com.bumptech.glide.load.engine.b_2(executorHolder, layouts)
            }

            else -> {
                val widget = target as H1_2
                val firstExecutor = widget.j as TaskExecutor
                val firstHandler = widget.n as com.bumptech.glide.load.engine.c_2
                val secondHandler = widget.o as com.bumptech.glide.load.engine.c_2
                val secondExecutor = widget.k as TaskExecutor
                val thirdExecutor = widget.l as TaskExecutor
                val fourthExecutor = widget.m as TaskExecutor
                val layouts = widget.p as IncludedLayouts
                return JobFactory(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, firstHandler,
                    secondHandler, layouts)
            }
        }
    }

    /**
     * Always forwards the authentication error to the protocol's callback. It first logs a setup
     * hint with the client id, but only when the error code equals "Unauthorized".
     */
    override fun onFailure(e: Auth0Exception?) {
        val authException: AuthenticationException = e as AuthenticationException
        val isPKCECertified: Boolean = "Unauthorized" == authException.a()
        val protocol: ProfileSectionSelections = target as ProfileSectionSelections

        if (isPKCECertified) {
            Log.e(
                "a", (("Unable to complete authentication with PKCE. PKCE support can be enabled by " +
                        "setting Application Type to 'Native' and Token Endpoint Authentication " +
                        "Method to 'None' for this app at 'https://manage.auth0.com/#/applications/")
                        + (protocol.apiClient.account as ServiceContext).clientId + "/settings'.")
            )
        }
        protocol.callback.onFailure(authException)
    }

    fun getState(): StoreState {
        return (target as MutableStateFlow<StoreState>).value
    }

    /**
     * Creates an instance with no arguments. Kind 25 goes through the instance creator for a
     * Class. Other kinds call the no-arg Constructor held in [target]. Each failure is rethrown as
     * a RuntimeException with a message.
     */
    override fun w(): Any? {
        when (kind) {
            25 -> {
                val type: Class<*> = target as Class<*>
                try {
                    return com.google.gson.internal.p_2.a.a(type)
                } catch (e: Exception) {
                    val message = "Unable to create instance of $type. Registering an InstanceCreator or a " +
                            "TypeAdapter for this type, or adding a no-args constructor may fix this problem."
                    throw RuntimeException(message, e)
                }
            }

            else -> {
                val constructor: Constructor<*> = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) +
                                "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The cause is passed on, not the wrapper, so the exception the constructor
                    // itself threw is what the caller sees.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) +
                                "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val recordHelper: RecordHelper = ReflectionUtils.recordHelper
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }
}
