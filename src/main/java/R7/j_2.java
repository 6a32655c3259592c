/*
 * Declares the single interface j_2, whose methods take values of the R7 types or O7 types and
 * return booleans, counts, lists or O7 objects. Its R7 argument types are f_2, with its shown
 * subtypes b_2 and c_2, plus d_2, e_2, g_2, h_2 and i_2. The interface holds no state and sets no
 * call order.
 */
package R7;

import O7.E_2;
import O7.F_2;
import O7.K_2;
import O7.Y_2;
import O7.d0_2;
import O7.n0_2;
import O7.o_2;
import O7.s_2;

import P7.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface j_2 {
    b_2 A(f_2 value);

    void B(f_2 value);

    f_2 C(f_2 value);

    F_2 D(d_2 value);

    F_2 E(f_2 value);

    Collection F(f_2 value);

    Collection G(h_2 value);

    F_2 I(c_2 value);

    void J(e_2 value);

    g_2 K(f_2 value);

    F_2 L(e_2 value);

    F_2 M(f_2 value, boolean flag);

    d0_2 N(e_2 value, int index);

    boolean O(h_2 value);

    void P(f_2 value, h_2 other);

    boolean Q(f_2 value);

    boolean R(d0_2 value);

    int S(e_2 value);

    n0_2 T(b_2 value);

    int U(b_2 value);

    List V(h_2 value);

    n0_2 W(d0_2 value);

    Y_2 X(f_2 value);

    boolean Y(b_2 value);

    boolean Z(h_2 value);

    o_2 a(f_2 value);

    boolean a0(h_2 value, h_2 other);

    boolean b(f_2 value);

    List b0(e_2 value);

    boolean c(h_2 value);

    /**
     * Takes a g_2 plus an index and returns a d0_2, the element type that R7.a_2, a g_2, accepts
     * in its lookups.
     */
    d0_2 c0(g_2 value, int index);

    E_2 d(d_2 value);

    F_2 d0(e_2 value);

    Y_2 e(e_2 value);

    d0_2 e0(f_2 value, int index);

    /**
     * Written as P7.a_2 because R7 declares its own a_2, which would otherwise shadow the
     * import-free simple name.
     */
    P7.a_2 f(f_2 value);

    n0_2 f0(e_2 value);

    boolean g(i_2 value, h_2 other);

    int g0(i_2 value);

    boolean h(e_2 value);

    F_2 h0(e_2 value);

    boolean i(b_2 value);

    F_2 i0(d_2 value);

    boolean j(n0_2 value);

    boolean j0(f_2 value);

    int k(g_2 value);

    boolean k0(h_2 value);

    boolean l(e_2 value);

    void l0(f_2 value);

    /**
     * The parameter is B7.b_2, a different type from the R7 interface b_2 used elsewhere in this
     * interface.
     */
    d0_2 m(B7.b_2 value);

    boolean m0(h_2 value);

    s_2 n(e_2 value);

    boolean n0(f_2 value, f_2 other);

    e_2 o(e_2 value);

    boolean p(h_2 value);

    boolean q(f_2 value);

    boolean r(f_2 value);

    int s(d0_2 value);

    k_2 t(b_2 value);

    n0_2 u(ArrayList list);

    boolean v(h_2 value);

    int w(h_2 value);

    boolean x(e_2 value);

    i_2 y(h_2 value, int index);

    K_2 z(e_2 value);
}
