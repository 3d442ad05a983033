/*
 * Shows a biometric prompt tied to an AES/CBC cipher from the Android keystore and, once the user
 * passes it, tells the pin-lock activity it is authenticated and closes that activity.
 * authenticate prepares the key and cipher, wraps the cipher in a CryptoObject and starts the
 * prompt with this object as its callback. The activity acted on in onAuthenticationSucceeded is
 * the one given to the constructor, not the one passed to authenticate.
 */
package app.pinlock;

import android.security.keystore.KeyGenParameterSpec;

import androidx.biometric.BiometricPrompt;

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


public final class BiometricPromptCompat extends BiometricPrompt.AuthenticationCallback {
    public final BasePinLockActivity activity;
    public Cipher cipher;
    /**
     * One worker thread per instance, so prompt callbacks run one after another.
     */
    public final ExecutorService executor;
    /**
     * Fetched on the first authenticate call and then reused; it is loaded again on every call.
     */
    public KeyStore keyStore;

    public BiometricPromptCompat(BasePinLockActivity pinLockActivity) {
        this.activity = pinLockActivity;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The key requires user authentication, so its use is gated on the prompt succeeding. Checked
     * failures are rethrown as RuntimeException, which the catch in authenticate does not list, so
     * they escape to its caller.
     */
    public static void createKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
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
            // Runs before getKey so a key under the alias exists when it is read, even on the very
            // first call.
            createKey();
            this.keyStore.load(null);
            SecretKey secretKey = (SecretKey) this.keyStore.getKey("my_key", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            this.cipher = cipher;
            cipher.init(1, secretKey);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException e) {
            // Any keystore or cipher setup failure ends the call here: no prompt is shown and no
            // callback fires.
            return;
        }
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(this.cipher);
        String string = pinLockActivity.getString(2132017386);
        String string2 = pinLockActivity.getString(2132017387);
        // build() checks the title and the negative button text; each failure throws.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(string).setNegativeButtonText(string2).build();
        // The prompt's fragment is added to the activity under androidx.biometric's own tag, so
        // repeated calls share one fragment; it logs and shows nothing once the state is saved.
        new BiometricPrompt(pinLockActivity, this.executor, this).authenticate(promptInfo, cryptoObject);
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        charSequence.toString();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.activity.setResult(-1);
        this.activity.onPinAuthenticated();
        this.activity.finish();
    }
}
