/*
 * Single-method callback that receives an r0_2 object together with its change set.
 */
package io.realm;

public interface u0_2 {
    void a(r0_2 object, g.i_2 changeSet);
}
