package app.base;

import jk.a1_2;
import jk.b1_2;
import jk.c1_2;
import jk.c_2;
import jk.d1_2;
import jk.e1_2;
import jk.f1_2;
import jk.i0_2;
import jk.j0_2;
import jk.k0_2;
import jk.l0_2;
import jk.m0_2;
import jk.n0_2;
import jk.o0_2;
import jk.p0_2;
import jk.q0_2;
import jk.r0_2;
import jk.s0_2;
import jk.t0_2;
import jk.u0_2;
import jk.v0_2;
import jk.w0_2;
import jk.x0_2;
import jk.y0_2;
import jk.z0_2;

/**
 * Collects the aggregated dependencies, component definitions and root of the application's
 * component tree.
 */
@wj.a_2(aggregatedDeps = {jk.a_2.class, jk.b_2.class, c_2.class, jk.d_2.class, jk.e_2.class, jk.f_2.class, jk.g_2.class,
        jk.h_2.class, jk.i_2.class, jk.j_2.class, jk.k_2.class, jk.l_2.class, jk.m_2.class, jk.n_2.class, jk.o_2.class,
        jk.p_2.class, jk.q_2.class, jk.r_2.class, jk.s_2.class, jk.t_2.class, jk.u_2.class, jk.v_2.class, jk.w_2.class,
        jk.x_2.class, jk.y_2.class, jk.z_2.class, jk.a0_2.class, jk.b0_2.class, jk.c0_2.class, jk.d0_2.class,
        jk.e0_2.class, jk.f0_2.class, jk.g0_2.class, jk.h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class,
        m0_2.class, n0_2.class, o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class,
        v0_2.class, w0_2.class, x0_2.class, y0_2.class, z0_2.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class,
        e1_2.class, f1_2.class}, defineComponentDeps = {dk.a_2.class, dk.b_2.class, dk.c_2.class, dk.d_2.class,
        dk.e_2.class, dk.f_2.class, dk.g_2.class, dk.h_2.class, dk.i_2.class, dk.j_2.class, dk.k_2.class, dk.l_2.class,
        dk.m_2.class, dk.n_2.class, dk.o_2.class}, rootDeps = uj.a_2.class)
public final class AggregatedComponentDeps {
}
