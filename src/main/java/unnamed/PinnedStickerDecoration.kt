/*
 * Item decoration for the first adapter item. getItemOffsets reserves space above position 0, and
 * onDrawOver paints a rect in that space while item 0 is the first attached child and sits below
 * the list top. Both use 24 scaled by 0, so the offset and the rect height both come out as 0.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

class PinnedStickerDecoration : RecyclerView.ItemDecoration() {
    // Default paint used for drawing the pinned area
    private val paint: Paint? = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val padding = 24

        // Only adapter position 0 gets a top offset, 0 * 24 = 0 px. All other items keep the
        // offsets set by super.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.top = (0f * padding).toInt()
            }
            else -> {}
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Needs at least one attached child. parent[0] is the first child view in the
        // RecyclerView, not necessarily adapter item 0.
        if (parent.childCount > 0) {
            val firstItem = parent[0]

            when {
                // The rect spans from top - 0 to top, so it has zero height, and it is drawn only
                // when that child is adapter position 0.
                firstItem.top > (0f * 24) -> {
                    when (parent.getChildAdapterPosition(firstItem)) {
                        0 -> {
                            c.drawRect(
                                firstItem.left.toFloat(),
                                firstItem.top.toFloat() - (0f * 24),
                                firstItem.right.toFloat(),
                                firstItem.top.toFloat(),
                                paint!!
                            )
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
