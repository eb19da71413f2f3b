/*
 * Holds status fields that start at -2, counters that start at 0 and a Dispatcher built with this
 * instance. reportStatus logs a status and its in/out flag, then passes both to the
 * RiemannSoftArService singleton without updating any field here.
 */
package sensor;

import com.huawei.location.activity.RiemannSoftArService;

import java.util.List;

import app.dispatch2.Dispatcher;
import logging.AppLogger;

public final class RiemannStatusProvider {
    public final Dispatcher callback = new Dispatcher(this);
    public int status = -2;
    public int lastStatus = -2;
    public int lastInOut = -2;
    public int startCount = 0;
    public int stopCount = 0;
    public int idleCount = 0;
    public int tickCount = 0;
    public List samples;
    public void reportStatus(int status, int inOrOut) {
		AppLogger.info("ATProvider", "report \uff01  statu is : " + status + " inOrOut is : " + inOrOut);
        final RiemannSoftArService riemannSoftArService = RiemannSoftArService.getInstance();
        riemannSoftArService.onStatusChanged(status, inOrOut);
    }
}
