/*
 * Checked exception that carries only a message describing a grid failure.
 */
package exceptions;

public class DiscreteGlobalGridException extends Exception {

    public DiscreteGlobalGridException(String message) {
        super(message);
    }

}
