/*
 * Routes a click to one of two static CommonDialog handlers by the type fixed at construction: 0
 * calls handleOkClick, and every other value, negatives included, calls handleCancelClick.
 */
package com.dradanor.orunningplus.view;

import android.view.View;

public final class CommonDialogClickListener implements View.OnClickListener {
   public final int type;
   public final CommonDialog dialog;

   public CommonDialogClickListener(int i, CommonDialog commonDialog) {
      this.type = i;
      this.dialog = commonDialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            CommonDialog.handleOkClick(this.dialog, view);
            return;
         default:
            CommonDialog.handleCancelClick(this.dialog, view);
            return;
      }
   }
}
