// Stand-in for the GroupedRecyclerViewAdapter library (com.donkingliang.groupedadapter), which no
// registry here serves: only the members this app calls, under the names its build gave them.
// One group's shape: whether it has a header and a footer, and how many children.
package grouping;

public final class GroupInfo {
    public boolean hasHeader;
    public boolean hasFooter;
    public int childCount;

    public GroupInfo(boolean hasHeader, boolean hasFooter, int childCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childCount = childCount;
    }
}
