/* Stand-in for the framework's tag helpers: plain HTML links and links to stages. */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

public final class TagLibUtils {

    private TagLibUtils() {
    }

    /** An HTML anchor; null target, title and cssClass are left out, attributes are written as given. */
    public static String getLink(String href, String target, String text, String title, String cssClass, String attributes) {
        StringBuilder link = new StringBuilder("<a href=\"").append(href.replace("\"", "&quot;")).append('"');
        if (target != null) {
            link.append(" target=\"").append(target).append('"');
        }
        if (title != null) {
            link.append(" title=\"").append(title.replace("\"", "&quot;")).append('"');
        }
        if (cssClass != null) {
            link.append(" class=\"").append(cssClass).append('"');
        }
        if (attributes != null) {
            link.append(' ').append(attributes);
        }
        return link.append('>').append(text).append("</a>").toString();
    }

    /** The address of a stage: page?stage=ID, then &_event=EVENT and &PARAMETERS when given. */
    public static String getStageLink(String stageID, String event, String parameters) {
        StringBuilder link = new StringBuilder("page?stage=").append(stageID);
        if (event != null && !event.isEmpty()) {
            link.append("&_event=").append(event);
        }
        if (parameters != null && !parameters.isEmpty()) {
            link.append('&').append(parameters);
        }
        return link.toString();
    }
}
