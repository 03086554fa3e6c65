/* Stand-in for the web framework's plain document answer: name, type and the content set from a stream. */
package pt.bratevex.dif.presentation.documents;

import java.io.InputStream;

public class DocumentResponseGenericImpl implements IDocumentResponse {

    private final String name;
    private final String mimeType;
    private InputStream data;

    public DocumentResponseGenericImpl(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    public void setData(InputStream data) {
        this.data = data;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public InputStream getData() {
        return data;
    }
}
