// Stand-in for the Huawei HMF Tasks, which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
