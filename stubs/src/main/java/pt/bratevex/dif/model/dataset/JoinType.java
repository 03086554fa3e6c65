/* Stand-in for the framework's join kinds: NORMAL is an inner join, LEFT_OUTER_JOIN a left join. */
package pt.bratevex.dif.model.dataset;

public enum JoinType {
    NORMAL, LEFT_OUTER_JOIN
}
