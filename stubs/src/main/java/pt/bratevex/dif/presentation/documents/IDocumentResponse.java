/* Stand-in for the web framework's document answer of a stage: a named file and its content. */
package pt.bratevex.dif.presentation.documents;

import java.io.InputStream;

public interface IDocumentResponse {

    String getName();

    String getMimeType();

    /** The content, or null when none was set. */
    InputStream getData();
}
