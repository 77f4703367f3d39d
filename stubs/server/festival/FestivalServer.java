/*
 * Reads the data file once, at construction, and skips lines that start with # or don't split into
 * exactly three fields; a repeated participation id replaces the earlier line and resets its
 * votes. The handler is synchronized, so concurrent votes don't race on the counters. A missing or
 * unknown event_id gives result 0. vote gives 0 unless participation_id was loaded and star parses
 * to a number from 1 to 5.
 */
package festival;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the festival's server, which can't be had here: participation_api.php lists the
 * participants of an event from a data file (event id|participation id|name a line) and
 * vote_api.php records votes in memory. The app's URLs name other hosts: its requests reach this
 * server through the JVM's http.proxyHost/http.proxyPort, so it routes by the path alone.
 * By hand: java stubs/server/festival/FestivalServer.java 8080 stubs/server/participants.txt
 */
public class FestivalServer implements HttpHandler {

    /** Participation id to {event id, participation id, name}, in the data file's order. */
    private final Map<String, String[]> participants = new LinkedHashMap<>();
    /** Participation id to {votes, sum of stars}. */
    private final Map<String, int[]> votes = new HashMap<>();
    private final HttpServer server;

    public FestivalServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            String[] fields = line.split("\\|");
            if (!line.startsWith("#") && fields.length == 3) {
                participants.put(fields[1], fields);
                votes.put(fields[1], new int[2]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length == 2 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath();
        String body;
        if (path.endsWith("/participation_api.php")) {
            body = listing(query.get("event_id"));
        } else if (path.endsWith("/vote_api.php")) {
            body = "{\"response\":{\"result\":\"" + vote(query.get("participation_id"), query.get("star")) + "\"}}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String listing(String eventId) {
        StringJoiner rows = new StringJoiner(",");
        for (String[] p : participants.values()) {
            if (p[0].equals(eventId)) {
                int[] v = votes.get(p[1]);
                rows.add(String.format("{\"participation_name\":\"%s\",\"participation_id\":\"%s\","
                        + "\"participation_event_id\":\"%s\",\"participation_vote\":\"%d\","
                        + "\"participation_star\":\"%d\"}", p[2], p[1], p[0], v[0], v[1]));
            }
        }
        return rows.length() == 0 ? "{\"result\":\"0\"}" : "{\"result\":\"1\",\"Message\":[" + rows + "]}";
    }

    private String vote(String participationId, String star) {
        int stars;
        try {
            stars = Integer.parseInt(star);
        } catch (NumberFormatException e) {
            return "0";
        }
        if (!votes.containsKey(participationId) || stars < 1 || stars > 5) {
            return "0";
        }
        votes.get(participationId)[0]++;
        votes.get(participationId)[1] += stars;
        return "1";
    }

    public static void main(String[] args) throws IOException {
        FestivalServer server = new FestivalServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Festival server on 127.0.0.1:" + server.port());
    }
}
