/*
 * Holds an account's identifier, name and branch for JAXB to write as a UBL FinancialAccount.
 * Callers fill it through the setters. Because access is by field, JAXB reads the fields directly
 * and writes them in propOrder sequence, whatever order the setters were called in.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate FinancialAccountType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialAccountType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "id",
    "name",
    "financialInstitutionBranch"
})
public class FinancialAccountType {

    @XmlElement(name = "ID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected IDType id;
    @XmlElement(name = "Name", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected NameTypeCommonBasicComponents name;
    // FinancialInstitutionBranch gives no namespace, so JAXB's default rule decides it, unlike ID
    // and Name above.
    @XmlElement(name = "FinancialInstitutionBranch")
    protected BranchType financialInstitutionBranch;

    public void setID(IDType value) {
        this.id = value;
    }

    public void setName(NameTypeCommonBasicComponents value) {
        this.name = value;
    }

    public void setFinancialInstitutionBranch(BranchType value) {
        this.financialInstitutionBranch = value;
    }
}
