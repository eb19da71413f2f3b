/*
 * Lets a view receive a presenter of type T through setPresenter.
 */
package com.dradanor.orunningplus.base;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
