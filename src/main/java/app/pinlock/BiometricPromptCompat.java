package app.pinlock;

import authenticators.AuthenticatorWrapper;

import prompt.PromptInfo;

import holders.TaggedHolder;

import app.util.FocusAndParseHelpers;
import app.util.MiscUtils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import wrappers.LayoutWrapper;

import dialogHelper.FaceAndIrisChecker;
import dialogHelper.FingerprintChecker;
import dialogHelper.RetryRunnable;
import dialogHelper.BiometricFragmentCompat;

public final class BiometricPromptCompat extends FocusAndParseHelpers {
    public final BasePinLockActivity activity;
    public Cipher cipher;
    public final ExecutorService executor;
    public KeyStore keyStore;

    public BiometricPromptCompat(BasePinLockActivity pinLockActivity) {
        super(15);
        this.activity = pinLockActivity;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static void createKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is encrypt plus decrypt, and the key only works after user authentication,
            // so it is used through the prompt's crypto object.
            keyGenerator.init(new KeyGenParameterSpec.Builder("my_key", 3).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding").build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    public final void authenticate(BasePinLockActivity pinLockActivity) {
        try {
            if (this.keyStore == null) {
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            createKey();
            // The AndroidKeyStore must be loaded, with a null parameter, before getKey can read
            // the alias.
            this.keyStore.load(null);
            SecretKey secretKey = (SecretKey) this.keyStore.getKey("my_key", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            this.cipher = cipher;
            // Mode 1 is encrypt; the cipher is initialised here and unlocked only by a successful
            // prompt.
            cipher.init(1, secretKey);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException e) {
            // Any key or cipher setup failure ends the call quietly, with no prompt shown.
            return;
        }
        // The cipher stored in the field just above is the one passed to the prompt.
        LayoutWrapper cryptoObject = new LayoutWrapper(this.cipher);
        String string = pinLockActivity.getString(2132017386);
        String string2 = pinLockActivity.getString(2132017387);
        // Checks run in order: title, then the authenticator combination, then the negative button
        // text; each failure throws.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (!MiscUtils.isSupportedCapability(0)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Authenticator combination is unsupported on API ");
            sb.append(Build.VERSION.SDK_INT);
            sb.append(": ");
            sb.append(0);
            throw new IllegalArgumentException(sb.toString());
        }
        if (TextUtils.isEmpty(string2)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(string2);
        PromptInfo promptInfo = new PromptInfo(string, string2);
        ExecutorService executorService = this.executor;
        if (executorService == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        FragmentManager supportFragmentManager = pinLockActivity.getSupportFragmentManager();
        BiometricViewModel viewModel = new ViewModelProvider(pinLockActivity).get(BiometricViewModel.class);
        // The executor and this callback object are set on the activity-scoped view model before
        // any fragment work.
        viewModel.j = executorService;
        viewModel.k = this;
        if ((15 & 255) == 255) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
        }
        int i = Build.VERSION.SDK_INT;
        if (i < 30 && MiscUtils.isFlagBit15Set(15)) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
        }
        // These two cases log and return rather than throw, so the caller just sees no prompt.
        if (supportFragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        if (supportFragmentManager.P()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // An existing fragment under this tag is reused; a new one is added under the same tag, so
        // repeated calls share one fragment.
        BiometricFragmentCompat biometricFragmentCompat = (BiometricFragmentCompat) supportFragmentManager.E("androidx.biometric.BiometricFragment");
        if (biometricFragmentCompat == null) {
            biometricFragmentCompat = new BiometricFragmentCompat();
            Bundle bundle = new Bundle();
            bundle.putBoolean("host_activity", true);
            biometricFragmentCompat.setArguments(bundle);
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            backStackRecord.e(0, biometricFragmentCompat, "androidx.biometric.BiometricFragment", 1);
            backStackRecord.k(true, true);
            supportFragmentManager.z(true);
            supportFragmentManager.F();
        }
        BiometricViewModel fragmentViewModel = biometricFragmentCompat.viewModel;
        fragmentViewModel.l = promptInfo;
        fragmentViewModel.m = cryptoObject;
        // A credential label is stored only when device credential is allowed; otherwise it is
        // cleared.
        if (biometricFragmentCompat.usesDeviceCredential()) {
            biometricFragmentCompat.viewModel.q = biometricFragmentCompat.getString(2132017478);
        } else {
            biometricFragmentCompat.viewModel.q = null;
        }
        Context context = biometricFragmentCompat.getContext();
        // On API 29 a device without any biometric sensor goes straight to the device credential
        boolean launchCredential = false;
        if (i == 29) {
            Context fingerprintContext = biometricFragmentCompat.getContext();
            // Each has_* argument, when present, overrides the package manager check for that
            // sensor.
            if (!biometricFragmentCompat.getArguments().getBoolean("has_fingerprint",
                    fingerprintContext != null && fingerprintContext.getPackageManager() != null
                    && FingerprintChecker.hasFingerprint(fingerprintContext.getPackageManager()))) {
                Context faceContext = biometricFragmentCompat.getContext();
                if (!biometricFragmentCompat.getArguments().getBoolean("has_face",
                        i >= 29 && faceContext != null && faceContext.getPackageManager() != null
                        && FaceAndIrisChecker.hasFace(faceContext.getPackageManager()))) {
                    Context irisContext = biometricFragmentCompat.getContext();
                    launchCredential = !biometricFragmentCompat.getArguments().getBoolean("has_iris",
                            i >= 29 && irisContext != null && irisContext.getPackageManager() != null
                            && FaceAndIrisChecker.hasIris(irisContext.getPackageManager()));
                }
            }
        }
        // The biometric prompt runs unless credential launch was forced; when device credential is
        // allowed, it also needs canAuthenticate2(255) to return 0.
        if (!launchCredential && (!biometricFragmentCompat.usesDeviceCredential() || new TaggedHolder(new AuthenticatorWrapper(context, 7)).canAuthenticate2(255) == 0)) {
            if (biometricFragmentCompat.viewModel.v) {
                // When v is set, the start is retried after 600 ms instead of running at once.
                biometricFragmentCompat.handler.postDelayed(new RetryRunnable(biometricFragmentCompat), 600L);
                return;
            } else {
                biometricFragmentCompat.startAuthentication();
                return;
            }
        }
        // The t flag is set before the device credential screen is launched.
        biometricFragmentCompat.viewModel.t = true;
        biometricFragmentCompat.launchDeviceCredential();
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        charSequence.toString();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        // -1 is RESULT_OK; it is set before finish so the calling screen receives it.
        this.activity.setResult(-1);
        this.activity.onPinAuthenticated();
        this.activity.finish();
    }
}
