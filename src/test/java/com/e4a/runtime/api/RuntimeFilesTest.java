/*
 * Exercises the runtime's file, asset, bitmap and path helpers, writing only under a JUnit
 * temporary folder that is removed after each test. Each test feeds a write into a read of the
 * same path, so a later assertion proves the effect of the earlier call. The directory test is the
 * exception: it uses a relative path and removes it in a finally block. The threaded write is
 * polled, because it completes on another thread.
 */
package com.e4a.runtime.api;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import com.e4a.runtime.BitmapUtils;
import com.e4a.runtime.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** J06: file, asset and image functions, in a temporary folder. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeFilesTest {
    /**
     * The rule gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void filesAreWrittenReadAppendedCopiedListedAndDeleted() {
        String dir = tmp.getRoot().getPath();
        String text = dir + "/text.txt";
        assertTrue(FileUtils.writeText(text, "第一行", "UTF-8"));
        // The append adds a trailing newline and writeText does not, so the file reads back as
        // both lines joined, ending in one newline.
        FileAppender.append(text, "第二行");
        assertEquals("第一行第二行\n", FileUtils.readText(text, "UTF-8"));
        // A missing file reads as an empty string rather than failing.
        assertEquals("", FileUtils.readText(dir + "/missing.txt", "UTF-8"));

        assertTrue(FileUtils.writeBytes(dir + "/data.bin", new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, FileUtils.readFileBytes(dir + "/data.bin"));

        // The asset comes from the test assets under runtime/. Copying it must reproduce the exact
        // bytes, and copyAsset returns false for an asset that does not exist.
        assertEquals("资产里的文本\n", FileUtils.readAssetText("runtime/note.txt", "UTF-8"));
        assertTrue(FileUtils.copyAsset("runtime/note.txt", dir + "/copy.txt"));
        assertArrayEquals(FileUtils.readAssetBytes("runtime/note.txt"), FileUtils.readFileBytes(dir + "/copy.txt"));
        assertFalse(FileUtils.copyAsset("runtime/none.txt", dir + "/none.txt"));

        // Each matching path is returned followed by a newline; at this point only copy.txt
        // contains the text copy.
        assertEquals(dir + "/copy.txt\n", FileUtils.listFilesContaining(dir, "copy"));
        assertTrue(FileUtils.ensureDirectories(dir + "/x/y"));
        assertTrue(FileUtils.isDirectory(dir + "/x/y"));
        // deleteFile returns false for the directory x, which still holds y. deleteDirectory then
        // removes x together with its contents.
        assertFalse(FileUtils.deleteFile(dir + "/x"));
        assertTrue(FileUtils.deleteFile(text));
        assertFalse(FileUtils.exists(text));
        assertTrue(FileUtils.deleteDirectory(dir + "/x"));
        assertFalse(FileUtils.exists(dir + "/x"));
    }

    @Test
    public void ensureDirectoriesCreatesTheFirstLevelOfARelativePath() {
        // nanoTime keeps the folder name from clashing between runs. The path is relative, so it
        // lands in the working directory, and finally removes it even when an assertion fails.
        String first = "rt-dirs-" + System.nanoTime();
        try {
            assertTrue(FileUtils.ensureDirectories(first + "/b"));
            assertTrue(FileUtils.isDirectory(first + "/b"));
        } finally {
            FileUtils.deleteDirectory(first);
        }
    }

    @Test
    public void theThreadedWriteAppendsOnItsOwnThread() throws Exception {
        String path = tmp.getRoot().getPath() + "/log.txt";
        AsyncFileWriter.write(path, "一行");
        // Polls up to 100 times, 20 ms apart (about 2 s), until the other thread's write shows; an
        // empty read means the write has not happened yet.
        for (int i = 0; i < 100 && FileUtils.readText(path, "UTF-8").isEmpty(); i++) Thread.sleep(20);
        assertEquals("一行\n", FileUtils.readText(path, "UTF-8"));
    }

    @Test
    public void bitmapSizesAndCrop() {
        // A 4x3 bitmap with a single red pixel at (1,1) lets the crop be checked by colour.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 1, Color.RED);
        String png = tmp.getRoot().getPath() + "/p.png";
        assertTrue(getContext.saveBitmap(bitmap, png));
        // Saving into a folder that does not exist returns false.
        assertFalse(getContext.saveBitmap(bitmap, tmp.getRoot().getPath() + "/no/p.png"));
        assertEquals(4, BitmapUtils.getImageWidth(png));
        assertEquals(3, BitmapUtils.getImageHeight(png));

        // Cropping from (1,1) with a 2x2 size moves the red pixel to the crop's origin, so pixel
        // (0,0) of the result must be red.
        byte[] cropped = BitmapUtils.cropImage(FileUtils.readFileBytes(png), 1, 1, 2, 2);
        assertEquals(2, BitmapUtils.getImageWidthFromBytes(cropped));
        assertEquals(2, BitmapUtils.getImageHeightFromBytes(cropped));
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(cropped, 0, cropped.length).getPixel(0, 0));
    }

    @Test
    public void aPathReachesEveryPointAndScales() {
        // The points (0,0), (10,5) and (20,30) give bounds of 0 to 20 in x and 0 to 30 in y.
        String[] x = {"0", "10", "20"}, y = {"0", "5", "30"};
        RectF bounds = new RectF();
        ((Path) PathBuilder.buildPath(x, y)).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 20, 30), bounds);
        ((Path) PathBuilder.buildPath(x, y, 200, 100, 100, 100)).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 40, 30), bounds);
        // With a single x value of 1.5 against three y values, buildPath returns null instead of a
        // path.
        assertNull(PathBuilder.buildPath(new String[]{"1.5"}, y));
    }
}
