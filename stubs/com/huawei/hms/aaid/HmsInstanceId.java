// Stand-in for Huawei HMS push (AAID), which no registry here serves: only the members this app
// calls. No HMS Core is present, so no id is issued.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public Task<AAIDResult> getAAID() {
        return Tasks.forException(new ApiException(907135000, "HMS Core is not installed"));
    }
}
