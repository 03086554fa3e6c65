/* Stand-in for the framework's query filter: a property path, a kind and a value written as text (FilterType.SQL: the SQL, on the path's alias). */
package pt.bratevex.dif.model.dataset;

public class Filter {

    final String path;
    final FilterType type;
    final String value;

    public Filter(String path, FilterType type) {
        this(path, type, null);
    }

    public Filter(String path, FilterType type, String value) {
        this.path = path;
        this.type = type;
        this.value = value;
    }

    /** A raw SQL condition; {alias} stands for the root table's alias. */
    public Filter(FilterType type, String sql) {
        this(null, type, sql);
    }

    /** A raw SQL condition; {alias} stands for the alias of the joined path (a path string or a path node). */
    public Filter(FilterType type, String sql, Object path) {
        this(path.toString(), type, sql);
    }
}
