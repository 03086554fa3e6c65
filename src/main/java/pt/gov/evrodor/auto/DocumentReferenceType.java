/*
 * References another document by ID, with optional descriptions and an attachment. ID and
 * attachment are set directly, while descriptions are added to the list the getter returns. JAXB
 * writes the three in that order.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate DocumentReferenceType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "id",
    "documentDescription",
    "attachment"
})
public class DocumentReferenceType {

    // ID is required in the mapping, but setID stores null without a check.
    @XmlElement(name = "ID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected IDType id;
    // This list is null until getDocumentDescription is first called. Each added entry becomes one
    // DocumentDescription element in insertion order, and an empty list writes none.
    @XmlElement(name = "DocumentDescription", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected List<DocumentDescriptionType> documentDescription;
    @XmlElement(name = "Attachment")
    protected AttachmentType attachment;

    public void setID(IDType value) {
        this.id = value;
    }

    public List<DocumentDescriptionType> getDocumentDescription() {
        if (documentDescription == null) {
            documentDescription = new ArrayList<DocumentDescriptionType>();
        }
        return this.documentDescription;
    }

    public void setAttachment(AttachmentType value) {
        this.attachment = value;
    }
}
