package app.api.model;

/**
 * Eight distinct stateless instances. Equals is identity, so each matches only itself and never
 * another constant.
 */
public final class JoinErrorKind implements JoinError {
    public static final JoinErrorKind INSTANCE = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_B = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_C = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_D = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_E = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_F = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_G = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_H = new JoinErrorKind();
}
