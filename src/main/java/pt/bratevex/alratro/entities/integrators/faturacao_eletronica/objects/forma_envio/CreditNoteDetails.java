/*
 * Carries the data of one credit note, its supplier, its customer and the invoice it refers to,
 * from the caller to a sender. All fields are final and set once by the constructor, with no
 * checks, so any of them may be null. The two lists are stored and returned by reference, so their
 * contents can still change after construction.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pt.bratevex.alratro.model.data.cxa.NotaCredDet;

public class CreditNoteDetails {
	
	/**
	 * Stored as a BigDecimal and only returned by its getter.
	 */
	private final BigDecimal finantialInstitution;
	private final String creditNoteId;
	private final Date issueDate;
	/**
	 * Typed as ArrayList rather than List, so callers must build exactly that class.
	 */
	private final ArrayList<String> notes;
	private final String invoiceId;
	private final Date invoiceIssueDate;
	private final String supplierEmail;
	private final String supplierName;
	private final String supplierStreetName;
	private final String supplierCityName;
	private final String supplierPostalZone; 
	private final String supplierCountrySubentity;
	/**
	 * Broker senders pass this as the country argument to processCreditNoteDocumentCountry.
	 */
	private final String supplierCountryIdentificationCode;
	/**
	 * The e-mail sender puts this into the {NIF} placeholder of the body. A null value makes
	 * String.replace throw.
	 */
	private final String supplierVATNumber;
	private final String supplierTaxScheme;
	/**
	 * The e-mail sender sends nothing when this is null or blank; it fails the result with status
	 * F.
	 */
	private final String customerEmail;
	private final String customerName;
	private final String customerStreetName;
	private final String customerCityName;
	private final String customerPostalZone;
	private final String customerCountryIdentificationCode;
	private final String customerVATNumber;
	private final String customerTaxScheme;
	private final String deliveryName;
	private final String paymentTerms;
	/**
	 * Credit note lines, kept as the caller's own list instance.
	 */
	private final List<NotaCredDet> notaCredDetList;
	/**
	 * Repository id of the billing document file. Broker senders load it in full mode; the e-mail
	 * sender loads it lazily and attaches it.
	 */
	private final Long idDocumentoFaturacaoFile;
	
	/**
	 * Takes 27 positional arguments, many of them adjacent Strings, so a swapped pair such as
	 * customerName and customerStreetName still compiles and is stored unnoticed.
	 */
	public CreditNoteDetails(BigDecimal finantialInstitution,String creditNoteId, Date issueDate, ArrayList<String> notes, String invoiceId, Date invoiceIssueDate,
			String supplierEmail, String supplierName, String supplierStreetName, String supplierCityName,
			String supplierPostalZone, String supplierCountrySubentity, String supplierCountryIdentificationCode,
			String supplierVATNumber, String supplierTaxScheme, String customerEmail, String customerName,
			String customerStreetName, String customerCityName, String customerPostalZone,
			String customerCountryIdentificationCode, String customerVATNumber, String customerTaxScheme,
			String deliveryName, String paymentTerms, List<NotaCredDet> notaCredDetList, Long idDocumentoFaturacaoFile) {
		super();
		this.finantialInstitution = finantialInstitution;
		this.creditNoteId = creditNoteId;
		this.issueDate = issueDate;
		this.notes = notes;
		this.invoiceId = invoiceId;
		this.invoiceIssueDate = invoiceIssueDate;
		this.supplierEmail = supplierEmail;
		this.supplierName = supplierName;
		this.supplierStreetName = supplierStreetName;
		this.supplierCityName = supplierCityName;
		this.supplierPostalZone = supplierPostalZone;
		this.supplierCountrySubentity = supplierCountrySubentity;
		this.supplierCountryIdentificationCode = supplierCountryIdentificationCode;
		this.supplierVATNumber = supplierVATNumber;
		this.supplierTaxScheme = supplierTaxScheme;
		this.customerEmail = customerEmail;
		this.customerName = customerName;
		this.customerStreetName = customerStreetName;
		this.customerCityName = customerCityName;
		this.customerPostalZone = customerPostalZone;
		this.customerCountryIdentificationCode = customerCountryIdentificationCode;
		this.customerVATNumber = customerVATNumber;
		this.customerTaxScheme = customerTaxScheme;
		this.deliveryName = deliveryName;
		this.paymentTerms = paymentTerms;
		this.notaCredDetList = notaCredDetList;
		this.idDocumentoFaturacaoFile = idDocumentoFaturacaoFile;
	}

	public BigDecimal getFinantialInstitution() {
		return finantialInstitution;
	}

	public String getCreditNoteId() {
		return creditNoteId;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public ArrayList<String> getNotes() {
		return notes;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public Date getInvoiceIssueDate() {
		return invoiceIssueDate;
	}

	public String getSupplierEmail() {
		return supplierEmail;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getSupplierStreetName() {
		return supplierStreetName;
	}

	public String getSupplierCityName() {
		return supplierCityName;
	}

	public String getSupplierPostalZone() {
		return supplierPostalZone;
	}

	public String getSupplierCountrySubentity() {
		return supplierCountrySubentity;
	}

	public String getSupplierCountryIdentificationCode() {
		return supplierCountryIdentificationCode;
	}

	public String getSupplierVATNumber() {
		return supplierVATNumber;
	}

	public String getSupplierTaxScheme() {
		return supplierTaxScheme;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerStreetName() {
		return customerStreetName;
	}

	public String getCustomerCityName() {
		return customerCityName;
	}

	public String getCustomerPostalZone() {
		return customerPostalZone;
	}

	public String getCustomerCountryIdentificationCode() {
		return customerCountryIdentificationCode;
	}

	public String getCustomerVATNumber() {
		return customerVATNumber;
	}

	public String getCustomerTaxScheme() {
		return customerTaxScheme;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public String getPaymentTerms() {
		return paymentTerms;
	}

	/**
	 * Same rule as getNotes: the caller gets the shared list, not a copy.
	 */
	public List<NotaCredDet> getNotaCredDetList() {
		return notaCredDetList;
	}

	public Long getIdDocumentoFaturacaoFile() {
		return idDocumentoFaturacaoFile;
	}

}
