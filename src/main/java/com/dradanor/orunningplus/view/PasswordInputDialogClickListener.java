/*
 * Routes a click to one of two static PasswordInputDialog handlers by the type fixed at
 * construction: 0 calls handleOkClick, any other value handleCancelClick.
 */
package com.dradanor.orunningplus.view;

import android.view.View;

public final class PasswordInputDialogClickListener implements View.OnClickListener {
   public final int type;
   public final PasswordInputDialog dialog;

   /**
    * Takes the dialog first and the type second, the reverse of CommonDialogClickListener's order.
    */
   public PasswordInputDialogClickListener(PasswordInputDialog passwordInputDialog, int i) {
      this.type = i;
      this.dialog = passwordInputDialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            PasswordInputDialog.handleOkClick(this.dialog, view);
            return;
         default:
            PasswordInputDialog.handleCancelClick(this.dialog, view);
            return;
      }
   }
}
