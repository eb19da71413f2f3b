/*
 * Declares no methods; it only gives BasePresenter a Today-specific type name.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import mvp.BasePresenter;

public interface TodayView extends BasePresenter {
}
