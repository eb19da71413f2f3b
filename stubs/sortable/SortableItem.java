// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the sort keys of an
// item that SortComparator orders (image streams of a firmware update): priority (higher first), position
// and order (ascending).
package sortable;

public abstract class SortableItem {

    public int priority;
    public int position;
    public int order;
}
