/*
 * Turns taps in dial editing lists into selection changes and passes the result on. Each
 * constructor fills only the fields its mode needs and leaves the rest null, and weekly picks the
 * branch in onItemClick(adapter, view, i). Selection lives in the selected flags of the shared
 * ScaleItemDial list, which are changed in place, and notifyItemChanged redraws the rows that
 * changed. The chosen colour or bitmap then goes to the fragment's dial activity through
 * setScaleColor or setScaleBitmap, or to the direction panel's callback.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class serves two lists, chosen by weekly. Case 0 picks a single colour. Any other
 * value toggles a scale item and shows its icon. Case 7 picks a single colour in the direction
 * panel's list and hands it to the panel's colour callback; case -1 (the two-argument constructor)
 * only moves the single selection, through onItemClick(pos, item, holder), which screens override
 * to act on the choice.
 */
public class DialItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * This is the same list the adapter shows, and click positions index it directly, so it must
     * stay in step with the adapter's data.
     */
    public final List itemList;
    public final DialScaleAdapter adapter;
    public final ScaleFragment fragment;
    public final DirectionFragment directionFragment;
    /**
     * Mode selector: -1 from the two-argument constructor, the given kind from the direction
     * constructor, and i from the scale constructor.
     */
    public final int weekly;

    public DialItemClickListener(List list, DialScaleAdapter dialScaleAdapter) {
        this.weekly = -1;
        this.itemList = list;
        this.adapter = dialScaleAdapter;
        this.fragment = null;
        this.directionFragment = null;
    }

    /**
     * Leaves adapter and fragment null; kind 7 works with them null because that branch redraws
     * through the adapter passed to the click.
     */
    public DialItemClickListener(int kind, List list, DirectionFragment directionFragment) {
        this.weekly = kind;
        this.itemList = list;
        this.adapter = null;
        this.fragment = null;
        this.directionFragment = directionFragment;
    }

    /** Selects the item at pos alone and redraws the rows whose state changed. */
    public void onItemClick(int pos, ScaleItemDial item, com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        for (int index = 0; index < this.itemList.size(); index++) {
            ScaleItemDial other = (ScaleItemDial) this.itemList.get(index);
            // The clicked row is skipped here because it is set afterwards; e.g. with row 2
            // selected and pos 5, rows 2 and 5 get one redraw each.
            if (other.selected && index != pos) {
                other.selected = false;
                this.adapter.notifyItemChanged(index);
            }
        }
        item.selected = true;
        this.adapter.notifyItemChanged(pos);
    }

    /**
     * Scale screen form: i of 0 serves the colour list and any other value serves the scale list;
     * both branches need adapter and fragment to be non-null.
     */
    public DialItemClickListener(ArrayList arrayList, DialScaleAdapter dialScaleAdapter, ScaleFragment scaleFragment, int i) {
        this.weekly = i;
        this.itemList = arrayList;
        this.adapter = dialScaleAdapter;
        this.fragment = scaleFragment;
        this.directionFragment = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.weekly) {
            case -1: {
                // The holder is null when the adapter has no RecyclerView attached or the row is
                // not laid out.
                androidx.recyclerview.widget.RecyclerView recyclerView = baseQuickAdapter.getRecyclerViewOrNull();
                Object holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(i);
                onItemClick(i, (ScaleItemDial) this.itemList.get(i), (com.chad.library.adapter.base.viewholder.BaseViewHolder) holder);
                return;
            }
            case 7: {
                for (int index = 0; index < this.itemList.size(); index++) {
                    ScaleItemDial other = (ScaleItemDial) this.itemList.get(index);
                    if (other.selected && index != i) {
                        other.selected = false;
                        baseQuickAdapter.notifyItemChanged(index);
                    }
                }
                ScaleItemDial chosen = (ScaleItemDial) this.itemList.get(i);
                chosen.selected = true;
                baseQuickAdapter.notifyItemChanged(i);
                // With no callback set, only the selection moves.
                if (this.directionFragment.getOnColorSelected() != null) {
                    this.directionFragment.getOnColorSelected().invoke(chosen.tintColor);
                }
                return;
            }
            case 0:
                Intrinsics.checkNotNullParameter(this.itemList, "$itemColorList");
                Intrinsics.checkNotNullParameter(this.adapter, "$dialAdapter");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("点击位置：" + i);
                List list = this.itemList;
                int itemCount = list.size();
                // Holds the last cleared row; when nothing was selected before, it stays 0 and row
                // 0 is redrawn with no change.
                int previousIndex = 0;
                for (int index = 0; index < itemCount; index++) {
                    ScaleItemDial scaleItemDial = (ScaleItemDial) list.get(index);
                    // The clicked item is cleared here too and is set again right after the loop.
                    if (scaleItemDial.selected) {
                        scaleItemDial.selected = false;
                        previousIndex = index;
                    }
                }
                ScaleItemDial scaleItemDial2 = (ScaleItemDial) this.itemList.get(i);
                scaleItemDial2.selected = true;
                this.adapter.notifyItemChanged(previousIndex);
                this.adapter.notifyItemChanged(i);
                this.fragment.getDialActivity().setScaleColor(scaleItemDial2.tintColor);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.itemList, "$itemScaleList");
                Intrinsics.checkNotNullParameter(this.adapter, "$scaleAdapter");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ScaleItemDial scaleItemDial3 = (ScaleItemDial) this.itemList.get(i);
                // The click toggles first, then every other selected row is cleared; e.g. with row
                // 2 selected, a click on 5 sets 5, clears 2 and redraws both, while a second click
                // on 5 clears it and changedIndex stays 5.
                scaleItemDial3.selected = !scaleItemDial3.selected;
                List list2 = this.itemList;
                int scaleCount = list2.size();
                int changedIndex = i;
                for (int index = 0; index < scaleCount; index++) {
                    ScaleItemDial scaleItemDial4 = (ScaleItemDial) list2.get(index);
                    if (scaleItemDial4.selected && index != i) {
                        scaleItemDial4.selected = false;
                        changedIndex = index;
                    }
                }
                this.adapter.notifyItemChanged(changedIndex);
                this.adapter.notifyItemChanged(i);
                // The icon is applied whether the click selected or deselected the item;
                // decodeResource returns null for a resource it cannot decode, and the following
                // check turns that into an exception.
                Bitmap decodeResource = BitmapFactory.decodeResource(this.fragment.getResources(), scaleItemDial3.iconRes1);
                Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource");
                this.fragment.getDialActivity().setScaleBitmap(decodeResource);
                return;
        }
    }
}
