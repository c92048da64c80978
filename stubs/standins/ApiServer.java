/*
 * Stands in for the app's API server (ApiUrls.baseUrl, set through the system property euria.baseUrl): the OAuth 2 token
 * endpoint (POST /token, authorization-code grant, and the token exchange that derives a token of the app from a token
 * that another app holds for the same account), the signed-in user's profile (GET /profile), the device info of a
 * signed-in user's devices (PUT /devices/{id}), the files uploaded to an organization (POST /api/1/accounts/{org}/files,
 * then HEAD or GET /files/{id}) and the two-factor login challenges of an account (GET /2fa/challenge, POST
 * /2fa/challenges/{id}/approve or /reject). It is a small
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer implements AutoCloseable {
    /** Lifetime of an access token, in seconds (expires_in of the token answer). */
    public static final long TOKEN_LIFETIME = 3600;

    /** The grant type of a token exchange (RFC 8693): a token of another app of the account gives one of this app. */
    private static final String TOKEN_EXCHANGE = "urn:ietf:params:oauth:grant-type:token-exchange";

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

    /** Lifetime of a two-factor login challenge, in seconds. */
    public static final long CHALLENGE_LIFETIME = 300;

    /**
     * A login of an account that waits for its approval: the device and place it comes from, when it was made (epoch
     * seconds) and its answer ("approved", "rejected"; null until answered).
     */
    public static final class Challenge {
        public final String id;
        public final Account account;
        public final String deviceName;
        public final String deviceType;
        public final String location;
        private volatile long createdAt = System.currentTimeMillis() / 1000;
        private volatile String answer;

        Challenge(String id, Account account, String deviceName, String deviceType, String location) {
            this.id = id;
            this.account = account;
            this.deviceName = deviceName;
            this.deviceType = deviceType;
            this.location = location;
        }

        public String answer() {
            return answer;
        }

        boolean expired() {
            return createdAt + CHALLENGE_LIFETIME <= System.currentTimeMillis() / 1000;
        }
    }

    /** A file uploaded to an organization: the id the server gave it, the organization, its name, type and bytes. */
    public record StoredFile(String id, int organization, String name, String type, byte[] bytes) {
    }

    /** While set, the two-factor endpoints drop each request unanswered, as a network that is down does. */
    public volatile boolean offline;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> lastHeaders = new ConcurrentHashMap<>();
    /** The device info that each account's devices sent, in the order it came (account id -> list). */
    private final Map<Integer, List<JsonObject>> devices = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrganization = new AtomicInteger(1);
    /** The members of each organization (organization id -> account ids). */
    private final Map<Integer, List<Integer>> organizations = new ConcurrentHashMap<>();
    /** The uploaded files by id, in the order they came. */
    private final Map<String, StoredFile> files = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The two-factor login challenges by id, in the order they came. */
    private final Map<String, Challenge> challenges = Collections.synchronizedMap(new LinkedHashMap<>());

    private ApiServer(HttpServer server) {
        this.server = server;
        server.createContext("/token", this::token);
        server.createContext("/profile", this::profile);
        server.createContext("/devices/", this::device);
        server.createContext("/api/1/accounts/", this::upload);
        server.createContext("/files/", this::file);
        server.createContext("/2fa/", this::challenge);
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

    /** The files uploaded to the organization, in the order they came. */
    public List<StoredFile> filesOf(int organization) {
        synchronized (files) {
            return files.values().stream().filter(file -> file.organization() == organization).toList();
        }
    }

    /** Adds an organization with these accounts as its members; the server gives it the next id. */
    public int addOrganization(Account... members) {
        int id = nextOrganization.getAndIncrement();
        organizations.put(id, Arrays.stream(members).map(member -> member.id).toList());
        return id;
    }

    /** A login of the account from that device (type "mobile", "tablet" or "computer") and place, waiting for approval. */
    public Challenge addChallenge(Account account, String deviceName, String deviceType, String location) {
        Challenge challenge = new Challenge(randomToken(), account, deviceName, deviceType, location);
        challenges.put(challenge.id, challenge);
        return challenge;
    }

    /** Moves the challenge's creation that many seconds back, as time passing would. */
    public void age(Challenge challenge, long seconds) {
        challenge.createdAt -= seconds;
    }

    /**
     * Answers the challenge (approve or reject), as the app or another device of its account does: 200 when it is
     * answered now, 409 when it was answered before, 410 when it has expired.
     */
    public int answer(Challenge challenge, boolean approve) {
        synchronized (challenge) {
            if (challenge.answer != null) {
                return 409;
            }
            if (challenge.expired()) {
                return 410;
            }
            challenge.answer = approve ? "approved" : "rejected";
            return 200;
        }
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
        if (TOKEN_EXCHANGE.equals(form.get("grant_type"))) {
            deriveToken(exchange, form);
            return;
        }
        if (!"authorization_code".equals(form.get("grant_type"))) {
            send(exchange, 400, error("unsupported_grant_type", "grant_type must be authorization_code or token-exchange"));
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
        send(exchange, 200, newToken(grant.account()));
    }

    /**
     * The token exchange (RFC 8693) of POST /token: subject_token, a valid access token of a known account (given by this
     * server to another app of the account), gives a new access token of the same account for the app client_id.
     */
    private void deriveToken(HttpExchange exchange, Map<String, String> form) throws IOException {
        String subject = form.get("subject_token");
        Token token = subject == null ? null : tokens.get(subject);
        if (token == null || token.expiresAt() <= System.currentTimeMillis() / 1000) {
            send(exchange, 400, error("invalid_grant", "unknown or expired subject_token"));
            return;
        }
        if (!"urn:ietf:params:oauth:token-type:access_token".equals(form.get("subject_token_type")) || form.get("client_id") == null) {
            send(exchange, 400, error("invalid_request", "subject_token_type must be access_token, client_id is needed"));
            return;
        }
        send(exchange, 200, newToken(token.account()));
    }

    /** A new access token of the account with its token answer. */
    private JsonObject newToken(Account account) {
        String accessToken = randomToken();
        tokens.put(accessToken, new Token(account, System.currentTimeMillis() / 1000 + TOKEN_LIFETIME));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("refresh_token", randomToken());
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME);
        answer.addProperty("user_id", account.id);
        return answer;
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

    /**
     * POST /api/1/accounts/{org}/files with Authorization: Bearer and a valid access token of a member of the organization,
     * and a multipart/form-data body with a part "file": stores the file under a new id and answers {"data": {"id",
     * "name", "mime_type", "size"}}; the file is then at /files/{id}.
     */
    private void upload(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/1/accounts/".length()).split("/", -1);
        if (path.length != 2 || !"files".equals(path[1]) || !path[0].matches("[0-9]{1,9}")) {
            send(exchange, 404, error("not_found", "no such endpoint"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("invalid_request", "POST only"));
            return;
        }
        Token token = bearer(exchange);
        if (token == null) {
            return;
        }
        int organization = Integer.parseInt(path[0]);
        if (!organizations.getOrDefault(organization, List.of()).contains(token.account().id)) {
            send(exchange, 403, error("forbidden", "not a member of this organization"));
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        StoredFile file = contentType != null && contentType.startsWith("multipart/form-data") && at >= 0
                ? filePart(body, contentType.substring(at + "boundary=".length()).replace("\"", ""), organization) : null;
        if (file == null) {
            send(exchange, 400, error("invalid_request", "the body must be multipart/form-data with a part \"file\""));
            return;
        }
        files.put(file.id(), file);
        JsonObject stored = new JsonObject();
        stored.addProperty("id", file.id());
        stored.addProperty("name", file.name());
        stored.addProperty("mime_type", file.type());
        stored.addProperty("size", file.bytes().length);
        JsonObject answer = new JsonObject();
        answer.add("data", stored);
        send(exchange, 200, answer);
    }

    /** The part named "file" of a multipart/form-data body (RFC 7578), as a file with a new id, or null. */
    private StoredFile filePart(byte[] body, String boundary, int organization) {
        // ISO-8859-1 maps each byte to one char, so the indexes found in the text are the bytes' indexes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0 && !text.startsWith("--", start + delimiter.length())) {
            int headersStart = start + delimiter.length() + 2;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (headersEnd < 0 || next < headersEnd) {
                return null;
            }
            String name = null;
            String fileName = null;
            String type = "application/octet-stream";
            for (String header : text.substring(headersStart, headersEnd).split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-type:")) {
                    type = header.substring("content-type:".length()).trim();
                } else if (lower.startsWith("content-disposition:")) {
                    name = parameter(header, "name");
                    fileName = parameter(header, "filename");
                }
            }
            if ("file".equals(name)) {
                // The header's bytes are UTF-8.
                String readable = fileName == null ? "file"
                        : new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                return new StoredFile(randomToken(), organization, readable, type, Arrays.copyOfRange(body, headersEnd + 4, next));
            }
            start = next + 2;
        }
        return null;
    }

    /** The quoted parameter of a Content-Disposition header ({@code name="value"}), or null. */
    private static String parameter(String header, String name) {
        Matcher matcher = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * HEAD or GET /files/{id}: a stored file, named in Content-Disposition. HEAD answers whoever has the file's address
     * (its id is random); GET sends the bytes for a valid access token of a member of the file's organization.
     */
    private void file(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!"HEAD".equals(method) && !"GET".equals(method)) {
            send(exchange, 405, error("invalid_request", "HEAD or GET only"));
            return;
        }
        StoredFile file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file == null) {
            send(exchange, 404, error("not_found", "no such file"));
            return;
        }
        if ("GET".equals(method)) {
            Token token = bearer(exchange);
            if (token == null) {
                return;
            }
            if (!organizations.getOrDefault(file.organization(), List.of()).contains(token.account().id)) {
                send(exchange, 403, error("forbidden", "not a member of the file's organization"));
                return;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", file.type());
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.name() + "\"");
        if ("HEAD".equals(method)) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.bytes().length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.bytes().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes());
        }
    }

    /**
     * The two-factor login challenges of the bearer token's account. GET /2fa/challenge: {"data": the newest challenge
     * that is neither answered nor expired ({"id", "created_at", "device": {"name", "type"}, "location"}), or null}. POST
     * /2fa/challenges/{id}/approve or /reject: answers the account's challenge and answers {"data": {"id", "status"}}, or
     * 409 (already processed) or 410 (expired); another account's or an unknown challenge is 404.
     */
    private void challenge(HttpExchange exchange) throws IOException {
        if (offline) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Matcher target = Pattern.compile("/2fa/challenges/([0-9a-f]+)/(approve|reject)").matcher(path);
        boolean read = "/2fa/challenge".equals(path);
        if (!read && !target.matches()) {
            send(exchange, 404, error("not_found", "no such endpoint"));
            return;
        }
        if (!(read ? "GET" : "POST").equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("invalid_request", read ? "GET only" : "POST only"));
            return;
        }
        Token token = bearer(exchange);
        if (token == null) {
            return;
        }
        JsonObject reply = new JsonObject();
        if (read) {
            Challenge pending = null;
            synchronized (challenges) {
                for (Challenge challenge : challenges.values()) {
                    if (challenge.account.id == token.account().id && challenge.answer == null && !challenge.expired()) {
                        pending = challenge;
                    }
                }
            }
            JsonObject data = null;
            if (pending != null) {
                data = new JsonObject();
                data.addProperty("id", pending.id);
                data.addProperty("created_at", pending.createdAt);
                JsonObject device = new JsonObject();
                device.addProperty("name", pending.deviceName);
                device.addProperty("type", pending.deviceType);
                data.add("device", device);
                data.addProperty("location", pending.location);
            }
            reply.add("data", data);
            send(exchange, 200, reply);
            return;
        }
        Challenge challenge = challenges.get(target.group(1));
        if (challenge == null || challenge.account.id != token.account().id) {
            send(exchange, 404, error("not_found", "no such challenge"));
            return;
        }
        int status = answer(challenge, "approve".equals(target.group(2)));
        if (status == 409) {
            send(exchange, 409, error("already_processed", "the challenge was already answered"));
        } else if (status == 410) {
            send(exchange, 410, error("expired", "the challenge has expired"));
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("id", challenge.id);
            data.addProperty("status", challenge.answer);
            reply.add("data", data);
            send(exchange, 200, reply);
        }
    }

    /**
     * The valid access token of the request's Authorization: Bearer header; without one the request is answered 401 and
     * the result is null.
     */
    private Token bearer(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Token token = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring("Bearer ".length())) : null;
        if (token != null && token.expiresAt() > System.currentTimeMillis() / 1000) {
            return token;
        }
        exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        send(exchange, 401, error("invalid_token", "missing, unknown or expired access token"));
        return null;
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
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // A HEAD answer has the headers alone.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
