/*
 * Declares an abstract type joining Set and RealmCollection without adding members.
 */
package io.realm;

import java.util.Set;

public abstract class b1_2 implements Set, RealmCollection {
}
