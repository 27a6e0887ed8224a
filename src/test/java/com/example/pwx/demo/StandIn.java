package com.example.pwx.demo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.rules.ExternalResource;

import standin.StandInServer;

/**
 * The stand-in server on a free loopback port, set as demo.server for the test; a front put before
 * it (front()) gets every request instead.
 */
public class StandIn extends ExternalResource {
    public String base;
    private StandInServer server;
    private HttpServer front;

    @Override
    protected void before() throws IOException {
        server = StandInServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("demo.server", base);
    }

    @Override
    protected void after() {
        System.clearProperty("demo.server");
        server.stop();
        if (front != null) {
            front.stop(0);
        }
    }

    /** Points demo.server at a server of the test's own that answers with the handler. */
    public void front(HttpHandler handler) throws IOException {
        front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front.createContext("/", handler);
        front.start();
        System.setProperty("demo.server", "http://127.0.0.1:" + front.getAddress().getPort() + "/");
    }

    /** Passes the request (its body already read) on to the stand-in and its answer back. */
    public void forward(HttpExchange exchange, byte[] body) throws IOException {
        HttpURLConnection to = (HttpURLConnection) new URL(base + exchange.getRequestURI().toString().substring(1)).openConnection();
        to.setRequestMethod(exchange.getRequestMethod());
        if (body.length > 0) {
            to.setDoOutput(true);
            to.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            to.getOutputStream().write(body);
        }
        reply(exchange, to.getResponseCode(), to.getInputStream().readAllBytes());
    }

    public static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
