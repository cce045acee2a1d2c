package sd.dispatch.stubs;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stub server (stands in for the service's driver profile API and its file storage): the
 * driver's profile photo (uploaded as Base64, kept in memory, served under files/) and the
 * driver's payment methods.
 */
final class ProfileApi {

    private final State state;
    private final Supplier<String> baseUrl;

    /** baseUrl: the server's API base URL, which the photo's address starts with. */
    ProfileApi(State state, Supplier<String> baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    void register(Router router) {
        router.route("PUT", "drivers/me/profile-image", this::updateProfileImage);
        router.publicRoute("GET", "files/profile-images/{name}", call -> {
            Router.Raw image = state.profileImages.get(call.param("name"));
            if (image == null) {
                throw new Router.ApiError(404, "no file " + call.param("name"));
            }
            return image;
        });
        router.route("GET", "drivers/me/payment-methods", call -> paymentMethodsOf(call.driver()));
        router.route("POST", "drivers/me/payment-methods", call -> {
            State.PaymentMethod paymentMethod = new State.PaymentMethod();
            paymentMethod.driverId = call.driver().identityId;
            fill(call, paymentMethod);
            paymentMethod.id = ++state.lastPaymentMethodId;
            state.driverPaymentMethods.add(paymentMethod);
            return paymentMethod;
        });
        router.route("PUT", "drivers/me/payment-methods/{id}", call -> fill(call, paymentMethod(call)));
        router.route("DELETE", "drivers/me/payment-methods/{id}", call -> {
            state.driverPaymentMethods.remove(paymentMethod(call));
            return null;
        });
    }

    /** Takes a JPEG or PNG picture as the driver's photo; the old one is deleted. */
    private Object updateProfileImage(Router.Call call) {
        byte[] image;
        try {
            image = Base64.getDecoder().decode(call.string("image"));
        } catch (IllegalArgumentException e) {
            throw new Router.ApiError(400, "image is not Base64");
        }
        String type = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8 ? "jpg"
                : image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G' ? "png"
                : null;
        if (type == null) {
            throw new Router.ApiError(400, "image must be a JPEG or PNG picture");
        }
        State.Driver driver = call.driver();
        String prefix = baseUrl.get() + "files/profile-images/";
        if (driver.profileImage != null && driver.profileImage.startsWith(prefix)) {
            state.profileImages.remove(driver.profileImage.substring(prefix.length()));
        }
        String name = driver.identityId + "-" + Long.toHexString(state.random.nextLong()) + "." + type;
        state.profileImages.put(name, new Router.Raw(type.equals("jpg") ? "image/jpeg" : "image/png", image));
        driver.profileImage = prefix + name;
        return driver;
    }

    private List<State.PaymentMethod> paymentMethodsOf(State.Driver driver) {
        List<State.PaymentMethod> paymentMethods = new ArrayList<>();
        for (State.PaymentMethod paymentMethod : state.driverPaymentMethods) {
            if (paymentMethod.driverId.equals(driver.identityId)) {
                paymentMethods.add(paymentMethod);
            }
        }
        return paymentMethods;
    }

    /** The driver's payment method of the path; another's or none → 404. */
    private State.PaymentMethod paymentMethod(Router.Call call) {
        for (State.PaymentMethod paymentMethod : paymentMethodsOf(call.driver())) {
            if (String.valueOf(paymentMethod.id).equals(call.param("id"))) {
                return paymentMethod;
            }
        }
        throw new Router.ApiError(404, "no payment method " + call.param("id"));
    }

    /**
     * Sets name and account number from the body: both required, and an account may be one of
     * the driver's payment methods only once (409).
     */
    private State.PaymentMethod fill(Router.Call call, State.PaymentMethod paymentMethod) {
        String name = call.string("name").trim();
        String accountNumber = call.string("account_number").trim();
        if (name.isEmpty() || accountNumber.isEmpty()) {
            throw new Router.ApiError(400, "name and account number are required");
        }
        for (State.PaymentMethod other : paymentMethodsOf(call.driver())) {
            if (other != paymentMethod && other.accountNumber.equals(accountNumber)) {
                throw new Router.ApiError(409, "account " + accountNumber + " is already one of your payment methods");
            }
        }
        paymentMethod.name = name;
        paymentMethod.accountNumber = accountNumber;
        return paymentMethod;
    }
}
