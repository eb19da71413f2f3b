/*
 * Routes a click on a ScoreDialog by the type fixed at construction: 0 calls onConfirmFiveClick, 1
 * calls onConfirmClick, and every other value calls onCancelClick.
 */
package com.dradanor.orunningplus.view;

import android.view.View;

public final class ScoreDialogClickListener implements View.OnClickListener {
   public final int type;
   public final ScoreDialog dialog;

   public ScoreDialogClickListener(ScoreDialog scoreDialog, int i) {
      this.type = i;
      this.dialog = scoreDialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ScoreDialog.onConfirmFiveClick(this.dialog, view);
            return;
         case 1:
            ScoreDialog.onConfirmClick(this.dialog, view);
            return;
         // Any type other than 0 or 1, negatives included, counts as cancel.
         default:
            ScoreDialog.onCancelClick(this.dialog, view);
            return;
      }
   }
}
