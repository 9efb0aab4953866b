/*
 * An empty abstract base type that declares no state or behaviour to inherit.
 */
package parent.vigilo.no.parentapplication.data.files;

public abstract class FileBase {
}
