/*
 * Tests the plugin download flow against the test server, with the download services run by hand
 * on the test thread. In the first test, checkVersion reads the plugin's info file and shows an
 * offer dialog, and accepting it starts a DownloadService. Robolectric only records that start, so
 * the test builds the service itself and calls onHandleIntent on the recorded intent. Each
 * listener stores what it receives in an array that waitFor polls. The other tests run the same
 * path with this package's service and receiver and with the farmer app's own, including a
 * response sent in chunks with no length.
 */
package com.sl.animalquarantine.plugin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** PluginUtils: the plugin's info file offers it (点击下载); the download shows its progress and hands the file on. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {

    @Test
    public void theOfferedPluginIsDownloadedWithItsProgressAndHandedOn() throws IOException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Holds name, activity and uninstall from the callback; an array is used because the
        // anonymous listener can only capture effectively final locals, and null in slot 0 means
        // nothing has been handed on yet.
        String[] loaded = new String[3];
        PluginUtils.getInstance().checkVersion(host, server.baseUrl() + "plugin/plugin.xml", new PluginUtils.OnLoadPluginListener() {
            @Override
            public void onLoadPlugin(String name, String activity, String uninstall) {
                loaded[0] = name;
                loaded[1] = activity;
                loaded[2] = uninstall;
            }

            @Override
            public void notLoadPlugin() {
            }
        });
        // The dialog text carries the version read from plugin.xml, so this waits until
        // checkVersion has fetched and parsed it.
        waitFor(() -> "发现新插件（1.0），下载后即可使用".equals(dialogMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click only queues the service start in Robolectric's shadow, so this waits for it to
        // appear instead of for a download.
        waitFor(() -> shadowOf(host).peekNextStartedService() != null);
        Intent download = shadowOf(host).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The progress view is looked up before the download runs because the dialog is dismissed
        // once the file is handed on.
        TextView progress = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_dialog_down);

        // DownloadService is in this package, so its protected onHandleIntent can be called
        // directly, and it runs synchronously here.
        Robolectric.buildIntentService(DownloadService.class, download).create().get().onHandleIntent(download);
        waitFor(() -> loaded[0] != null);
        // Both sides of the progress text are equal, which shows the last update covered the whole
        // file.
        assertEquals("0.01M/0.01M", progress.getText().toString());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("PluginMainActivity", loaded[1]);
        // The name handed on is a path to the saved file, and its bytes must match the served APK
        // exactly.
        assertArrayEquals(server.file("plugin/plugin.apk"), Files.readAllBytes(new File(loaded[0]).toPath()));
    }

    /** The farmer's DownloadService fetches the address; returns the file name and activity its receiver hands on. */
    private static String[] farmersDownload(Activity host, String url) {
        String[] loaded = new String[2];
        // The receiver travels as an intent extra, and its listener records only the name and
        // activity.
        Intent download = new Intent(host, com.drarivia.yz365_farmer.plugin.DownloadService.class).putExtra("url", url)
                .putExtra("receiver", new com.drarivia.yz365_farmer.plugin.DownloadReceiver(host, new Handler(), "plugin",
                        "PluginMainActivity", "", new com.drarivia.yz365_farmer.plugin.PluginUtils.OnLoadPluginListener() {
                    @Override
                    public void notLoadPlugin() {
                    }

                    @Override
                    public void onLoadPlugin(String name, String activity, String uninstall) {
                        loaded[0] = name;
                        loaded[1] = activity;
                    }
                }));
        // The farmer app's service is in another package, so its protected onHandleIntent is
        // reached through reflection.
        ReflectionHelpers.callInstanceMethod(Robolectric.buildIntentService(com.drarivia.yz365_farmer.plugin.DownloadService.class,
                download).create().get(), "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, download));
        waitFor(() -> loaded[0] != null);
        return loaded;
    }

    /** The farmer's own receiver: a finished download closes its progress dialog and hands the file on. */
    @Test
    public void theFarmersFinishedDownloadIsHandedOn() throws IOException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] loaded = farmersDownload(host, server.baseUrl() + "files/plugin/plugin.apk");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("PluginMainActivity", loaded[1]);
        assertArrayEquals(server.file("plugin/plugin.apk"), Files.readAllBytes(new File(loaded[0]).toPath()));
    }

    /** A download sent without its length (in chunks) is handed on once it ends, by both receivers. */
    @Test
    public void aDownloadWithoutItsLengthIsHandedOnWhenItEnds() throws IOException {
        // Port 0 lets the system pick a free port, so the test cannot clash with the shared test
        // server.
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/plugin.apk", exchange -> {
            // A response length of 0 makes the JDK server use chunked encoding, so the client sees
            // no Content-Length.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(server.file("plugin/plugin.apk"));
            // Closing the exchange sends the final chunk, and only then can the download find its
            // end.
            exchange.close();
        });
        chunked.start();
        try {
            // The real port is read after start because port 0 was requested.
            String url = "http://127.0.0.1:" + chunked.getAddress().getPort() + "/plugin.apk";
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            String[] loaded = new String[1];
            Intent download = new Intent(host, DownloadService.class).putExtra("url", url).putExtra("receiver",
                    new DownloadReceiver(host, new Handler(), "plugin", "PluginMainActivity", "", new PluginUtils.OnLoadPluginListener() {
                        @Override
                        public void onLoadPlugin(String name, String activity, String uninstall) {
                            loaded[0] = name;
                        }

                        @Override
                        public void notLoadPlugin() {
                        }
                    }));
            Robolectric.buildIntentService(DownloadService.class, download).create().get().onHandleIntent(download);
            waitFor(() -> loaded[0] != null);
            assertArrayEquals(server.file("plugin/plugin.apk"), Files.readAllBytes(new File(loaded[0]).toPath()));

            // Runs the same chunked URL through the farmer app's service and receiver. Only the
            // dialog state is checked afterwards.
            farmersDownload(host, url);
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            chunked.stop(0);
        }
    }
}
