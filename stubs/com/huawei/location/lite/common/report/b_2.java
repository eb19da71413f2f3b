// Stand-in for the Huawei location kit's report tracker (absent vendor SDK), under the minified
// name the code uses: reports are kept in memory, nothing is sent.
package com.huawei.location.lite.common.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private final List<ReportBuilder> events = Collections.synchronizedList(new ArrayList<>());
    private final List<ReportBuilder> maintenance = Collections.synchronizedList(new ArrayList<>());

    private b_2() {
    }

    /** The tracker. */
    public static b_2 c() {
        return INSTANCE;
    }

    /** Reports an event. */
    public void e(ReportBuilder builder) {
        events.add(builder);
    }

    /** Reports the same call for maintenance statistics. */
    public void f(ReportBuilder builder) {
        maintenance.add(builder);
    }

    public List<ReportBuilder> events() {
        return new ArrayList<>(events);
    }
}
