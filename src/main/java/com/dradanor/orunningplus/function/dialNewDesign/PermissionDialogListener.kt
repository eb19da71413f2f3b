/*
 * Handles the two buttons of a dialog held in a Ref.ObjectRef: cancel only dismisses it, while OK
 * first calls chooseWallpaper on the fragment and then dismisses.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PermissionDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val fragment: WallpaperFragment
) : CommonDialog.OnClickBottomListener  {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        fragment.chooseWallpaper()
        dialogRef.element.dismiss()
    }
}
