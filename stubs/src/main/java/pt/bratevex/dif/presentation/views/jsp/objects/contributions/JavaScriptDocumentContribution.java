/* Stand-in for the framework's JavaScript contribution to a page: named snippets written as one script element. */
package pt.bratevex.dif.presentation.views.jsp.objects.contributions;

import pt.bratevex.dif.presentation.views.jsp.interfaces.IDocumentContribution;

public class JavaScriptDocumentContribution implements IDocumentContribution {

    private final String id;
    private final StringBuilder snippets = new StringBuilder();

    public JavaScriptDocumentContribution(String id) {
        this.id = id;
    }

    public void addJavaScriptSnippet(String snippet) {
        snippets.append(snippet);
    }

    @Override
    public String toString() {
        return "<script type=\"text/javascript\" id=\"" + id + "\">\n" + snippets + "</script>\n";
    }
}
