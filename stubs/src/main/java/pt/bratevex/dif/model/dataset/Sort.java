/* Stand-in for the framework's sort of a query by a property path. */
package pt.bratevex.dif.model.dataset;

public class Sort {

    final SortMode mode;
    final String path;

    public Sort(SortMode mode, String path) {
        this.mode = mode;
        this.path = path;
    }
}
