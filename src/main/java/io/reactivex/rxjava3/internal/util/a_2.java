/*
 * Declares an interface that adds nothing to the ObjectPool contract.
 */
package io.reactivex.rxjava3.internal.util;

import functions.ObjectPool;

public interface a_2 extends ObjectPool {
}
