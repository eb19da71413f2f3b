/*
 * Scan callback for the OAD flow: when a found device's address equals the session's target
 * address, it stops the scan and connects to that device. ByteReader and DiseaseDetector objects
 * built on the session serve as callbacks for the connection. Start, stop and cancel events are
 * ignored.
 */
package app.ble.command;

import ap.DiseaseDetector;

import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.evmero.protocol.VPOperateManager;

import app.misc.ByteReader;

public final class OadSearchResponse implements SearchResponse {
    public final OadSession session;

    public OadSearchResponse(OadSession session) {
        this.session = session;
    }

    @Override
    public final void onSearchStarted() {
    }

    @Override
    public final void onDeviceFounded(SearchResult searchResult) {
        // The match is exact and case-sensitive; in non-OAD mode OadSession upper-cases the target
        // address before scanning.
        if (searchResult.getAddress().equals(session.targetAddress)) {
            VPOperateManager.getMangerInstance(session.context).stopScanDevice();
            String token = session.targetAddress;
            VPOperateManager.getMangerInstance(session.context).connectDevice(token, "deviceName", new ByteReader(session, 7), new DiseaseDetector(session, 5));
        }
    }

    @Override
    public final void onSearchStopped() {
    }

    @Override
    public final void onSearchCanceled() {
    }
}
