/*
 * Immutable event that carries one verification code, set in the constructor and read through the
 * getter.
 */
package sd.dispatch.utils;

public class MessageEvent {

    private final String verificationCode;

    public MessageEvent(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
