/*
 * Checks the mine tab. It shows the version, opens four web pages whose titles and loaded URLs are
 * compared, and shows a feedback dialog with a contact address. It also opens the record link
 * externally and reports and clears the cache. The cache test empties the internal and external
 * cache folders and writes two half-megabyte files, one in a subfolder. It expects 1.00M, then 0K
 * after cleaning. openMineTab reaches the tab through the splash and agreement, as a user would.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.WebviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.server.stop();
    }

    private MainActivity openMineTab() throws Exception {
        phone.start(null);
        phone.tap("同意");
        phone.waitSeconds(2);
        phone.tap("ll_tab_five");
        return (MainActivity) phone.foreground();
    }

    /**
     * Creates any missing parent folders, then writes the given number of zero bytes; only the
     * size matters.
     */
    private static void write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }

    /**
     * Reads from whatever activity is in front, so it is only valid while the main screen is
     * showing.
     */
    private String text(int id) {
        return ((TextView) phone.foreground().findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsVersionAndCacheAndOpensItsPagesDialogAndRecordLink() throws Exception {
        MainActivity main = openMineTab();
        assertEquals("v1.0.0", text(R.id.tv_version));

        String[][] pages = {{"个人信息清单", "http://company.example/permission/list/app.html"},
                {"SDK共享清单", "http://company.example/SDKsharelist/all.html"},
                {"用户协议", "http://apphost.example/agreement/app/vivo.html"},
                {"隐私政策", "http://apphost.example/privacy/app/vivo.html"}};
        // For each row, the title must equal the tapped label, the web view must have loaded the
        // URL, and lay_back must return to the same main instance.
        for (String[] page : pages) {
            phone.tap(page[0]);
            WebviewActivity web = (WebviewActivity) phone.foreground();
            assertEquals(page[0], web.tvTitle.getText().toString());
            assertEquals(page[1], shadowOf(web.webview).getLastLoadedUrl());
            phone.tap("lay_back");
            assertEquals(main, phone.foreground());
        }

        phone.tap("意见反馈");
        assertTrue(Phone.texts(phone.dialog().getWindow().getDecorView()).contains("support@mail.example"));
        // Closes the dialog so the next tap reaches the tab underneath.
        phone.tap("tv_ok");
        phone.tap("tv_beian");
        assertEquals("https://beian.miit.gov.cn/", phone.opened.get(0));
    }

    @Test
    public void cacheSizeCountsBothCacheFoldersAndCleaningEmptiesThem() throws Exception {
        // With storage mounted, getExternalCacheDir returns a folder rather than null, so the
        // second entry can be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        File[] dirs = {app.getCacheDir(), app.getExternalCacheDir()};
        for (File dir : dirs) {
            // Starting from empty folders means only the files written here are counted.
            for (File f : dir.listFiles()) f.delete();
        }
        write(dirs[0], "a", 512 * 1024);
        write(new File(dirs[1], "sub"), "b", 512 * 1024);
        openMineTab();
        // Two files of 524,288 bytes make 1,048,576, shown as 1.00M; the file in the subfolder
        // proves the count descends into subfolders.
        assertEquals("1.00M", text(R.id.tv_cache));

        phone.tap("清除缓存");
        assertEquals("0K", text(R.id.tv_cache));
        for (File dir : dirs) {
            // A folder may be removed outright or just emptied; either passes.
            assertTrue(!dir.exists() || dir.list().length == 0);
        }
    }
}
