/*
 * Robolectric tests that drive the app through its screens. Each test starts from a freshly set up
 * SunHomeActivity, follows the Intents it starts by building the target activity from them, and
 * checks the views, dialogs, toasts and wallpaper that the shadows record. Online loading runs
 * against a local HTTP server from ContentServer, whose address is passed in through the
 * wallcies.url system property.
 */
package com.mivizo.sunrise.wallPapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SunAppTest {
    /**
     * A field initializer, and JUnit makes a new instance per test, so each test gets its own home
     * activity.
     */
    SunHomeActivity home = Robolectric.setupActivity(SunHomeActivity.class);

    /**
     * Pops the next activity start the shadow recorded; if nothing was started, the Intent is null
     * and the assertion fails with a NullPointerException.
     */
    Intent next(android.app.Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    SunGallery openGallery() {
        home.findViewById(R.id.StartBtn).performClick();
        // Building from the recorded Intent hands the new activity its extras, as a real start
        // would.
        return Robolectric.buildActivity(SunGallery.class, next(home, SunGallery.class)).setup().get();
    }

    /** Taps the online card and runs Volley's callbacks until done. */
    void loadOnline(SunGallery gallery, HttpServer server, String path, BooleanSupplier done) throws Exception {
        // Port 0 in ContentServer.start binds any free port, so the real port is read back from
        // the server.
        System.setProperty("wallcies.url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        gallery.findViewById(R.id.onCard).performClick();
        assertEquals(View.VISIBLE, gallery.progressBar.getVisibility());
        // Volley posts its responses to the main looper, which Robolectric leaves paused, so this
        // loop idles it every 20 ms until done holds or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, gallery.progressBar.getVisibility());
    }

    @Test
    public void policyButtonOpensPolicyText() {
        home.findViewById(R.id.PPBtn).performClick();
        TextView text = Robolectric.buildActivity(Policy.class, next(home, Policy.class)).setup().get().findViewById(R.id.policyText);
        assertEquals(home.getString(R.string.policy), text.getText().toString());
    }

    @Test
    public void rateDialogClosesItself() {
        home.findViewById(R.id.rateBtn).performClick();
        Dialog dia = ShadowDialog.getLatestDialog();
        assertTrue(dia instanceof RateDia && dia.isShowing() && !shadowOf(dia).isCancelable());
        dia.findViewById(R.id.rateNow).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mivizo.sunrise.wallPapers", store.getDataString());
        assertFalse(dia.isShowing());

        home.findViewById(R.id.rateBtn).performClick();
        dia = ShadowDialog.getLatestDialog();
        dia.findViewById(R.id.rateLater).performClick();
        assertFalse(dia.isShowing());
    }

    @Test
    public void backLeaves() {
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bundledWallpaperOpensShowScreenThatSetsIt() {
        SunGallery gallery = openGallery();
        // Counted as a set, so any duplicate ids would bring the count below 35.
        assertEquals(35, new HashSet<>(gallery.wallcyArrayList).size());
        assertEquals(35, gallery.wallcy.getAdapter().getItemCount());
        gallery.wallcy.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = next(gallery, SunShowActivity.class);
        assertEquals(R.drawable.sun3, intent.getIntExtra("wallcyId", 0));

        SunShowActivity show = Robolectric.buildActivity(SunShowActivity.class, intent).setup().get();
        assertEquals(R.drawable.sun3, shadowOf(((ImageView) show.findViewById(R.id.wallcyImg)).getDrawable()).getCreatedFromResId());
        show.findViewById(R.id.MakeItWally).performClick();
        // Read from the shadow, which records the bitmap the show screen set for the home screen.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(show)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        int width = show.getResources().getDisplayMetrics().widthPixels;
        // E.g. a 320 px wide display expects a 320 by 512 bitmap.
        assertEquals(width, wallpaper.getWidth());
        assertEquals(width * 16 / 10, wallpaper.getHeight()); // the placeholders are 10 by 16 pixels
        assertEquals("Wallpaper set to home screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineCardShowsServedImages() throws Exception {
        SunGallery gallery = openGallery();
        // Served from the app's own drawable folder, with one link per file; the wait ends once
        // the online adapter is set and its second cell has a drawable.
        loadOnline(gallery, ContentServer.start(new File("src/main/res/drawable"), 0), "/wallcies/main/sun",
                () -> gallery.wallcy.getAdapter() instanceof SunAdapterOnline && gallery.wallcy.getChildCount() > 1
                        && ((ImageView) gallery.wallcy.getChildAt(1)).getDrawable() != null);
        assertEquals(35, gallery.wallcy.getAdapter().getItemCount());
        gallery.findViewById(R.id.offCard).performClick();
        assertTrue(gallery.wallcy.getAdapter() instanceof SunAdapter);
    }

    @Test
    public void failedLoadsKeepBundledGrid() throws Exception {
        SunGallery gallery = openGallery();
        Path folder = Files.createTempDirectory("wallcies");
        // An empty JSON object with no Wallpapers array, used by the second load.
        Files.writeString(folder.resolve("list.json"), "{}");
        HttpServer server = ContentServer.start(folder.toFile(), 0);
        // Stopping at once leaves a port nothing listens on, so the first load fails to connect.
        server.stop(0);
        loadOnline(gallery, server, "/wallcies/main/sun", () -> ShadowToast.shownToastCount() == 1);
        assertEquals("Unable to load wallpapers, check your Internet connection and try again", ShadowToast.getTextOfLatestToast());
        // Toast counts add up within a test, so the second load waits for the count to reach 2.
        loadOnline(gallery, ContentServer.start(folder.toFile(), 0), "/list.json", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Please wait for the images to load", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.wallcy.getAdapter() instanceof SunAdapter);
    }
}
