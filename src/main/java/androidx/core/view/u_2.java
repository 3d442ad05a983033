package androidx.core.view;

/**
 * The nested-scrolling parent contract a scrolling ConstraintLayout takes part in, under the name
 * its decompiled subclasses use.
 */
public interface u_2 extends NestedScrollingParent3 {
}
