package io.realm;

/**
 * Callback that receives an object whose contents have changed.
 */

public interface ChangeListener {

    /**
     * Called on registered listeners when there is a change to the registered object.
     *
     * @param t the changed object
     */
    void onChange(Object t);
}
