// Stand-in for Huawei HMS push (AAID), which no registry here serves: only the members this app
// calls.
package com.huawei.hms.aaid.entity;

public class AAIDResult {
    private final String id;

    public AAIDResult(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
