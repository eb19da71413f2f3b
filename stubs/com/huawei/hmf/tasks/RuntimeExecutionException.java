// Stand-in for the Huawei HMF Tasks, which no registry here serves.
package com.huawei.hmf.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
