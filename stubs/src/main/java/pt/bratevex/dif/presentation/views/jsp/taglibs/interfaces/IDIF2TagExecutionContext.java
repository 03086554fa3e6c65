/* Stand-in for the framework's execution context of a page tag, handed to the calculated fields' contributions. */
package pt.bratevex.dif.presentation.views.jsp.taglibs.interfaces;

public interface IDIF2TagExecutionContext {
}
