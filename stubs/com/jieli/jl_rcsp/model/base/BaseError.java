// Stand-in for the JieLi RCSP SDK's error report (com.jieli.jl_rcsp), which no registry here
// serves: a code, a sub-code and a message, as the app's callbacks read them (the OTA SDK's report).
package com.jieli.jl_rcsp.model.base;

public class BaseError extends com.jieli.jl_bt_ota.model.base.BaseError {
}
