/*
 * Supplies one callable named clone, built against this.b with K.j1 and then set up through l1.
 */
package app.builtins;

import Hc.h_2;
import Nc.m_2;
import Zb.M_2;
import Zb.o_2;

import cc.K;
import cc.b_2;

import xc.e_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CloneFunctionFactory extends h_2 {
    public static final e_2 CLONE_NAME = e_2.e("clone");

    public CloneFunctionFactory(m_2 manager, b_2 containingClass) {
        super(manager, containingClass);
    }

    @Override
    public final List h() {
        // Its kind is DECLARATION, and the name is the shared CLONE_NAME constant.
        K function = K.j1(this.b, CLONE_NAME, CallableMemberDescriptor$Kind.DECLARATION, M_2.b);
        // Set up with a null first argument, three empty lists and OPEN modality, so it can be
        // overridden; the sixth argument is derived from this.b through a_2.e(...).e().
        function.l1(null, this.b.D0(), EmptyList.j, EmptyList.j, EmptyList.j, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(this.b).e(), Modality.OPEN, o_2.c);
        return U1.b_2.x(function);
    }
}
