package sd.dispatch.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stub server (stands in for the service's chat server and the client's chat app): one channel per
 * dispatch between its driver and its client. REST under /api/chat/: a channel's messages paged by
 * message id (newest first; limit, before, after) and its unread ones, and the received ack of a
 * pushed message. The chat socket is a WebSocket on a port of its own (Java-WebSocket), opened with
 * the driver's "Authorization: Bearer token"; the driver is in all his channels. Frames are json
 * {"event", "ref", "data"}: the app sends "send" {channel_id, message_type_id, message (text, Base64
 * JPEG, or {lat, lng})}, "received" and "viewed" {message_id}, each answered by "ack" with the
 * message or "error" {code, message} under the same ref; the server pushes "new_message" (from the
 * client) and "message_sent", "message_received", "message_viewed" (the client's app got, took,
 * showed the driver's message). The client's app is played by {@link #sendAsClient} and
 * {@link #clientRead}; it is always reachable, so each message is sent to it at once.
 */
final class ChatApi {

    static final int TEXT = 1;
    static final int LOCATION = 2;
    static final int IMAGE = 3;

    private final State state;
    private final Gson gson;
    private final Socket socket;

    ChatApi(State state, Gson gson, int port) {
        this.state = state;
        this.gson = gson;
        this.socket = new Socket(port);
    }

    void register(Router router) {
        router.route("GET", "chat/channels/{channelId}/messages", this::messages);
        router.route("GET", "chat/channels/{channelId}/messages/unread", call -> {
            List<State.Message> unread = new ArrayList<>();
            for (State.Message message : channel(call.driver(), call.param("channelId")).messages) {
                if (!message.identityId.equals(call.driver().identityId) && message.viewedCount == 0) {
                    unread.add(0, message);
                }
            }
            return unread;
        });
        router.route("PUT", "chat/messages/{messageId}/received",
                call -> acknowledge(call.driver(), call.param("messageId"), false));
    }

    void start() throws InterruptedException {
        socket.start();
        if (!socket.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("chat socket did not start");
        }
    }

    void stop() throws InterruptedException {
        socket.stop(1000);
    }

    int port() {
        return socket.getPort();
    }

    /** The client writes to the driver: stored and pushed to the driver's open sockets. */
    String sendAsClient(String channelId, String text) {
        synchronized (state) {
            State.Channel channel = channel(null, channelId);
            State.Message message = store(channel, channel.clientIdentityId, TEXT, new JsonPrimitive(text));
            push(channel.driverId, "new_message", message);
            return message.messageId;
        }
    }

    /** The client's app shows the channel: the driver's messages are received and viewed. */
    void clientRead(String channelId) {
        synchronized (state) {
            State.Channel channel = channel(null, channelId);
            for (State.Message message : channel.messages) {
                if (message.identityId.equals(channel.driverId) && message.viewedCount == 0) {
                    message.receivedCount = 1;
                    push(channel.driverId, "message_received", message);
                    message.viewedCount = 1;
                    push(channel.driverId, "message_viewed", message);
                }
            }
        }
    }

    String message(String messageId) {
        synchronized (state) {
            return gson.toJson(find(messageId));
        }
    }

    private Object messages(Router.Call call) {
        List<State.Message> messages = channel(call.driver(), call.param("channelId")).messages;
        int from = call.query("after") == null ? 0 : indexOf(messages, call.query("after")) + 1;
        int to = call.query("before") == null ? messages.size() : indexOf(messages, call.query("before"));
        int limit;
        try {
            limit = call.query("limit") == null ? 10 : Integer.parseInt(call.query("limit"));
        } catch (NumberFormatException e) {
            throw new Router.ApiError(400, "limit must be a number");
        }
        List<State.Message> page = new ArrayList<>();
        for (int i = to - 1; i >= from && page.size() < limit; i--) {
            page.add(messages.get(i));
        }
        return page;
    }

    private static int indexOf(List<State.Message> messages, String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).messageId.equals(messageId)) {
                return i;
            }
        }
        throw new Router.ApiError(400, "no message " + messageId + " in this channel");
    }

    /** The channel, if the driver (null: anyone) is in it; else 404. */
    private State.Channel channel(State.Driver driver, String channelId) {
        for (State.Channel channel : state.chatChannels) {
            if (channel.channelId.equals(channelId) && (driver == null || driver.identityId.equals(channel.driverId))) {
                return channel;
            }
        }
        throw new Router.ApiError(404, "no chat channel " + channelId);
    }

    private State.Message find(String messageId) {
        for (State.Channel channel : state.chatChannels) {
            for (State.Message message : channel.messages) {
                if (message.messageId.equals(messageId)) {
                    return message;
                }
            }
        }
        throw new Router.ApiError(404, "no message " + messageId);
    }

    private State.Message store(State.Channel channel, String identityId, int typeId, JsonElement content) {
        State.Message message = new State.Message();
        message.messageTypeId = typeId;
        if (typeId == LOCATION && content != null && content.isJsonObject()
                && content.getAsJsonObject().has("lat") && content.getAsJsonObject().has("lng")) {
            message.lat = content.getAsJsonObject().get("lat").getAsDouble();
            message.lng = content.getAsJsonObject().get("lng").getAsDouble();
        } else if ((typeId == TEXT || typeId == IMAGE) && content != null && content.isJsonPrimitive()
                && !content.getAsString().trim().isEmpty()) {
            message.message = content.getAsString();
            if (typeId == IMAGE) {
                try {
                    Base64.getMimeDecoder().decode(message.message);
                } catch (IllegalArgumentException e) {
                    throw new Router.ApiError(400, "an image must be Base64");
                }
            }
        } else {
            throw new Router.ApiError(400, typeId == LOCATION ? "a location needs lat and lng"
                    : typeId == TEXT || typeId == IMAGE ? "the message is empty" : "unknown message type " + typeId);
        }
        message.messageId = "M-" + ++state.lastMessageNumber;
        message.channelId = channel.channelId;
        message.identityId = identityId;
        message.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        channel.messages.add(message);
        return message;
    }

    /** The driver's app took (or showed) a message of the client's. */
    private State.Message acknowledge(State.Driver driver, String messageId, boolean viewed) {
        State.Message message = find(messageId);
        channel(driver, message.channelId);
        if (message.identityId.equals(driver.identityId)) {
            throw new Router.ApiError(400, "message " + messageId + " is the driver's own");
        }
        message.receivedCount = 1;
        if (viewed) {
            message.viewedCount = 1;
        }
        return message;
    }

    private void push(String driverId, String event, Object data) {
        String frame = frame(event, null, data);
        for (WebSocket connection : socket.getConnections()) {
            State.Driver driver = connection.getAttachment();
            if (driver != null && driver.identityId.equals(driverId) && connection.isOpen()) {
                connection.send(frame);
            }
        }
    }

    private String frame(String event, JsonElement ref, Object data) {
        Map<String, Object> frame = new HashMap<>();
        frame.put("event", event);
        frame.put("ref", ref);
        frame.put("data", data);
        return gson.toJson(frame);
    }

    private final class Socket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Socket(int port) {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket connection, ClientHandshake handshake) {
            String authorization = handshake.getFieldValue("Authorization");
            State.Driver driver;
            synchronized (state) {
                driver = authorization.startsWith("Bearer ") ? state.tokens.get(authorization.substring(7).trim()) : null;
            }
            if (driver == null) {
                connection.close(4401, "invalid access token");
            } else {
                connection.setAttachment(driver);
            }
        }

        @Override
        public void onMessage(WebSocket connection, String text) {
            State.Driver driver = connection.getAttachment();
            JsonElement ref = null;
            try {
                JsonObject frame = new JsonParser().parse(text).getAsJsonObject();
                ref = frame.get("ref");
                JsonObject data = frame.getAsJsonObject("data");
                synchronized (state) {
                    switch (frame.get("event").getAsString()) {
                        case "send":
                            State.Channel channel = channel(driver, data.get("channel_id").getAsString());
                            State.Message message = store(channel, driver.identityId,
                                    data.get("message_type_id").getAsInt(), data.get("message"));
                            connection.send(frame("ack", ref, message));
                            message.sentCount = 1;
                            push(driver.identityId, "message_sent", message);
                            break;
                        case "received":
                        case "viewed":
                            String messageId = data.has("message_id") ? data.get("message_id").getAsString() : null;
                            connection.send(frame("ack", ref, acknowledge(driver, messageId,
                                    frame.get("event").getAsString().equals("viewed"))));
                            break;
                        default:
                            throw new Router.ApiError(400, "unknown event " + frame.get("event"));
                    }
                }
            } catch (Router.ApiError e) {
                connection.send(frame("error", ref, Map.of("code", e.status, "message", e.getMessage())));
            } catch (RuntimeException e) {
                connection.send(frame("error", ref, Map.of("code", 400, "message", "bad frame: " + e)));
            }
        }

        @Override
        public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket connection, Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
