/*
 * Stand-in for the app lock's crash-report server, which can't be had: a small HTTP server on
 * loopback that takes a report by POST (any path) and keeps it. Point crash.upload.url in
 * applock_crash.prop at url().
 */
package com.sellelia.crash.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashServer implements HttpHandler {
    private final HttpServer server;
    private final List<String> reports = new CopyOnWriteArrayList<>();

    /** Starts on the port (0 picks a free one). */
    public CrashServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";
    }

    /** The reports received, in order. */
    public List<String> reports() {
        return reports;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            reports.add(new String(body.toByteArray(), StandardCharsets.UTF_8));
            status = 200;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        CrashServer server = new CrashServer(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("crash server at " + server.url());
    }
}
