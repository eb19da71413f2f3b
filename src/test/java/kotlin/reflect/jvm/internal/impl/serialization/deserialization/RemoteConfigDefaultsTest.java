package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's remote-config holder reads the defaults file: URLs lead to the local server, the kill switch stays unset. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDefaultsTest {
    @Test
    public void urlKeysPointAtTheLocalServer() {
        assertEquals("http://127.0.0.1:18080/otav2_url", m_2.e0("otav2_url"));
        assertEquals("http://127.0.0.1:18080/faqbloodpressure_url", m_2.G("bloodpressure"));
        assertTrue(BleManagerProvider.getServerUrl().startsWith("http://127.0.0.1:18080/"));
    }

    @Test
    public void killSwitchAndAppStatusStayUnset() {
        assertEquals("", m_2.z());
        assertEquals("", m_2.y());
        assertEquals("", m_2.e0("appstatus_url"));
        assertEquals("", BleManagerProvider.getRemoteString("fbrc_def"));
    }
}
