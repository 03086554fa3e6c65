/* Stand-in for the framework's queued mail: subject, recipient, body, body type and attached repository documents. */
package pt.bratevex.dif.utils.mail;

import java.util.List;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;

public class MailAction {

    private String subject;
    private String addressTo;
    private String body;
    private MailType type;
    private List<DocumentRepositoryEntry> documentRepositoryEntries;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAddressTo() {
        return addressTo;
    }

    public void setAddressTo(String addressTo) {
        this.addressTo = addressTo;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public MailType getType() {
        return type;
    }

    public void setType(MailType type) {
        this.type = type;
    }

    public List<DocumentRepositoryEntry> getDocumentRepositoryEntries() {
        return documentRepositoryEntries;
    }

    public void setDocumentRepositoryEntries(List<DocumentRepositoryEntry> documentRepositoryEntries) {
        this.documentRepositoryEntries = documentRepositoryEntries;
    }
}
