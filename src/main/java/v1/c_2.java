/*
 * Closeable holder built from several components and a dispatcher. The constructor derives p and q
 * from that one dispatcher, and close tears down the job in p's scope along with the passed-in j
 * and l.
 */
package v1;

import dd.A_2;
import dd.c0_2;
import dd.v_2;
import dd.w_2;

import java.io.Closeable;
import java.util.ArrayList;

import x1.E_2;
import x1.u_2;

public final class c_2 implements Closeable {
    public final com.apollographql.apollo3.network.http.b_2 j;
    public final u_2 k;
    public final N1.a_2 l;
    public final ArrayList m;
    public final E_2 n;
    public final ArrayList o;
    public final d_2 p;
    public final L1.c_2 q;

    public c_2(com.apollographql.apollo3.network.http.b_2 j, u_2 k, N1.a_2 l, ArrayList m, E_2 n, v_2 dispatcher, ArrayList o) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        // A null dispatcher falls back to M1.d_2.a, so p and q are built from that same fallback.
        if (dispatcher == null) {
            dispatcher = M1.d_2.a;
        }
        this.p = new d_2(dispatcher, A_2.b(dispatcher));
        this.q = new L1.c_2(j, l, dispatcher);
    }

    @Override
    public final void close() {
        // Cancel the scope's job, then release the transport and the store.
        id.c_2 scope = this.p.b;
        c0_2 job = (c0_2) scope.j.get(w_2.k);
        // Without a job in the scope's context, close throws before j and l are disposed.
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        job.i(null);
        this.j.dispose();
        this.l.dispose();
    }
}
