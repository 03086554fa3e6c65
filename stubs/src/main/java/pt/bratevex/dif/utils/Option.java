/* Stand-in for the framework's option of a select list: a value and its label. */
package pt.bratevex.dif.utils;

public class Option<T> {

    public final T value;
    public final String label;

    public Option(T value, String label) {
        this.value = value;
        this.label = label;
    }
}
