/*
 * View contract for the dial selection screen, which receives a list of local dials and a list of
 * prefab dial previews to show.
 */
package com.dradanor.orunningplus.function.dialSelect;

import java.util.ArrayList;

import com.dradanor.db.model.LocalDialModel;
import com.dradanor.db.model.PrefabDialModel;

import com.dradanor.orunningplus.base.BaseView;

public interface DialSelectCallback extends BaseView {

    void showDialList(ArrayList<LocalDialModel> dialList);

    void showDialPreviewList(ArrayList<PrefabDialModel> dialPreviewList);

}
