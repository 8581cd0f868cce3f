/*
 * Declares one method that maps an Object to another Object.
 */
package unnamed;

public interface Converter {
    public abstract Object transform(Object t);
}
