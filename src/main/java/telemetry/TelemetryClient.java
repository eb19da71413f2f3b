/*
 * Client for telemetry and fitness data calls, built on the API class it extends. A static block
 * builds the shared API descriptor from a key and a builder before any instance exists.
 * sendTelemetryData passes a built request to the inherited e with 2. insertData and updateData
 * run their argument checks, build an n0_2 call bound to this.h, hand it to this.h.api.d and
 * return a task made from that same call.
 */
package telemetry;

import android.content.Context;
import android.support.v4.media.session.f_2;

import com.obvelio.fundo.DeviceManager;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.internal.fitness.b_2;
import com.google.android.gms.internal.fitness.n0_2;
import com.google.crypto.tink.internal.u_2;

import java.util.Collections;

import app.task2.ServiceHostHandler;
import e4.ClientBuilder;
import l4.WeatherRepository2;
import l9.ClientKey;
import m4.HeaderValue;
import s.ClientApi;
import ve.CrcUtils;
import ve.TaskHelper;
import x4.ClientSettings;

public final class TelemetryClient extends e {
    public static final ClientApi API;

    static {
        ClientKey clientKey = new ClientKey(4);
        ClientBuilder clientBuilder = new ClientBuilder(3);
        API = new ClientApi("ClientTelemetry.API", clientBuilder, clientKey);
        new DeviceManager(9);
    }

    public TelemetryClient(Context context) {
        // The context-only constructor uses the static API with default options, while the other
        // uses b_2.C with the caller's settings.
        super(context, API, HeaderValue.DEFAULT, d.c);
    }

    public TelemetryClient(Context context, ClientSettings clientSettings) {
        super(context, b_2.C, clientSettings, d.c);
    }


    public ServiceHostHandler sendTelemetryData(TelemetryData telemetryData) {
        WeatherRepository2 builder = new WeatherRepository2();
        builder.features = new Feature[]{CrcUtils.FEATURE};
        builder.autoResolve = false;
        // The request lists CrcUtils.FEATURE as required, turns autoResolve off and carries the
        // telemetry data inside f_2 with tag 6.
        builder.method = new f_2(telemetryData, 6);
        return e(2, builder.build());
    }

    public ServiceHostHandler insertData(DataSet dataSet) {
        // The checks run before the call object is created, so they come ahead of any hand-off to
        // this.h.api.d.
        u_2.I(!Collections.unmodifiableList(dataSet.d_3).isEmpty(), "Cannot use an empty data set");
        u_2.G(dataSet.c.e, "Must set the app package name for the data source");
        n0_2 apiCall = new n0_2(this.h, dataSet);
        this.h.api.d(0, apiCall);
        // The returned task is made from the same call object that was handed over, not from a
        // copy.
        return TaskHelper.toTask(apiCall);
    }

    public ServiceHostHandler updateData(DataUpdateRequest dataUpdateRequest) {
        u_2.G(dataUpdateRequest.d, "Must set the data set");
        u_2.H(dataUpdateRequest.b, "Must set a non-zero value for startTimeMillis/startTime");
        u_2.H(dataUpdateRequest.c, "Must set a non-zero value for endTimeMillis/endTime");
        n0_2 apiCall = new n0_2(this.h, dataUpdateRequest);
        this.h.api.d(0, apiCall);
        return TaskHelper.toTask(apiCall);
    }
}
