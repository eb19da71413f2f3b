// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), which no registry here serves: the callback
// of one request, answered with its result or an error.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
