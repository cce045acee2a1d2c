package sd.dispatch.utils;

/**
 * EventBus event: the login code read from an incoming SMS.
 */
public class MessageEvent {

    private final String verificationCode;

    public MessageEvent(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
