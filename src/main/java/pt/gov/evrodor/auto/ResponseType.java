/*
 * Holds a UBL response as an optional response code followed by any number of description texts,
 * and propOrder fixes that order on output. The code can only be read, while descriptions are
 * added through the live list that the getter returns.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate ResponseType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "responseCode",
    "description"
})
public class ResponseType {

    @XmlElement(name = "ResponseCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected ResponseCodeType responseCode;
    @XmlElement(name = "Description", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected List<DescriptionType> description;

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public List<DescriptionType> getDescription() {
        // The list is created on first access, so callers never receive null, and anything added
        // to the returned list is stored in this object.
        if (description == null) {
            description = new ArrayList<DescriptionType>();
        }
        return this.description;
    }
}
