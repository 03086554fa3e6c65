/* Stand-in for the framework's data set filter kinds (the names are the framework's, spelling included). */
package pt.bratevex.dif.model.dataset;

public enum FilterType {
    EQUALS, IN, IS_NOT_NULL, GRATER_OR_EQUALS_THAN, LESSER_OR_EQUALS_THAN, SQL
}
