// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
// The chart selection listener under the method names of the app's build: b a value was
// selected, a the selection was cleared.
package s2;

import com.github.mikephil.charting.data.Entry;

public interface d {
    void b(Entry e);

    void a();
}
