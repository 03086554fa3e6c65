package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate PartyTaxSchemeType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyTaxSchemeType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "companyID",
    "taxScheme"
})
public class PartyTaxSchemeType {

    @XmlElement(name = "CompanyID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CompanyIDType companyID;
    // TaxScheme has no explicit namespace, unlike CompanyID, so JAXB applies its default element
    // rule here. It is marked required, but the setter does not enforce that.
    @XmlElement(name = "TaxScheme", required = true)
    protected TaxSchemeType taxScheme;

    public void setCompanyID(CompanyIDType value) {
        this.companyID = value;
    }

    public void setTaxScheme(TaxSchemeType value) {
        this.taxScheme = value;
    }
}
