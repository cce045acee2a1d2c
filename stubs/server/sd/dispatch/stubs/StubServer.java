package sd.dispatch.stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stands in for the service's REST API, which cannot be had): serves the app's
 * endpoints under http://localhost:port/api/ (the chat's under /api/chat/, its socket on port + 1)
 * from an in-memory {@link State} seeded from a json file. Each API area is one class that adds its routes to the {@link Router}; add a new area in
 * {@link #StubServer}. Tests start it in-process on a free port; {@link #main} runs it alone.
 */
public final class StubServer {

    private static final String BASE = "/api/";

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .create();
    private final State state;
    private final Router router;
    private final HttpServer http;
    private final ChatApi chat;
    private final DispatchesApi dispatches;

    private StubServer(int port, Path dataFile) throws IOException {
        state = State.load(dataFile, gson);
        router = new Router(state);
        new DriversApi(state).register(router);
        new AppConfigApi(state).register(router);
        chat = new ChatApi(state, gson, port == 0 ? 0 : port + 1);
        chat.register(router);
        dispatches = new DispatchesApi(state);
        dispatches.register(router);
        new ProfileApi(state, this::url).register(router);
        new CarTypesApi(state).register(router);
        new BalanceApi(state).register(router);
        new InboxMessagesApi(state).register(router);
        new TicketsApi(state).register(router);
        new PerformanceApi(state).register(router);
        new DispatchLocationsApi(state).register(router);
        new PendingDriversApi(state, this::url).register(router);
        new AreasApi(state).register(router);
        new TargetDestinationsApi(state).register(router);
        new MapApi(state).register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(BASE, this::serve);
    }

    /** Starts a server on the port (0: a free one) with the state of the data file. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer server = new StubServer(port, dataFile);
        server.http.start();
        try {
            server.chat.start();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return server;
    }

    /** The API base URL, "http://localhost:port/api/". */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + BASE;
    }

    /** The chat's REST base URL, "http://localhost:port/api/chat/". */
    public String chatUrl() {
        return url() + "chat/";
    }

    /** The chat socket's URL, "ws://localhost:port/". */
    public String chatSocketUrl() {
        return "ws://localhost:" + chat.port() + "/";
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The client of the channel writes the text to the driver; returns the new message's id. */
    public String sendAsClient(String channelId, String text) {
        return chat.sendAsClient(channelId, text);
    }

    /** The client's app shows the channel: the driver's messages there become received and viewed. */
    public void clientRead(String channelId) {
        chat.clientRead(channelId);
    }

    /** The chat message as json (as the API sends it). */
    public String message(String messageId) {
        return chat.message(messageId);
    }

    /** The last login code the server sent to the number by SMS, or null. */
    public String lastCodeSentTo(String mobileNumber) {
        synchronized (state) {
            return state.sentCodes.get(mobileNumber);
        }
    }

    /** Logs the driver in without a code: the json a login answers with (a new token and the driver). */
    public String logIn(String mobileNumber) {
        synchronized (state) {
            State.Driver driver = state.driverByMobile(mobileNumber);
            if (driver == null) {
                throw new IllegalArgumentException("no driver " + mobileNumber);
            }
            return gson.toJson(DriversApi.loginResponse(state, driver));
        }
    }

    /** Whether the server has the driver online. */
    public boolean isOnline(String mobileNumber) {
        synchronized (state) {
            return state.driverByMobile(mobileNumber).online;
        }
    }

    /** The push token the driver's app last gave the server (null for none). */
    public String notificationTokenOf(String mobileNumber) {
        synchronized (state) {
            return state.driverByMobile(mobileNumber).notificationToken;
        }
    }

    /** Whether the access token still logs a driver in. */
    public boolean isLoggedIn(String accessToken) {
        synchronized (state) {
            return state.tokens.containsKey(accessToken);
        }
    }

    /** The fines charged to the driver for the dispatches they canceled (0 for none). */
    public BigDecimal finesOf(String mobileNumber) {
        synchronized (state) {
            return state.fines.getOrDefault(state.driverByMobile(mobileNumber).identityId, BigDecimal.ZERO);
        }
    }

    /** The dispatch as the server holds it (json, with its bookkeeping: driver_id, received, viewed, ...). */
    public String dispatchJson(String dispatchId) {
        synchronized (state) {
            for (State.Dispatch dispatch : state.dispatches) {
                if (dispatch.dispatchId.equals(dispatchId)) {
                    return gson.toJson(dispatch);
                }
            }
            return null;
        }
    }

    /**
     * What the push service would deliver to the driver's phone for a new offer: makes a new pending
     * food order for the driver (a copy of the first food order of the data, under a new id) and
     * returns the push data, "dispatch" = its json with "counter" = the seconds left to answer and
     * "distanceToClient" = the km from the driver's last known location to the pickup.
     */
    public Map<String, String> pushNewDispatch(String mobileNumber) {
        synchronized (state) {
            State.Driver driver = state.driverByMobile(mobileNumber);
            State.Dispatch dispatch = DispatchesApi.newFoodOffer(state, driver, gson);
            JsonObject json = gson.toJsonTree(dispatch).getAsJsonObject();
            json.addProperty("counter", DispatchesApi.OFFER_SECONDS);
            if (driver.latitude != null && dispatch.pickUpLatitude != null) {
                json.addProperty("distanceToClient", State.distanceKm(driver.latitude, driver.longitude,
                        dispatch.pickUpLatitude, dispatch.pickUpLongitude));
            }
            return Map.of("dispatch", json.toString());
        }
    }

    /** The registration of the number as the server holds it (json), or null. */
    public String pendingDriverJson(String mobileNumber) {
        synchronized (state) {
            for (State.PendingDriver pendingDriver : state.pendingDrivers) {
                if (pendingDriver.mobileNumber.equals(mobileNumber)) {
                    return gson.toJson(pendingDriver);
                }
            }
            return null;
        }
    }

    /** The URLs of the images uploaded for the number's registration (and not deleted). */
    public List<String> pendingFileUrls(String mobileNumber) {
        synchronized (state) {
            List<String> urls = new ArrayList<>();
            for (State.PendingFile file : state.pendingFiles.values()) {
                if (file.mobileNumber.equals(mobileNumber)) {
                    urls.add(file.imageUrl);
                }
            }
            return urls;
        }
    }

    /** The client of the dispatch cancels it from their app (the driver's app learns it by polling). */
    public void cancelAsClient(String dispatchId) {
        synchronized (state) {
            dispatches.cancelAsClient(dispatchId);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().substring(BASE.length()).replaceAll("/+$", "");
            answer = router.dispatch(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(),
                    exchange.getRequestHeaders().getFirst("Authorization"), body);
            if (answer == null) {
                status = 204;
            }
        } catch (Router.ApiError e) {
            status = e.status;
            answer = Map.of("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Map.of("message", String.valueOf(e));
        }
        byte[] bytes = answer == null ? new byte[0] : answer instanceof Router.Raw ? ((Router.Raw) answer).bytes
                : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof Router.Raw
                ? ((Router.Raw) answer).contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Args: [port, default 8080] [data file, default stubs/data/seed.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/data/seed.json");
        StubServer server = start(port, dataFile);
        System.out.println("Stub API server listening at " + server.url() + ", chat socket at "
                + server.chatSocketUrl() + " (data: " + dataFile + ")");
    }
}
