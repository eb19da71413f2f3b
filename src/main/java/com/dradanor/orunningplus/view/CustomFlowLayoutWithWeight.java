/*
 * Lays out its visible children in rows, giving each child an equal share of the row or, when its
 * child index is listed in VIEW_IN_ROW_LIST, the whole content width. onMeasure computes a
 * rectangle for every visible child and stores it in viewList, and onLayout only replays those
 * rectangles, so the layout always reflects the latest measure pass. Spacing comes from the styled
 * attributes, or 0 px horizontally and 30 px vertically when absent. The two setters only change
 * fields, so they take effect at the next measure.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.ViewStyleableIds;
import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局，指定一行 只有一个view 独自占用
 * VIEW_IN_ROW_LIST 里面包含的下标就独自占用一行，其余的按每行 VIEW_COUNT_IN_ROW 个排列
 */
public class CustomFlowLayoutWithWeight extends ViewGroup {

    /**
     * Pixel defaults, kept when attrs is null or the attribute is missing.
     */
    private static final int HORIZONTAL_SPACING = 0;
    private static final int VERTICAL_SPACING   = 30;
    private int horizontalSpacing  = HORIZONTAL_SPACING;
    private int verticalSpacing    = VERTICAL_SPACING;
    /**
     * Number of equal-width columns per row; must be at least 1, since onMeasure divides the row
     * width by it.
     */
    private int VIEW_COUNT_IN_ROW=2;
    /**
     * Indices into getChildAt, counting hidden children too, whose child takes a whole row width;
     * null or empty gives every child the column width.
     */
    private List<Integer> VIEW_IN_ROW_LIST  ;
    public CustomFlowLayoutWithWeight(Context context) {
        this(context, null);
    }

    public CustomFlowLayoutWithWeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Filled by onMeasure in child order and read by onLayout; cleared at each measure so no stale
     * rectangle survives.
     */
    private List<ChildViewPositionWidthViewV2> viewList = new ArrayList<>();

    public CustomFlowLayoutWithWeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    private void initData(AttributeSet attrs) {
        Context context = getContext();
        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, ViewStyleableIds.CustomFlowLayoutWithWeight);
            horizontalSpacing = array.getDimensionPixelSize(ViewStyleableIds.CustomFlowLayoutWithWeight_horizontal_spacing, HORIZONTAL_SPACING);
            verticalSpacing = array.getDimensionPixelSize(ViewStyleableIds.CustomFlowLayoutWithWeight_vertical_spacing, VERTICAL_SPACING);
            array.recycle();
        }
    }

    /**
     * Ignores the given bounds and places each child at the rectangle stored by the last measure;
     * a child hidden at measure time has no entry, so it is not laid out.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ChildViewPositionWidthViewV2 viewPosition : viewList) {
            View child = viewPosition.view;
            child.layout(viewPosition.left, viewPosition.top, viewPosition.right, viewPosition.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 重新测量时丢弃上一次记录的位置
        viewList.clear();
        // 父容器留的padding
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // 父容器给出的宽高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 容器宽度除去padding之后可供内部view排列的宽度
        int contentWidth = widthSize - paddingLeft - paddingRight;

        // 测量用的宽度，每行放 VIEW_COUNT_IN_ROW 个view
        int childWdithMeasureSpec = widthSize - horizontalSpacing * (VIEW_COUNT_IN_ROW - 1) - paddingLeft - paddingRight;

        // 当前内部view的坐标x，y
        int childX = paddingLeft;
        int childY = paddingTop;

        // 行高
        int maxLineHeight = 0;

        // Example: width 1000, padding 20 on each side, horizontalSpacing 10 and 2 per row give
        // 1000 - 10 - 40 = 950, so each column is 475 px; integer division drops any remainder.
        int spec = childWdithMeasureSpec / VIEW_COUNT_IN_ROW;

        int count = this.getChildCount();
        ChildViewPositionWidthViewV2 lastViewInfo = null;
        boolean isShown = false;
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            isShown = child.getVisibility() == View.VISIBLE;
            // Only the child's own visibility is checked, so children are positioned even while
            // the whole layout is hidden.
            if (!isShown) {
                continue;
            }
            LayoutParams params = child.getLayoutParams();
            int specWidth = spec;
            // The test uses i, the position among all children, so hiding a child does not shift
            // which later children get a full row.
            if (VIEW_IN_ROW_LIST!=null&& !VIEW_IN_ROW_LIST.isEmpty()&&VIEW_IN_ROW_LIST.contains(i)){
                DebugLog.log("VIEW_IN_ROW_LIST："+VIEW_IN_ROW_LIST.contains(i)+" index: "+i);
                specWidth=contentWidth;
            }else {
                DebugLog.log("VIEW_IN_ROW_LIST：false index: " +i);
                specWidth=spec;
            }
            // The width is written into the child's own LayoutParams, so it stays on the child
            // between passes.
            params.width = specWidth;

            // 让子view使用自己最优的高度，但是总宽度不能超过最大宽度
            // 这个是测量子view，并非布局
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, params.width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, params.height);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childHeight = child.getMeasuredHeight();

            // 判断是否要换行了
            if (params.width + childX + ((childX == paddingLeft) ? 0 : horizontalSpacing) + paddingRight > widthSize) {
                // 是的要换行了
                childX = paddingLeft;
                // Continuing the example, the first child spans 20 to 495 and the second 505 to
                // 980, since 475 + 495 + 10 + 20 = 1000 is not over the width; a third would reach
                // 1485 and wraps. A full-width child of 960 fits only at a row start, so it wraps
                // unless first and pushes the next child down.
                childY = childY + maxLineHeight + verticalSpacing;

                // 换行后没有行高
                maxLineHeight = 0;
            }

            // 不需要换行的话，那么内部view的摆放位置就是childX~childX+childWidth等
            lastViewInfo = new ChildViewPositionWidthViewV2();
            lastViewInfo.view = child;

            // 确定子view的区域，其实就是算个padding
            lastViewInfo.left = (childX == paddingLeft) ? paddingLeft : childX + horizontalSpacing;
            lastViewInfo.top = childY;
            lastViewInfo.right = lastViewInfo.left + params.width;
            // Bottom uses the child's measured height, so children of a row share a top edge and
            // shorter ones leave space below.
            lastViewInfo.bottom = lastViewInfo.top + childHeight;

            // 确定行高
            maxLineHeight = Math.max(maxLineHeight, childHeight);

            // 确定新的坐标，即childX
            childX += ((childX == paddingLeft) ? params.width : horizontalSpacing + params.width);

            // 收集view的信息，配合之后的onLayout方法
            viewList.add(lastViewInfo);
        }

        // 容器宽度取父容器给出的宽度
        int width = widthSize;

        // 容器高度需要通过计算决定。
        // 高度模式有三种：
        // EXACTLY：容器高度是父容器指定的，废话
        // AT_MOST：容器高度不能大于父容器指定的，其实也就是指定了高度
        // UNSPECIFIED：容器高度是自己决定的
        int height;
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // With wrap-content the height is the bottom of the lowest row, using its tallest
            // child, plus padding. With no visible children the height
            // falls back to the size the parent offered.
            height = (lastViewInfo != null) ? (childY + maxLineHeight + paddingBottom) : heightSize;
        } else {
            height = heightSize;
        }

        // 算出容器的宽和高，就可以设置进去了
        setMeasuredDimension(width, height);
    }

    // 辅助类，用于记录容器内部view位置的信息
    public static class ChildViewPositionWidthViewV2{
        private View view;
        private int left;
        private int right;
        private int top;
        private int bottom;

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public View getView() {
            return view;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    /**
     * Does not request a layout itself; call requestLayout for the change to show.
     */
    public void setViewCountInRow(int viewCountInRow) {
        this.VIEW_COUNT_IN_ROW = viewCountInRow;
    }

    /**
     * The list is kept by reference, so later changes to it apply at the next measure.
     */
    public void setViewInRowList(List<Integer> viewInRowList) {
        VIEW_IN_ROW_LIST = viewInRowList;
    }
}
