/*
 * Binds BaseView to DialListPresenter and adds no methods of its own.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.base.BaseView;

public interface DialSelectView extends BaseView<DialListPresenter> {

}
