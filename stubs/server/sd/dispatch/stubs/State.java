package sd.dispatch.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
        List<Dispatch> dispatches = new ArrayList<>();
        List<CarType> carTypes = new ArrayList<>();
        List<CancelReason> cancelReasons = new ArrayList<>();
        List<Client> clients = new ArrayList<>();
        List<PaymentMethod> driverPaymentMethods = new ArrayList<>();
        List<InboxMessage> inboxMessages = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
        List<Payout> payouts = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        List<Place> places = new ArrayList<>();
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
        String carPlate;
        String driverLicence;
        /** The type of the driver's car (its primary car type) and the car types whose orders the driver takes. */
        Integer carTypeId;
        List<Integer> enabledCarTypeIds = new ArrayList<>();
        /** Where the driver is (seeded), and how far dispatches are offered to the driver on their own (km). */
        Double latitude;
        Double longitude;
        int autoDispatchRange;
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

    /** A dispatch's chat between its driver (null: nobody's yet) and its client; messages oldest first. */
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

    /**
     * A dispatch as the app's Dispatch reads it, plus the server's bookkeeping: the driver it is
     * offered to or taken by (null: nobody's) and what its steps recorded.
     */
    public static final class Dispatch {
        String dispatchId;
        String driverId;
        int statusId;
        int dispatchSchemaVersion = 1;
        int referenceType = 1;
        Integer dispatchType;
        /** A food order: an object in the seed, sent as a json string. */
        JsonElement referenceData;
        String orderId;
        String clientName;
        String clientMobile;
        String channelId;
        String fromAddress;
        String toAddress;
        String driverNote;
        String routeRef;
        String staticMapFileId;
        Double pickUpLatitude;
        Double pickUpLongitude;
        Double dropOffLatitude;
        Double dropOffLongitude;
        Double distanceKm;
        Integer estimatedDuration;
        Integer carTypeId;
        CarType carType;
        BigDecimal priceKm;
        Double peakRate;
        BigDecimal totalPrice;
        BigDecimal paidCash;
        BigDecimal paidBalance;
        BigDecimal orderPrice;
        BigDecimal deliveryPrice;
        String createdAt;
        String updatedAt;
        String scheduledStartDate;
        boolean viewed;
        boolean received;
        List<Point> dispatchPoints;
        List<PointOrder> dispatchPointOrders;
        List<ShortPoint> shortPoints;
        String currentDispatchPointId;
        String nextDispatchPointId;
        Long pickedUpAt;
        Integer cancelReasonId;
        BigDecimal fine;
        BigDecimal clientRemainder;
        /** Where the driver went on the trip, as the app's location sync sent it. */
        JsonArray locations = new JsonArray();
    }

    /** A station of a multi-point dispatch; status 1 pending, 2 arrived, 3 done. */
    public static final class Point {
        String dispatchPointId;
        Double latitude;
        Double longitude;
        String address;
        int statusId;
    }

    /** One client's ride in a multi-point dispatch; status 1 waiting, 2 on board, 3 dropped off, 4 not shown. */
    public static final class PointOrder {
        String dispatchPointOrderId;
        String pickUpPointId;
        String dropOffPointId;
        String clientName;
        String clientMobile;
        String clientImage;
        int statusId;
        BigDecimal price;
        BigDecimal paidCash;
        BigDecimal paidBalance;
        BigDecimal clientRemainder;
    }

    public static final class ShortPoint {
        final Double latitude;
        final Double longitude;
        final String address;

        ShortPoint(Double latitude, Double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }
    }

    /** A car type and its prices (the fare rules are in DispatchesApi). */
    public static final class CarType {
        Integer id;
        String carNameAr;
        String carNameEn;
        String description;
        List<Integer> allowedCarTypeIds;
        int minimumFare;
        int priceKm;
        int shortDistanceKm;
        int shortDistancePricePerKm;
        int openTripMinimumFare;
        int openTripPriceKm;
        int openTripMinutePrice;
        int openTripBackupMinutePrice;
    }

    public static final class CancelReason {
        int reasonId;
        String reason;
        Double fine;
    }

    /** A client's wallet: trips are paid from it first; the driver may add the change left over. */
    public static final class Client {
        String mobileNumber;
        BigDecimal balance = BigDecimal.ZERO;
    }

    /** An account a driver is paid into. */
    public static final class PaymentMethod {
        Integer id;
        String driverId;
        String name;
        String accountNumber;
    }

    /** A message of a driver's inbox; webContent (html), when there is one, stands for the text. */
    public static final class InboxMessage {
        int id;
        String driverId;
        String title;
        String message;
        String webContent;
        String imageUrl;
        String createdAt;
        boolean viewed;
    }

    /** A driver's support ticket, "active" until support closes it; orderId: the order it is about. */
    public static final class Ticket {
        int ticketId;
        String driverId;
        String subject;
        String message;
        String orderId;
        String status;
        String createdAt;
    }

    /** Money the service paid a driver beside the fares: kind "bonus" or "guarantee". */
    public static final class Payout {
        String driverId;
        String kind;
        BigDecimal amount;
        String paidAt;
    }

    /** A new driver's registration, waiting for the office; its images are the URLs of its files. */
    public static final class PendingDriver {
        String mobileNumber;
        String fullName;
        String carModel;
        String carPlate;
        List<String> documentImages;
        List<String> carImages;
        String status = "pending";
        String createdAt;
    }

    /** An image uploaded for the registration of a mobile number, served at imageUrl. */
    public static final class PendingFile {
        String id;
        String mobileNumber;
        String imageUrl;
        transient byte[] bytes;
    }

    /** A peak (higher fares) or demand (many orders) area: its boundary, [latitude, longitude] pairs. */
    public static final class Area {
        String name;
        String type;
        double[][] boundary;
    }

    /** A named place of the gazetteer that reverse geocoding answers from. */
    public static final class Place {
        String name;
        double latitude;
        double longitude;
    }

    /** A driver's target destination, active until it expires or is canceled; times in epoch ms. */
    public static final class TargetDestination {
        int targetDestinationId;
        transient String driverId;
        double latitude;
        double longitude;
        String address;
        long createdAt;
        long expiresAt;
        transient boolean canceled;
    }

    final SecureRandom random = new SecureRandom();
    final List<Driver> drivers;
    final AppConfig appConfig;
    final List<Dispatch> dispatches;
    final List<CarType> carTypes;
    final List<CancelReason> cancelReasons;
    final List<Client> clients;
    final List<InboxMessage> inboxMessages;
    final List<Ticket> tickets;
    final List<Payout> payouts;
    final List<Area> areas;
    final List<Place> places;
    final List<TargetDestination> targetDestinations = new ArrayList<>();
    /** driver identity id → the fines charged for dispatches the driver canceled */
    final Map<String, BigDecimal> fines = new HashMap<>();
    /** access token → driver */
    final Map<String, Driver> tokens = new HashMap<>();
    /** mobile number → the code it may log in with (once) */
    final Map<String, String> pendingCodes = new HashMap<>();
    /** mobile number → the last code sent to it (the SMS gateway's log) */
    final Map<String, String> sentCodes = new HashMap<>();
    /** mobile number → when its codes were asked for, oldest first */
    final Map<String, Deque<Long>> codeRequests = new HashMap<>();
    final List<Channel> chatChannels;
    final List<PaymentMethod> driverPaymentMethods;
    /** the number in the id of the last payment method */
    int lastPaymentMethodId;
    /** file name → an uploaded profile photo (content type, bytes) */
    final Map<String, Router.Raw> profileImages = new HashMap<>();
    final List<PendingDriver> pendingDrivers = new ArrayList<>();
    /** file id → an image uploaded for a registration */
    final Map<String, PendingFile> pendingFiles = new LinkedHashMap<>();
    /** the number in the id of the last uploaded file ("F-n") */
    int lastFileNumber;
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
        dispatches = seed.dispatches;
        carTypes = seed.carTypes;
        cancelReasons = seed.cancelReasons;
        clients = seed.clients;
        driverPaymentMethods = seed.driverPaymentMethods;
        for (PaymentMethod paymentMethod : driverPaymentMethods) {
            lastPaymentMethodId = Math.max(lastPaymentMethodId, paymentMethod.id);
        }
        inboxMessages = seed.inboxMessages;
        tickets = seed.tickets;
        payouts = seed.payouts;
        areas = seed.areas;
        places = seed.places;
        // each dispatch with a channel id has its chat; the seed may give one its history
        for (Dispatch dispatch : dispatches) {
            if (dispatch.channelId != null && chatChannels.stream().noneMatch(c -> c.channelId.equals(dispatch.channelId))) {
                Channel channel = new Channel();
                channel.channelId = dispatch.channelId;
                channel.driverId = dispatch.driverId;
                channel.clientIdentityId = "C-" + dispatch.dispatchId;
                channel.clientName = dispatch.clientName;
                chatChannels.add(channel);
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

    /** The great-circle distance between two points, in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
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
