/* Stand-in for the framework's contribution of a tag to the page document (scripts and the like); its text is its toString. */
package pt.bratevex.dif.presentation.views.jsp.interfaces;

public interface IDocumentContribution {
}
