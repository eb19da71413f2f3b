/*
 * Routes a click on a SelectBar by the type fixed at construction: 0 calls onLeftClick, 1 calls
 * onCenterClick, and any other value calls onRightClick.
 */
package com.dradanor.orunningplus.view;

import android.view.View;

public final class SelectBarClickListener implements View.OnClickListener {
   public final int type;
   public final SelectBar bar;

   public SelectBarClickListener(SelectBar selectBar, int i) {
      this.type = i;
      this.bar = selectBar;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            SelectBar.onLeftClick(this.bar, view);
            return;
         case 1:
            SelectBar.onCenterClick(this.bar, view);
            return;
         // Every type other than 0 or 1 is treated as the right side.
         default:
            SelectBar.onRightClick(this.bar, view);
            return;
      }
   }
}
