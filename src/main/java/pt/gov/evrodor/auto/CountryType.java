package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate CountryType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "identificationCode"
})
public class CountryType {

    // Optional. A Country whose code is null still marshals, as an empty Country element.
    @XmlElement(name = "IdentificationCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected IdentificationCodeType identificationCode;

    public void setIdentificationCode(IdentificationCodeType value) {
        this.identificationCode = value;
    }
}
