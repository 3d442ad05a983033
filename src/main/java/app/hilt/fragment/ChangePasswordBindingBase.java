package app.hilt.fragment;

/**
 * Entry point of the fragment component for SMSNumberSheet (the name its Hilt base casts the component to);
 * FragmentComponentImpl implements it and it declares no members.
 */
public interface ChangePasswordBindingBase {
}
