package com.norviro.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A plain Application tests the manager without the app's startup or route seeding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class addsH5LocalResourceManagerTest {

    private static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                // Each entry holds one byte. Only which files exist matters.
                zip.write("x".getBytes("UTF-8"));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void pageInTheBundleIsServedLocallyWithItsQuery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "h5_local");
        addsH5LocalResourceManager.unzip(new ByteArrayInputStream(zip("page/card/index.html")), dir);
        addsH5LocalResourceManager manager = addsH5LocalResourceManager.getInstance();

        // The query must survive and follow the local file path.
        String local = manager.resolveLocalUrl(context, "http://static.example/page/card/index.html?xid=ab8c37");

        assertEquals("file://" + new File(dir, "page/card/index.html").getAbsolutePath() + "?xid=ab8c37", local);
        // A page not in the bundle stays at its remote URL, unchanged.
        assertEquals("http://static.example/page/other.html", manager.resolveLocalUrl(context, "http://static.example/page/other.html"));
    }

    @Test
    public void zipEntriesOutsideTheBundleAreSkipped() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "h5_local");
        // "../escaped.html" would land beside h5_local. It must be dropped while ok.html is still
        // extracted.
        addsH5LocalResourceManager.unzip(new ByteArrayInputStream(zip("../escaped.html", "ok.html")), dir);

        assertFalse(new File(dir.getParentFile(), "escaped.html").exists());
        assertTrue(new File(dir, "ok.html").exists());
    }
}
