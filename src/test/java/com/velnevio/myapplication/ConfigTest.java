/*
 * Checks how the app turns a fetched list of ad switches into stored boolean flags, and what it
 * keeps when a later fetch fails. The JSON written to a temporary file is passed to phone.start.
 * The agreement is accepted, and after two seconds the flags named "<configCode>_bool" are read
 * back through CommonData. A second Phone then starts against an error body and must re-apply the
 * answer stored from the first start.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnevio.myapplication.ad.CommonData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /**
     * TemporaryFolder gives each test a fresh directory that JUnit deletes afterwards, so a
     * written answer never carries over into another run.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Phone phone = new Phone();
    /**
     * Simulates a later cold start; its server is only created when it starts, which is why stop
     * checks it for null.
     */
    private final Phone again = new Phone();

    @After
    public void stop() {
        phone.server.stop();
        if (again.server != null) again.server.stop();
    }

    @Test
    public void appliesOnlyVivoSwitchesAndKeepsTheLastAnswerWhenTheRequestFails() throws Exception {
        File config = folder.newFile("config.json");
        write(config, "[{\"channel\":\"vivo\",\"configCode\":\"BannerAD\",\"openFlag\":true},"
                + "{\"channel\":\"oppo\",\"configCode\":\"RewardB\",\"openFlag\":true},"
                + "{\"channel\":\"vivo\",\"configCode\":\"RewardB\",\"openFlag\":false},"
                + "{\"channel\":\"oppo\",\"configCode\":\"ForceloadAD\",\"openFlag\":true}]");
        // Preset to true so the test can prove that a code absent from the answer gets turned off
        // rather than left as it was.
        CommonData.putBoolean("DoubleAD_bool", true);

        phone.start(config.getPath());
        phone.tap("同意");
        phone.waitSeconds(2);
        assertEquals(MainActivity.class, phone.foreground().getClass());
        assertTrue(CommonData.getBoolean("BannerAD_bool", false));
        // The only RewardB entry for the matching channel has openFlag false; the other channel's
        // true entry for the same code must not win.
        assertFalse(CommonData.getBoolean("RewardB_bool", true));
        assertFalse("another channel's switch stays off", CommonData.getBoolean("ForceloadAD_bool", true));
        assertFalse("a code missing from the answer ends up off", CommonData.getBoolean("DoubleAD_bool", true));

        // Replacing the answer with an error body leaves only what the app stored from the first
        // start to go on.
        write(config, "{\"code\":500,\"message\":\"服务器异常\"}");
        // Clearing BannerAD_bool first means the later true reading can only come from re-applying
        // the earlier answer.
        CommonData.putBoolean("BannerAD_bool", false);
        again.start(config.getPath());
        again.waitSeconds(2);
        assertEquals(MainActivity.class, again.foreground().getClass());
        assertTrue("the cached answer applies again", CommonData.getBoolean("BannerAD_bool", false));
    }

    /**
     * Overwrites the whole file in UTF-8, which the non-ASCII message text needs.
     */
    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
