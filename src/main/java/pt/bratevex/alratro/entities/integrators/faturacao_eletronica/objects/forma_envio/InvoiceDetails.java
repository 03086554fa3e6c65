/*
 * Holds, in final fields, every value needed to describe one electronic invoice. These are
 * identifiers and dates, free-text notes, supplier and customer contact, address and tax data, a
 * delivery name, the document's detail records and a file document id. Values arrive through one
 * positional constructor and are exposed through plain getters. There is no validation, defaulting
 * or copying, so null values and the given list objects pass through unchanged. The object has no
 * setters, so once built its fields keep the same references.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pt.bratevex.alratro.model.data.cxa.DetalhesFactura;

public class InvoiceDetails {

	private final BigDecimal					finantialInstitution;
	private final String						invoiceID;
	private final Date							issueDate;
	private final Date							dueDate;
	/**
	 * Declared as ArrayList rather than List, so the constructor parameter and getNotes both
	 * require and return that concrete type.
	 */
	private final ArrayList<String>				notes;
	private final String						supplierEmail;
	private final String						supplierName;
	private final String						supplierStreetName;
	private final String						supplierCityName;
	private final String						supplierPostalZone;
	private final String						supplierCountrySubentity;
	private final String						supplierCountryIdentificationCode;
	private final String						supplierVATNumber;
	private final String						supplierTaxScheme;
	private final String						customerEmail;
	private final String						customerName;
	private final String						customerStreetName;
	private final String						customerCityName;
	private final String						customerPostalZone;
	private final String						customerCountryIdentificationCode;
	private final String						customerVATNumber;
	private final String						customerTaxScheme;
	private final String						deliveryName;
	/**
	 * The list object passed to the constructor is stored and returned by getFaturaDetList as the
	 * same instance, so entries added or removed through any reference are seen by every holder of
	 * this object.
	 */
	private final List<DetalhesFactura>			faturaDetList;
	/**
	 * Boxed, so a null id is kept as null rather than turned into zero.
	 */
	private final Long							idDocumentoFaturacaoFile;


	/**
	 * Takes twenty-five positional arguments, with long runs of String parameters. Swapping two
	 * supplier or customer arguments still compiles, so callers must keep this exact order. The
	 * supplier block has a country subentity that the customer block lacks.
	 */
	public InvoiceDetails(BigDecimal finantialInstitution, String invoiceID, Date issueDate, Date dueDate,
			ArrayList<String> notes, String supplierEmail, String supplierName, 
			String supplierStreetName, String supplierCityName, String supplierPostalZone,
			String supplierCountrySubentity, String supplierCountryIdentificationCode, String supplierVATNumber,
			String supplierTaxScheme, String customerEmail, String customerName, String customerStreetName,
			String customerCityName, String customerPostalZone,	String customerCountryIdentificationCode,
			String customerVATNumber, String customerTaxScheme, String deliveryName,
			List<DetalhesFactura> faturaDetList, Long idDocumentoFaturacaoFile) {
		this.finantialInstitution = finantialInstitution;
		this.invoiceID = invoiceID;
		this.issueDate = issueDate;
		this.dueDate = dueDate;
		this.notes = notes;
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
		this.faturaDetList = faturaDetList;
		this.idDocumentoFaturacaoFile = idDocumentoFaturacaoFile;
	}

	public String getCustomerCityName() {
		return customerCityName;
	}

	public String getCustomerCountryIdentificationCode() {
		return customerCountryIdentificationCode;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerPostalZone() {
		return customerPostalZone;
	}

	public String getCustomerStreetName() {
		return customerStreetName;
	}

	public String getCustomerTaxScheme() {
		return customerTaxScheme;
	}

	public String getCustomerVATNumber() {
		return customerVATNumber;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public Date getDueDate() {
		return dueDate;
	}

	
	public List<DetalhesFactura> getFaturaDetList() {
		return faturaDetList;
	}

	public BigDecimal getFinantialInstitution() {
		return finantialInstitution;
	}

	
	public Long getIdDocumentoFaturacaoFile() {
		return idDocumentoFaturacaoFile;
	}

	public String getInvoiceID() {
		return invoiceID;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	/**
	 * Returns the stored list itself, so a caller can change the notes of an object that otherwise
	 * cannot be changed.
	 */
	public ArrayList<String> getNotes() {
		return notes;
	}

	public String getSupplierCityName() {
		return supplierCityName;
	}

	public String getSupplierCountryIdentificationCode() {
		return supplierCountryIdentificationCode;
	}

	public String getSupplierCountrySubentity() {
		return supplierCountrySubentity;
	}

	public String getSupplierEmail() {
		return supplierEmail;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getSupplierPostalZone() {
		return supplierPostalZone;
	}

	public String getSupplierStreetName() {
		return supplierStreetName;
	}

	public String getSupplierTaxScheme() {
		return supplierTaxScheme;
	}

	public String getSupplierVATNumber() {
		return supplierVATNumber;
	}


}
