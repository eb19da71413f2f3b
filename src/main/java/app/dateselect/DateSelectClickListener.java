/*
 * Routes a click to one of DateSelectView's static handlers, picked by an action number fixed when
 * the listener is built, so one listener class can serve many controls of the same DateSelectView.
 * The clicked view and the owning DateSelectView are passed through unchanged, and the listener
 * keeps no other state.
 */
package app.dateselect;

import android.view.View;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class DateSelectClickListener implements View.OnClickListener {
    public final int action;
    public final DateSelectView selectView;

    /**
     * The int selects the handler: each value 0 to 17 maps to its own onActionClick method, and
     * any other value, negative or larger, goes to onDefaultActionClick.
     */
    public DateSelectClickListener(DateSelectView selectView, int i) {
        this.action = i;
        this.selectView = selectView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click. For
        // example, action 3 calls onActionClick3 with this listener's DateSelectView and the
        // clicked view.
        switch (this.action) {
            case 0:
                DateSelectView.onActionClick0(this.selectView, view);
                return;
            case 1:
                DateSelectView.onActionClick1(this.selectView, view);
                return;
            case 2:
                DateSelectView.onActionClick2(this.selectView, view);
                return;
            case 3:
                DateSelectView.onActionClick3(this.selectView, view);
                return;
            case 4:
                DateSelectView.onActionClick4(this.selectView, view);
                return;
            case 5:
                DateSelectView.onActionClick5(this.selectView, view);
                return;
            case 6:
                DateSelectView.onActionClick6(this.selectView, view);
                return;
            case 7:
                DateSelectView.onActionClick7(this.selectView, view);
                return;
            case 8:
                DateSelectView.onActionClick8(this.selectView, view);
                return;
            case 9:
                DateSelectView.onActionClick9(this.selectView, view);
                return;
            case 10:
                DateSelectView.onActionClick10(this.selectView, view);
                return;
            case 11:
                DateSelectView.onActionClick11(this.selectView, view);
                return;
            case 12:
                DateSelectView.onActionClick12(this.selectView, view);
                return;
            case 13:
                DateSelectView.onActionClick13(this.selectView, view);
                return;
            case 14:
                DateSelectView.onActionClick14(this.selectView, view);
                return;
            case 15:
                DateSelectView.onActionClick15(this.selectView, view);
                return;
            case 16:
                DateSelectView.onActionClick16(this.selectView, view);
                return;
            case 17:
                DateSelectView.onActionClick17(this.selectView, view);
                return;
            default:
                DateSelectView.onDefaultActionClick(this.selectView, view);
                return;
        }
    }
}
