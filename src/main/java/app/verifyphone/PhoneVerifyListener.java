package app.verifyphone;

/**
 * Entry point of the fragment component; FragmentComponentImpl implements it and it declares no members.
 */
public interface PhoneVerifyListener {
}
