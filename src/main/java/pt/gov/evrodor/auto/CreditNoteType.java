/*
 * Models a UBL credit note as the JAXB root element CreditNote, so an instance can be marshalled
 * directly into a complete document. Single-valued children are filled through setters. Repeating
 * ones (notes, billing and additional document references, deliveries, payment terms, tax totals
 * and lines) are filled by adding to the lists their getters return. JAXB reads every field
 * directly and writes children in propOrder sequence, skipping null fields and lists that are
 * empty or were never created. The class has no getters for its single-valued fields.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CreditNote document. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditNoteType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2", propOrder = {
    "ublVersionID",
    "customizationID",
    "id",
    "issueDate",
    "creditNoteTypeCode",
    "note",
    "documentCurrencyCode",
    "taxCurrencyCode",
    "accountingCost",
    "billingReference",
    "additionalDocumentReference",
    "accountingSupplierParty",
    "accountingCustomerParty",
    "delivery",
    "paymentTerms",
    "taxTotal",
    "legalMonetaryTotal",
    "creditNoteLine"
})
@XmlRootElement(name = "CreditNote", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2")
public class CreditNoteType {

    // UBLVersionID and CustomizationID are optional here. Only ID, IssueDate, the two accounting
    // parties, LegalMonetaryTotal and CreditNoteLine carry required = true.
    @XmlElement(name = "UBLVersionID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected UBLVersionIDType ublVersionID;
    @XmlElement(name = "CustomizationID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CustomizationIDType customizationID;
    @XmlElement(name = "ID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected IDType id;
    @XmlElement(name = "IssueDate", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected IssueDateType issueDate;
    @XmlElement(name = "CreditNoteTypeCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CreditNoteTypeCodeType creditNoteTypeCode;
    // Each list stays null until its getter is first called, so a credit note built without
    // touching a list marshals with no element for it.
    @XmlElement(name = "Note", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected List<NoteType> note;
    @XmlElement(name = "DocumentCurrencyCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected DocumentCurrencyCodeType documentCurrencyCode;
    @XmlElement(name = "TaxCurrencyCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected TaxCurrencyCodeType taxCurrencyCode;
    @XmlElement(name = "AccountingCost", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected AccountingCostType accountingCost;
    @XmlElement(name = "BillingReference", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2")
    protected List<BillingReferenceType> billingReference;
    @XmlElement(name = "AdditionalDocumentReference", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2")
    protected List<DocumentReferenceType> additionalDocumentReference;
    // Both accounting parties are required by the mapping, but their setters store null without
    // complaint, so the caller must set both.
    @XmlElement(name = "AccountingSupplierParty", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", required = true)
    protected SupplierPartyType accountingSupplierParty;
    @XmlElement(name = "AccountingCustomerParty", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", required = true)
    protected CustomerPartyType accountingCustomerParty;
    @XmlElement(name = "Delivery", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2")
    protected List<DeliveryType> delivery;
    @XmlElement(name = "PaymentTerms", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2")
    protected List<PaymentTermsType> paymentTerms;
    @XmlElement(name = "TaxTotal", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2")
    protected List<TaxTotalType> taxTotal;
    @XmlElement(name = "LegalMonetaryTotal", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", required = true)
    protected MonetaryTotalType legalMonetaryTotal;
    // This field is required in the mapping, yet an empty or untouched list writes no
    // CreditNoteLine at all. At least one line has to be added for a complete document.
    @XmlElement(name = "CreditNoteLine", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", required = true)
    protected List<CreditNoteLineType> creditNoteLine;

    public void setUBLVersionID(UBLVersionIDType value) {
        this.ublVersionID = value;
    }

    public void setCustomizationID(CustomizationIDType value) {
        this.customizationID = value;
    }

    public void setID(IDType value) {
        this.id = value;
    }

    public void setIssueDate(IssueDateType value) {
        this.issueDate = value;
    }

    public void setCreditNoteTypeCode(CreditNoteTypeCodeType value) {
        this.creditNoteTypeCode = value;
    }

    // Returns the live list and creates it on the first call. There is no setter, so notes are
    // added through getNote().add(...), and each entry becomes one Note element in insertion
    // order.
    public List<NoteType> getNote() {
        if (note == null) {
            note = new ArrayList<NoteType>();
        }
        return this.note;
    }

    public void setDocumentCurrencyCode(DocumentCurrencyCodeType value) {
        this.documentCurrencyCode = value;
    }

    public void setTaxCurrencyCode(TaxCurrencyCodeType value) {
        this.taxCurrencyCode = value;
    }

    public void setAccountingCost(AccountingCostType value) {
        this.accountingCost = value;
    }

    // Uses the same lazy pattern as getNote: billing references are appended to the returned list
    // and written in that order.
    public List<BillingReferenceType> getBillingReference() {
        if (billingReference == null) {
            billingReference = new ArrayList<BillingReferenceType>();
        }
        return this.billingReference;
    }

    // Each DocumentReferenceType added here is written as one AdditionalDocumentReference element.
    public List<DocumentReferenceType> getAdditionalDocumentReference() {
        if (additionalDocumentReference == null) {
            additionalDocumentReference = new ArrayList<DocumentReferenceType>();
        }
        return this.additionalDocumentReference;
    }

    public void setAccountingSupplierParty(SupplierPartyType value) {
        this.accountingSupplierParty = value;
    }

    public void setAccountingCustomerParty(CustomerPartyType value) {
        this.accountingCustomerParty = value;
    }

    public List<DeliveryType> getDelivery() {
        if (delivery == null) {
            delivery = new ArrayList<DeliveryType>();
        }
        return this.delivery;
    }

    public List<PaymentTermsType> getPaymentTerms() {
        if (paymentTerms == null) {
            paymentTerms = new ArrayList<PaymentTermsType>();
        }
        return this.paymentTerms;
    }

    // A credit note may carry several tax totals, and each entry in the returned list marshals as
    // its own TaxTotal element.
    public List<TaxTotalType> getTaxTotal() {
        if (taxTotal == null) {
            taxTotal = new ArrayList<TaxTotalType>();
        }
        return this.taxTotal;
    }

    // This is the document's single monetary total, so unlike TaxTotal each call replaces the
    // value instead of appending.
    public void setLegalMonetaryTotal(MonetaryTotalType value) {
        this.legalMonetaryTotal = value;
    }

    // Lines added here become CreditNoteLine elements, written last in the document and in list
    // order. Duplicates are not checked, so the same line object added twice is written twice.
    public List<CreditNoteLineType> getCreditNoteLine() {
        if (creditNoteLine == null) {
            creditNoteLine = new ArrayList<CreditNoteLineType>();
        }
        return this.creditNoteLine;
    }
}
