/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package parent.vigilo.no.parentapplication.core.work;

public abstract class WorkHelper {
    public static void doNothing() {
    }
}
