package sd.dispatch.stubs;

import com.google.gson.JsonElement;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stub server (stands in for the service's registration API for new drivers): images uploaded for
 * a mobile number (Base64 in json), served at their URL under this server and deleted by id; the
 * registration form, which names its images by those URLs and waits as a pending driver. A number
 * that belongs to a driver cannot register.
 */
final class PendingDriversApi {

    private final State state;
    /** This server's API base URL, "http://localhost:port/api/". */
    private final Supplier<String> baseUrl;

    PendingDriversApi(State state, Supplier<String> baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    void register(Router router) {
        router.publicRoute("POST", "pending-drivers/files", this::upload);
        router.publicRoute("GET", "pending-drivers/files/{id}", call -> new Router.Raw("application/octet-stream", file(call).bytes));
        router.publicRoute("DELETE", "pending-drivers/files/{id}", call -> {
            State.PendingFile file = file(call);
            state.pendingFiles.remove(file.id);
            for (State.PendingDriver pendingDriver : state.pendingDrivers) {
                pendingDriver.documentImages.remove(file.imageUrl);
                pendingDriver.carImages.remove(file.imageUrl);
            }
            return null;
        });
        router.publicRoute("POST", "pending-drivers", this::registerDriver);
    }

    private Object upload(Router.Call call) {
        State.PendingFile file = new State.PendingFile();
        file.mobileNumber = required(call, "mobile_number");
        try {
            file.bytes = Base64.getDecoder().decode(required(call, "image"));
        } catch (IllegalArgumentException e) {
            throw new Router.ApiError(400, "image is not Base64");
        }
        file.id = "F-" + ++state.lastFileNumber;
        file.imageUrl = baseUrl.get() + "pending-drivers/files/" + file.id;
        state.pendingFiles.put(file.id, file);
        return file;
    }

    /** A new registration of a number takes the place of its earlier one. */
    private Object registerDriver(Router.Call call) {
        String mobileNumber = required(call, "mobile_number");
        if (state.driverByMobile(mobileNumber) != null) {
            throw new Router.ApiError(409, "The mobile number " + mobileNumber + " already belongs to a driver.");
        }
        State.PendingDriver pendingDriver = new State.PendingDriver();
        pendingDriver.mobileNumber = mobileNumber;
        pendingDriver.fullName = required(call, "full_name");
        pendingDriver.carModel = required(call, "car_model");
        pendingDriver.carPlate = required(call, "car_plate");
        pendingDriver.documentImages = images(call, "document_images", mobileNumber);
        pendingDriver.carImages = images(call, "car_images", mobileNumber);
        pendingDriver.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        state.pendingDrivers.removeIf(p -> p.mobileNumber.equals(mobileNumber));
        state.pendingDrivers.add(pendingDriver);
        return pendingDriver;
    }

    private static String required(Router.Call call, String name) {
        String value = call.string(name).trim();
        if (value.isEmpty()) {
            throw new Router.ApiError(400, name + " is required");
        }
        return value;
    }

    /** The field's URLs, at least one, each of a file uploaded for the number. */
    private List<String> images(Router.Call call, String name, String mobileNumber) {
        JsonElement value = call.json().get(name);
        if (value == null || !value.isJsonArray() || value.getAsJsonArray().size() == 0) {
            throw new Router.ApiError(400, name + " are required");
        }
        List<String> urls = new ArrayList<>();
        for (JsonElement url : value.getAsJsonArray()) {
            String imageUrl = url.isJsonPrimitive() ? url.getAsString() : "";
            if (state.pendingFiles.values().stream().noneMatch(
                    file -> file.imageUrl.equals(imageUrl) && file.mobileNumber.equals(mobileNumber))) {
                throw new Router.ApiError(400, "no file uploaded for " + mobileNumber + " at " + imageUrl);
            }
            urls.add(imageUrl);
        }
        return urls;
    }

    private State.PendingFile file(Router.Call call) {
        State.PendingFile file = state.pendingFiles.get(call.param("id"));
        if (file == null) {
            throw new Router.ApiError(404, "no file " + call.param("id"));
        }
        return file;
    }
}
