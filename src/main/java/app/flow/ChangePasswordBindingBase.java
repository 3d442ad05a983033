package app.flow;

/**
 * The fragment HiltInjectableFragment injects, under the name its Hilt base casts itself to;
 * InviteCountDialog implements it and it declares no members.
 */
public interface ChangePasswordBindingBase {
}
