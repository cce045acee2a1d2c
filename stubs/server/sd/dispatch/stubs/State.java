package sd.dispatch.stubs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stands in for the service's database): everything the stub API server knows, in
 * memory. The seed file fills the fields of {@link Seed}; the rest is made by the requests. To add
 * an area, add its list to Seed and its model class here (Gson names: snake_case of the field).
 * The server locks this object around each request.
 */
public final class State {

    /** What the seed file holds. */
    static final class Seed {
        List<Driver> drivers = new ArrayList<>();
        AppConfig appConfig = new AppConfig();
        List<Channel> chatChannels = new ArrayList<>();
    }

    public static final class Driver {
        String identityId;
        String fullName;
        String mobileNumber;
        String profileImage;
        Double avgRating;
        boolean paymentBlock;
        boolean online;
        Boolean active;
        Boolean available;
        /** The device's push token (PUT drivers/me/notification-token); not part of the driver json. */
        transient String notificationToken;
    }

    public static final class AppConfig {
        boolean forceUploadProfilePic;
        String supportMobileNumber;
        int actionMinRadiusMeter;
        boolean radiusValidationEnabled;
        int latestVersionCode;
    }

    /** A dispatch's chat between its driver and its client; messages oldest first. */
    public static final class Channel {
        String channelId;
        String driverId;
        String clientIdentityId;
        String clientName;
        List<Message> messages = new ArrayList<>();
    }

    /** A chat message; the counts are how many of the other side's apps got it, took it, showed it. */
    public static final class Message {
        String messageId;
        String channelId;
        String identityId;
        int messageTypeId = 1;
        String message = "";
        Double lat;
        Double lng;
        int sentCount;
        int receivedCount;
        int viewedCount;
        String createdAt;
    }

    final SecureRandom random = new SecureRandom();
    final List<Driver> drivers;
    final AppConfig appConfig;
    /** access token → driver */
    final Map<String, Driver> tokens = new HashMap<>();
    /** mobile number → the code it may log in with (once) */
    final Map<String, String> pendingCodes = new HashMap<>();
    /** mobile number → the last code sent to it (the SMS gateway's log) */
    final Map<String, String> sentCodes = new HashMap<>();
    /** mobile number → when its codes were asked for, oldest first */
    final Map<String, Deque<Long>> codeRequests = new HashMap<>();
    final List<Channel> chatChannels;
    /** the number in the id of the last chat message ("M-n") */
    int lastMessageNumber;

    State(Seed seed) {
        drivers = seed.drivers;
        appConfig = seed.appConfig;
        chatChannels = seed.chatChannels;
        for (Channel channel : chatChannels) {
            for (Message message : channel.messages) {
                message.messageId = "M-" + ++lastMessageNumber;
                message.channelId = channel.channelId;
            }
        }
    }

    static State load(Path file, Gson gson) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new State(gson.fromJson(reader, Seed.class));
        }
    }

    Driver driverByMobile(String mobileNumber) {
        for (Driver driver : drivers) {
            if (driver.mobileNumber.equals(mobileNumber)) {
                return driver;
            }
        }
        return null;
    }

    Deque<Long> codeRequests(String mobileNumber) {
        return codeRequests.computeIfAbsent(mobileNumber, number -> new ArrayDeque<>());
    }

    /** A new access token for the driver. */
    String newToken(Driver driver) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), driver);
        return token.toString();
    }
}
