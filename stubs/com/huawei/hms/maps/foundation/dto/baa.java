// Stand-in for a DTO of Huawei's map SDK (not served here), under the minified name the merged code
// uses: a spec's id, name, model code, spec count and connection limit, filled through its builder.
package com.huawei.hms.maps.foundation.dto;

public class baa {
    public String id;
    public String name;
    public String modelCode;
    public int totalSpecs;
    public int maxConnections;

    public static class baa_2 {
        private final baa spec = new baa();

        public static baa_2 a() {
            return new baa_2();
        }

        public baa_2 d(String id) {
            spec.id = id;
            return this;
        }

        public baa_2 a(String name) {
            spec.name = name;
            return this;
        }

        public baa_2 c(String modelCode) {
            spec.modelCode = modelCode;
            return this;
        }

        public baa_2 a(int totalSpecs) {
            spec.totalSpecs = totalSpecs;
            return this;
        }

        public baa_2 b(int maxConnections) {
            spec.maxConnections = maxConnections;
            return this;
        }
    }
}
