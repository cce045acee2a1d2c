package sd.dispatch.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stands in for the service's API routing): maps a method and a path under /api/ to
 * a handler. Paths may hold {name} segments, read with {@link Call#param}. Routes need the driver's
 * "Authorization: Bearer token" unless added with {@link #publicRoute}.
 */
public final class Router {

    /** One endpoint: what it answers (any object, as json with 200), or null for 204 no content. */
    public interface Handler {
        Object handle(Call call);
    }

    /** An error answer: {"message": ...} with the HTTP code. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An answer that is not json: a file of the content type. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request, as a handler sees it. */
    public static final class Call {
        private final Map<String, String> params;
        private final Map<String, String> query;
        private final String body;
        private final State.Driver driver;
        private final String token;
        private JsonObject json;

        Call(Map<String, String> params, Map<String, String> query, String body, State.Driver driver, String token) {
            this.params = params;
            this.query = query;
            this.body = body;
            this.driver = driver;
            this.token = token;
        }

        /** The value of a {name} segment of the path. */
        public String param(String name) {
            return params.get(name);
        }

        /** A query parameter, or null. */
        public String query(String name) {
            return query.get(name);
        }

        /** The driver whose token came with the request (null on public routes). */
        public State.Driver driver() {
            return driver;
        }

        public String token() {
            return token;
        }

        /** The json body ({} when there is none); not json → 400. */
        public JsonObject json() {
            if (json == null) {
                try {
                    JsonElement element = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body);
                    if (!element.isJsonObject()) {
                        throw new ApiError(400, "body must be a json object");
                    }
                    json = element.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(400, "body is not json");
                }
            }
            return json;
        }

        /** A string field of the body; missing → 400. */
        public String string(String name) {
            JsonElement value = json().get(name);
            if (value == null || !value.isJsonPrimitive()) {
                throw new ApiError(400, name + " is required");
            }
            return value.getAsString();
        }

        /** A number field of the body; missing → 400. */
        public double number(String name) {
            JsonElement value = json().get(name);
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) {
                throw new ApiError(400, name + " must be a number");
            }
            return value.getAsDouble();
        }

        /** A number query parameter; missing → 400. */
        public double queryNumber(String name) {
            try {
                return Double.parseDouble(query.get(name));
            } catch (NullPointerException | NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        /** A boolean field of the body; missing → 400. */
        public boolean bool(String name) {
            JsonElement value = json().get(name);
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                throw new ApiError(400, name + " must be true or false");
            }
            return value.getAsBoolean();
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        /** The {name} values, or null when the path does not fit. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    /** An endpoint that needs the driver's token. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** An endpoint that anyone may call. */
    public void publicRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Runs the request (path relative to /api/) and returns its answer; errors as ApiError. */
    Object dispatch(String method, String path, String rawQuery, String authorization, String body) {
        String[] parts = path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(parts);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            synchronized (state) {
                String token = authorization != null && authorization.startsWith("Bearer ")
                        ? authorization.substring("Bearer ".length()).trim() : null;
                State.Driver driver = token == null ? null : state.tokens.get(token);
                if (!route.open && driver == null) {
                    throw new ApiError(401, token == null ? "missing access token" : "invalid access token");
                }
                return route.handler.handle(new Call(params, query(rawQuery), body, driver, token));
            }
        }
        throw pathKnown ? new ApiError(405, method + " not allowed on " + path)
                : new ApiError(404, "no endpoint " + path);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return query;
    }
}
