/*
 * One shared instance of a subclass that adds no members.
 */
package app.typesystem;

public final class StubTypeChecker extends kotlin.reflect.jvm.internal.impl.types.checker.a_2 {
    public static final StubTypeChecker INSTANCE = new StubTypeChecker();
}
