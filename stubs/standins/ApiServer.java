/*
 * Stands in for the app's API server (ApiUrls.baseUrl, set through the system property euria.baseUrl): the OAuth 2 token
 * endpoint (POST /token, authorization-code grant), the signed-in user's profile (GET /profile) and the device info of a
 * signed-in user's devices (PUT /devices/{id}). It is a small
 * working server on 127.0.0.1 (JDK com.sun.net.httpserver) that keeps the codes and tokens it gave in memory. The
 * sign-in page itself is not served: a test signs an account in with signIn(...), which gives the code that the page
 * would put on the app's redirect address.
 */
package standins;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer implements AutoCloseable {
    /** Lifetime of an access token, in seconds (expires_in of the token answer). */
    public static final long TOKEN_LIFETIME = 3600;

    /** An account of the server; its profile is built from these fields. */
    public static final class Account {
        public final int id;
        public final String login;
        public final String email;
        public final String firstname;
        public final String lastname;

        Account(int id, String login, String email, String firstname, String lastname) {
            this.id = id;
            this.login = login;
            this.email = email;
            this.firstname = firstname;
            this.lastname = lastname;
        }
    }

    /** A code given by the sign-in page and not yet exchanged: whose it is, and for which app and redirect address. */
    private record Grant(Account account, String clientId, String redirectUri) {
    }

    /** An access token given by /token: whose it is, and until when (epoch seconds) it is valid. */
    private record Token(Account account, long expiresAt) {
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> lastHeaders = new ConcurrentHashMap<>();
    /** The device info that each account's devices sent, in the order it came (account id -> list). */
    private final Map<Integer, List<JsonObject>> devices = new ConcurrentHashMap<>();

    private ApiServer(HttpServer server) {
        this.server = server;
        server.createContext("/token", this::token);
        server.createContext("/profile", this::profile);
        server.createContext("/devices/", this::device);
        server.start();
    }

    /** A header of the last token request that the server got, or null. */
    public String lastTokenRequestHeader(String name) {
        return lastHeaders.get(name.toLowerCase());
    }

    /** The device info that account's devices sent, each with its device id ("id"), in the order it came. */
    public List<JsonObject> devicesOf(Account account) {
        return List.copyOf(devices.getOrDefault(account.id, List.of()));
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static ApiServer start() throws IOException {
        return new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    /** The address to use as the app's API base URL (euria.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds an account; the server gives it the next id. */
    public Account addAccount(String login, String email, String firstname, String lastname) {
        return new Account(nextId.getAndIncrement(), login, email, firstname, lastname);
    }

    /**
     * What the sign-in page does when the account signs in for the app clientId: a new code, valid once, for that
     * account, app and redirect address.
     */
    public String signIn(Account account, String clientId, String redirectUri) {
        String code = randomToken();
        codes.put(code, new Grant(account, clientId, redirectUri));
        return code;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** POST /token: a form with grant_type=authorization_code, code, client_id and redirect_uri (RFC 6749 4.1.3). */
    private void token(HttpExchange exchange) throws IOException {
        exchange.getRequestHeaders().forEach((name, values) -> lastHeaders.put(name.toLowerCase(), values.get(0)));
        if (!"/token".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, error("not_found", "no such endpoint"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("invalid_request", "POST only"));
            return;
        }
        Map<String, String> form = parseForm(readBody(exchange));
        if (!"authorization_code".equals(form.get("grant_type"))) {
            send(exchange, 400, error("unsupported_grant_type", "grant_type must be authorization_code"));
            return;
        }
        String code = form.get("code");
        // A code is removed when it is first presented, so it can't be exchanged twice.
        Grant grant = code == null ? null : codes.remove(code);
        if (grant == null) {
            send(exchange, 400, error("invalid_grant", "unknown or already used code"));
            return;
        }
        if (!grant.clientId().equals(form.get("client_id")) || !grant.redirectUri().equals(form.get("redirect_uri"))) {
            send(exchange, 400, error("invalid_grant", "code issued to another client or redirect_uri"));
            return;
        }
        String accessToken = randomToken();
        tokens.put(accessToken, new Token(grant.account(), System.currentTimeMillis() / 1000 + TOKEN_LIFETIME));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("refresh_token", randomToken());
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME);
        answer.addProperty("user_id", grant.account().id);
        send(exchange, 200, answer);
    }

    /** GET /profile with Authorization: Bearer and a valid access token: {"data": the token's account}. */
    private void profile(HttpExchange exchange) throws IOException {
        if (!"/profile".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, error("not_found", "no such endpoint"));
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("invalid_request", "GET only"));
            return;
        }
        Token token = bearer(exchange);
        if (token == null) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            send(exchange, 401, error("invalid_token", "missing, unknown or expired access token"));
            return;
        }
        Account account = token.account();
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("login", account.login);
        user.addProperty("email", account.email);
        user.addProperty("firstname", account.firstname);
        user.addProperty("lastname", account.lastname);
        user.addProperty("display_name", account.firstname + " " + account.lastname);
        JsonObject answer = new JsonObject();
        answer.add("data", user);
        send(exchange, 200, answer);
    }

    /**
     * PUT /devices/{id} with Authorization: Bearer and a valid access token, and a JSON object (the device's info): stores
     * it, with the id, for the token's account and answers {"data": what it stored}.
     */
    private void device(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/devices/".length());
        if (id.isEmpty() || id.contains("/")) {
            send(exchange, 404, error("not_found", "no such endpoint"));
            return;
        }
        if (!"PUT".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("invalid_request", "PUT only"));
            return;
        }
        Token token = bearer(exchange);
        if (token == null) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            send(exchange, 401, error("invalid_token", "missing, unknown or expired access token"));
            return;
        }
        JsonObject info;
        try {
            info = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, error("invalid_request", "the body must be a JSON object"));
            return;
        }
        info.addProperty("id", id);
        devices.computeIfAbsent(token.account().id, k -> new CopyOnWriteArrayList<>()).add(info);
        JsonObject answer = new JsonObject();
        answer.add("data", info);
        send(exchange, 200, answer);
    }

    /** The valid access token of the request's Authorization: Bearer header, or null. */
    private Token bearer(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Token token = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring("Bearer ".length())) : null;
        return token == null || token.expiresAt() <= System.currentTimeMillis() / 1000 ? null : token;
    }

    private static JsonObject error(String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("error_description", description);
        return error;
    }

    private String randomToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
