/* Stand-in for the framework's sort direction. */
package pt.bratevex.dif.model.dataset;

public enum SortMode {
    ASCENDING, DESCENDING
}
