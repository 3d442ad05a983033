/*
 * Value object that identifies an installed package by its name, version name, debug flag and the
 * set of SHA-512 digests of its signatures, each Base64-encoded. Digests are computed once in the
 * constructor. equals compares all four parts, and hashCode folds them together with the
 * multiplier 92821.
 */
package browser;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.media.session.d_2;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

public final class PackageSignatureInfo {
    public final String packageName;
    public final HashSet signatureHashes;
    public final String versionName;
    public final Boolean isDebug;

    public PackageSignatureInfo(PackageInfo packageInfo, boolean isDebug) throws NoSuchAlgorithmException {
        String packageName = packageInfo.packageName;
        Signature[] signaturesArray = packageInfo.signatures;
        HashSet hashSet = new HashSet();
        // Iterating the signatures array throws NullPointerException if the PackageInfo carries
        // none.
        for(Signature signature : signaturesArray) {
            String base64;
            try {
                // Flag 10 combines the Base64 flags NO_WRAP (2) and URL_SAFE (8), giving a
                // single-line URL-safe string.
                base64 = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
            } catch(NoSuchAlgorithmException e) {
                // A missing digest algorithm surfaces as an unchecked IllegalStateException, even
                // though the constructor declares NoSuchAlgorithmException.
                throw new IllegalStateException("Platform does not supportSHA-512 hashing");
            }
            // Storing digests in a HashSet drops duplicate signatures and makes signature order
            // irrelevant to equals.
            hashSet.add(base64);
        }

        String versionName = packageInfo.versionName;
        this.packageName = packageName;
        this.signatureHashes = hashSet;
        this.versionName = versionName;
        this.isDebug = isDebug;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object != null && (object instanceof PackageSignatureInfo)) {
            PackageSignatureInfo signatureInfo = (PackageSignatureInfo)object;
            return this.packageName.equals(signatureInfo.packageName) && this.versionName.equals(signatureInfo.versionName)
                    && this.isDebug == signatureInfo.isDebug && this.signatureHashes.equals(
                    signatureInfo.signatureHashes);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The seed mixes packageName and versionName through d_2.b, then adds 1 for a debug
        // package. Each digest is then folded in as hash * 92821 + its string hash.
        int hash = d_2.b(this.packageName.hashCode() * 92821, 92821, this.versionName) +
                (this.isDebug.booleanValue() ? 1 : 0);
        for(Object obj : this.signatureHashes) {
            hash = hash * 92821 + ((String)obj).hashCode();
        }

        return hash;
    }
}
