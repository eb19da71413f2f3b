package com.dradanor.orunningplus.function.dialSelect;

import java.util.ArrayList;

import com.dradanor.orunningplus.base.BaseView;

/**
 * View callback that receives the dial list and the preview list from the presenter.
 */
public interface DialSelectCallback extends BaseView {

    void showDialList(ArrayList dialList);

    void showDialPreviewList(ArrayList dialPreviewList);

}
