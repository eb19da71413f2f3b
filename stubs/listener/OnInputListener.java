// Stand-in for the SplitEditTextView library (com.al.open), which no registry here serves: only
// the members this app calls, under the names its build gave them.
// Told of each change of the input and when every box is filled.
package listener;

public interface OnInputListener {
    void onInputFinished(String content);

    default void onInputChanged(String text) {
    }
}
