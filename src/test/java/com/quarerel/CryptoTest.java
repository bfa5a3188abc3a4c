/*
 * Checks that the crypto component's background decrypt and verify calls come back as events on
 * the launched main activity's handler. Each test builds the component on
 * mainActivity.eventHandler. It then wires a Recorder to it through EventDispatcher, so that
 * handler methods named "c$" plus the event name append a label to a list. Finally it pumps the
 * main looper until the expected number of labels has arrived.
 */
package com.quarerel;

import static org.junit.Assert.*;

import com.e4a.runtime.ConvertUtils;
import com.e4a.runtime.KeyVerifier;
import com.e4a.runtime.TextCodec;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5.CryptoComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J37: the crypto component on the running mainActivity. */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    /**
     * Handler method names are the registered field name "c", a dollar sign and the event name
     * passed to register. Each handler logs one readable label per event.
     */
    public static class Recorder {
        public final Object c;
        final List<String> seen = new ArrayList<String>();

        Recorder(Object component) {
            c = component;
            EventDispatcher.register(this, "c", "II11I");
            EventDispatcher.register(this, "c", "II11l");
        }

        public void c$II11I(String text) { seen.add("解密 " + text); }
        public void c$II11l() { seen.add("验证完毕"); }

        /**
         * Polls up to 500 times, 10 ms apart, which is about 5 s, and idles the main looper each
         * round so events posted there get delivered. It stops as soon as at least count labels
         * are in. The assertion uses the list as its message, so count 1 with nothing seen fails
         * showing [].
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 500 && seen.size() < count; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(seen.toString(), count, seen.size());
        }
    }

    @Test
    public void decryptsTheTreesRc4DataInItsEvent() throws Exception {
        StartTest.launch("");
        CryptoComponent crypto = new CryptoComponent(mainActivity.eventHandler);
        Recorder recorder = new Recorder(crypto);

        // The cipher text is built with TextCodec's RC4 hex helper and turned back into bytes.
        // This way decryptAsync gets raw bytes under the same key, and its event must carry the
        // original text.
        String hex = TextCodec.rc4EncryptHex("自加密 data", "密钥k");
        crypto.decryptAsync(ConvertUtils.hexToBytes(hex), "密钥k");
        recorder.await(1);
        assertEquals("解密 自加密 data", recorder.seen.get(0));
    }

    @Test
    public void verifyRefusesTheKeyAndReportsAsItsCodeDoes() throws Exception {
        StartTest.launch("");
        CryptoComponent crypto = new CryptoComponent(mainActivity.eventHandler);
        Recorder recorder = new Recorder(crypto);

        // Uses the component's own defaultKey. The event arrives even though KeyVerifier rejects
        // this pair, so the test checks both the event and the refusal.
        crypto.verifyAsync(crypto.defaultKey, "20240101");
        recorder.await(1);
        assertEquals("验证完毕", recorder.seen.get(0));
        assertFalse(KeyVerifier.verify(crypto.defaultKey, "20240101"));
    }
}
