/*
 * Tests StudentActivity against a local FestivalServer serving the stub participant file. The JVM
 * HTTP proxy properties send the app's plain HTTP requests to that server, while listing()
 * bypasses the proxy to read the server's state directly. await polls a condition while letting
 * background work post to the main looper, and participants() builds the activity for an event key
 * and waits for its adapter. The tests cover the list, error toasts, a row missing a field, and a
 * vote that needs stars and then persists.
 */
package com.vellerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.vellerix.activities.StudentActivity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import festival.FestivalServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentActivityTest {

    private FestivalServer server;

    @Before
    public void startServer() throws Exception {
        server = new FestivalServer(0, Paths.get("stubs/server/participants.txt"));
        // HttpURLConnection reads http.proxyHost and http.proxyPort for http URLs, so each app
        // request reaches this server whatever host it names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs what the main thread is handed until done, for five seconds at the most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, five seconds in all: the sleep gives network threads time,
        // and idling the main looper runs the results they posted.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checked so that a timeout fails the test here, not in some later assertion.
        assertTrue(done.getAsBoolean());
    }

    private static void awaitToast(final String text) throws InterruptedException {
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** StudentActivity for "from", once its participants are listed. */
    private static RecyclerView participants(String from) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentActivity.class).putExtra("from", from);
        StudentActivity activity = Robolectric.buildActivity(StudentActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.studentrv);
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter() != null;
            }
        });
        // Every caller passes "singing", so the heading must read Singing.
        assertEquals("Singing", ((TextView) activity.findViewById(R.id.eventname)).getText().toString());
        return list;
    }

    private static View row(RecyclerView list, int row) {
        // Rows are created only during layout, so the list is measured and laid out before each
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(row);
    }

    private String listing() throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.port() + "/mannat/api/participation_api.php?event_id=376");
        // NO_PROXY ignores the proxy properties, so this reaches FestivalServer by the port in the
        // URL even while the app is pointed at another server.
        try (InputStream in = url.openConnection(java.net.Proxy.NO_PROXY).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void listsTheEventsParticipants() throws Exception {
        RecyclerView list = participants("singing");
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Priya Sharma", "Karan Malhotra", "Neha Gupta"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(list, i).findViewById(R.id.studentname)).getText().toString());
            assertEquals("Vote", ((Button) row(list, i).findViewById(R.id.vote)).getText().toString());
        }
    }

    @Test
    public void unknownEventAndStoppedServerToast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentActivity.class).putExtra("from", "quiz");
        Robolectric.buildActivity(StudentActivity.class, intent).setup();
        // An event key the app does not know must end in this toast; the match is exact, trailing
        // space included.
        awaitToast("Status == 0 ");
        // With the server stopped, a known key cannot connect and must end in the other toast.
        server.stop();
        intent.putExtra("from", "singing");
        Robolectric.buildActivity(StudentActivity.class, intent).setup();
        awaitToast("Api not Working.");
    }

    @Test
    public void rowLackingAFieldStillEndsTheWait() throws Exception {
        // Greedy (.*) cannot cross a line break, so this drops the last star field on the first
        // line holding one; with a one-line body, that is the last row's field. The test then
        // expects two rows listed, with the row missing a field left out and the latest dialog no
        // longer showing.
        final byte[] body = listing().replaceFirst("(.*),\"participation_star\":\"0\"", "$1")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        broken.start();
        // Only the port changes and the host stays the loopback one, so the app now talks to the
        // broken server.
        System.setProperty("http.proxyPort", String.valueOf(broken.getAddress().getPort()));
        try {
            assertEquals(2, participants("singing").getAdapter().getItemCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // In finally so the port is freed even when an assertion fails; 0 means no wait for
            // open exchanges.
            broken.stop(0);
        }
    }

    @Test
    public void voteNeedsStarsThenSticks() throws Exception {
        RecyclerView list = participants("singing");
        row(list, 0).findViewById(R.id.vote).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no stars must only toast; the server listing still has participant 301
        // with vote 0 and star 0, so nothing was sent.
        dialog.findViewById(R.id.ratingbutton).performClick();
        assertEquals("Please give ratings first", ShadowToast.getTextOfLatestToast());
        assertTrue(listing().contains("\"participation_id\":\"301\",\"participation_event_id\":\"376\","
                + "\"participation_vote\":\"0\",\"participation_star\":\"0\""));

        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4);
        dialog.findViewById(R.id.ratingbutton).performClick();
        awaitToast(" Voted successfully ");
        assertFalse(dialog.isShowing());
        // Checked both on the list already open and on a newly built activity: row 0 must read
        // Voted and be disabled, while row 1 stays enabled.
        for (RecyclerView shown : new RecyclerView[] {list, participants("singing")}) {
            Button vote = (Button) row(shown, 0).findViewById(R.id.vote);
            assertEquals("Voted", vote.getText().toString());
            assertFalse(vote.isEnabled());
            assertTrue(((Button) row(shown, 1).findViewById(R.id.vote)).isEnabled());
        }
        assertTrue(listing().contains("\"participation_id\":\"301\",\"participation_event_id\":\"376\","
                + "\"participation_vote\":\"1\",\"participation_star\":\"4\""));
    }
}
