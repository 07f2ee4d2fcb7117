/*
 * Unchecked exception that carries only a message, with no cause.
 */
package talvalin.framework.profile;

public class ProfileException extends RuntimeException {

    public ProfileException(String message) {
        super(message);
    }
}
