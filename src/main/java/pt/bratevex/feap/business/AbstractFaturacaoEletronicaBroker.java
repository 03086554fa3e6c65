/*
 * Builds UBL 2.1 Invoice and CreditNote objects from invoice and credit-note detail records, turns
 * them into XML, and passes the XML to a subclass that delivers it. processInvoiceDocumentCountry
 * and processCreditNoteDocumentCountry drive the flow. Each first calls buildInvoiceType or
 * buildCreditNoteType, which sums line totals and groups tax by code. It then marshals with
 * xmlMarshalInvoice or xmlMarshalCreditNote, signs with signUBL unless standaloneTest is set or
 * signCIUSPT is off, and sends through processDocumentCountry to the abstract
 * processDocumentPullInBrokerAPI. Subclasses supply the base path, the bearer token used by
 * invokePost, the delivery call and status lookup. Failures in the process methods are recorded in
 * the returned ProcessDocumentResult, so those methods do not throw.
 */
package pt.bratevex.feap.business;

import com.sun.istack.NotNull;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.business.DigitalSignatureManager;
import pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.business.IBusinessDigitalSignature;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryException;
import pt.bratevex.dif.utils.jaxb.DIFJAXB;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.feap.business.broker.IBrokerManager;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails;
import pt.bratevex.alratro.model.data.cxa.DetalhesFactura;
import pt.bratevex.alratro.model.data.cxa.NotaCredDet;
import pt.bratevex.utils.config.ConfigurationException;
import pt.gov.evrodor.auto.AccountingCostType;
import pt.gov.evrodor.auto.ActualDeliveryDateType;
import pt.gov.evrodor.auto.AdditionalStreetNameType;
import pt.gov.evrodor.auto.AddressType;
import pt.gov.evrodor.auto.AllowanceChargeReasonCodeType;
import pt.gov.evrodor.auto.AllowanceChargeReasonType;
import pt.gov.evrodor.auto.AllowanceChargeType;
import pt.gov.evrodor.auto.AllowanceTotalAmountType;
import pt.gov.evrodor.auto.AmountTypeCommonBasicComponents;
import pt.gov.evrodor.auto.AttachmentType;
import pt.gov.evrodor.auto.BaseAmountType;
import pt.gov.evrodor.auto.BaseQuantityType;
import pt.gov.evrodor.auto.BillingReferenceType;
import pt.gov.evrodor.auto.BranchType;
import pt.gov.evrodor.auto.CardAccountType;
import pt.gov.evrodor.auto.ChargeIndicatorType;
import pt.gov.evrodor.auto.ChargeTotalAmountType;
import pt.gov.evrodor.auto.CityNameType;
import pt.gov.evrodor.auto.CompanyIDType;
import pt.gov.evrodor.auto.ContactType;
import pt.gov.evrodor.auto.CountrySubentityType;
import pt.gov.evrodor.auto.CountryType;
import pt.gov.evrodor.auto.CreditNoteLineType;
import pt.gov.evrodor.auto.CreditNoteType;
import pt.gov.evrodor.auto.CreditNoteTypeCodeType;
import pt.gov.evrodor.auto.CreditedQuantityType;
import pt.gov.evrodor.auto.CustomerPartyType;
import pt.gov.evrodor.auto.CustomizationIDType;
import pt.gov.evrodor.auto.DeliveryType;
import pt.gov.evrodor.auto.DocumentCurrencyCodeType;
import pt.gov.evrodor.auto.DocumentDescriptionType;
import pt.gov.evrodor.auto.DocumentReferenceType;
import pt.gov.evrodor.auto.DueDateType;
import pt.gov.evrodor.auto.ElectronicMailType;
import pt.gov.evrodor.auto.EmbeddedDocumentBinaryObjectType;
import pt.gov.evrodor.auto.EndpointIDType;
import pt.gov.evrodor.auto.FinancialAccountType;
import pt.gov.evrodor.auto.HolderNameType;
import pt.gov.evrodor.auto.IDType;
import pt.gov.evrodor.auto.IdentificationCodeType;
import pt.gov.evrodor.auto.InvoiceLineType;
import pt.gov.evrodor.auto.InvoiceType;
import pt.gov.evrodor.auto.InvoiceTypeCodeType;
import pt.gov.evrodor.auto.InvoicedQuantityType;
import pt.gov.evrodor.auto.IssueDateType;
import pt.gov.evrodor.auto.ItemPropertyType;
import pt.gov.evrodor.auto.ItemType;
import pt.gov.evrodor.auto.LineExtensionAmountType;
import pt.gov.evrodor.auto.LocationType;
import pt.gov.evrodor.auto.MonetaryTotalType;
import pt.gov.evrodor.auto.MultiplierFactorNumericType;
import pt.gov.evrodor.auto.NameTypeCommonBasicComponents;
import pt.gov.evrodor.auto.NetworkIDType;
import pt.gov.evrodor.auto.NoteType;
import pt.gov.evrodor.auto.OrderReferenceType;
import pt.gov.evrodor.auto.PartyIdentificationType;
import pt.gov.evrodor.auto.PartyLegalEntityType;
import pt.gov.evrodor.auto.PartyNameType;
import pt.gov.evrodor.auto.PartyTaxSchemeType;
import pt.gov.evrodor.auto.PartyType;
import pt.gov.evrodor.auto.PayableAmountType;
import pt.gov.evrodor.auto.PayableRoundingAmountType;
import pt.gov.evrodor.auto.PaymentIDType;
import pt.gov.evrodor.auto.PaymentMandateType;
import pt.gov.evrodor.auto.PaymentMeansCodeType;
import pt.gov.evrodor.auto.PaymentMeansType;
import pt.gov.evrodor.auto.PaymentTermsType;
import pt.gov.evrodor.auto.PercentTypeCommonBasicComponents;
import pt.gov.evrodor.auto.PostalZoneType;
import pt.gov.evrodor.auto.PrepaidAmountType;
import pt.gov.evrodor.auto.PriceAmountType;
import pt.gov.evrodor.auto.PriceType;
import pt.gov.evrodor.auto.PrimaryAccountNumberIDType;
import pt.gov.evrodor.auto.RegistrationNameType;
import pt.gov.evrodor.auto.StreetNameType;
import pt.gov.evrodor.auto.SupplierPartyType;
import pt.gov.evrodor.auto.TaxAmountType;
import pt.gov.evrodor.auto.TaxCategoryType;
import pt.gov.evrodor.auto.TaxCurrencyCodeType;
import pt.gov.evrodor.auto.TaxExclusiveAmountType;
import pt.gov.evrodor.auto.TaxExemptionReasonCodeType;
import pt.gov.evrodor.auto.TaxExemptionReasonType;
import pt.gov.evrodor.auto.TaxInclusiveAmountType;
import pt.gov.evrodor.auto.TaxPointDateType;
import pt.gov.evrodor.auto.TaxSchemeType;
import pt.gov.evrodor.auto.TaxSubtotalType;
import pt.gov.evrodor.auto.TaxTotalType;
import pt.gov.evrodor.auto.TaxableAmountType;
import pt.gov.evrodor.auto.TelephoneType;
import pt.gov.evrodor.auto.UBLVersionIDType;
import pt.gov.evrodor.auto.ValueTypeCommonBasicComponents;

/**
 * Holds the shared document-building, marshalling and signing logic, and leaves transport,
 * authentication and status lookup to subclasses through four abstract methods. Its only instance
 * state is the signCIUSPT flag. All builders create fresh objects on each call, so one instance
 * can build several documents in turn.
 */
public abstract class AbstractFaturacaoEletronicaBroker implements IBrokerManager {

	/**
	 * Reason text that buildInvoiceType places on every invoice-line charge (chargeIndicator true)
	 * it creates.
	 */
	public static final String				ALLOWANCE_CHARGE_REASON			= "Acréscimo";
	/**
	 * Reason text that buildInvoiceType places on invoice-line discounts (chargeIndicator false).
	 * It is also passed as the invoice-level allowance reason argument to buildInvoice.
	 */
	public static final String				ALLOWANCE_DISCOUNT_REASON		= "Desconto";
	public static final String				UBL_SIGNATURE_NODE				= "Invoice";

	/**
	 * The constant name itself is the payment means code value, because buildPaymentMeansType
	 * writes it with toString(). Only TR, CC and TB add account details there. The other codes
	 * produce a PaymentMeans with just the code.
	 */
	public enum PaymentMeansTypeCode {
		CC, CD, CH, CI, CO, CS, DE, LC, MB, NU, OU, PR, TB, TR;
	}

	/**
	 * Besides the item property, buildTaxSubtotalType writes this same value as the
	 * TaxExemptionReasonCode of any subtotal whose category is ISE or E.
	 */
	protected static final String CODE_FOR_EXEMPT = "M99"; // Code to be used
															// on item when the
															// document is
															// exempt (TAX 0%)

	protected static final String CREDITNOTE_REPRESENTATION = "CREDITNOTE_REPRESENTATION";

	/**
	 * Used as the unqualified JAXB root name when a credit note is marshalled. It is also the root
	 * element handed to the signer, so the two must match the marshalled document.
	 */
	protected static final String CREDIT_NOTE_ROOT_ELEMENT = "CreditNote";

	/**
	 * Document type string passed to processDocumentPullInBrokerAPI for credit notes, letting the
	 * subclass tell them apart from INVOICE_TYPE.
	 */
	protected static final String CREDIT_NOTE_TYPE = "CREDIT_NOTE";

	/**
	 * Written unconditionally into the CreditNoteTypeCode of each credit note built by
	 * buildCreditNote.
	 */
	protected static final String CREDIT_NOTE_TYPE_CODE = "381";

	/**
	 * Currency for every amount built by buildInvoiceType, buildCreditNoteType and
	 * buildTaxTotalType. buildTaxTotalType uses it regardless of the documentCurrencyCode passed
	 * to buildInvoice or buildCreditNote.
	 */
	protected static final String CURRENCY = "EUR";

	protected static final String ERROR_RETRIEVING_DATA = "ERROR_RETRIEVING_DATA";

	/**
	 * Tax category id treated as exempt, alongside EXEMPT_ISE. The checks are exact,
	 * case-sensitive equals, so "e" or " E" would not trigger the exemption properties.
	 */
	protected static final String EXEMPT_E = "E";

	protected static final String EXEMPT_ISE = "ISE";

	/**
	 * Document description on the embedded PDF reference that buildInvoice adds when invoice bytes
	 * are present.
	 */
	protected static final String INVOICE_REPRESENTATION_DESCRIPTION = "INVOICE_REPRESENTATION";

	/**
	 * Root name for invoice marshalling and for signing. It must stay in step with the element the
	 * marshaller writes.
	 */
	protected static final String INVOICE_ROOT_ELEMENT = "Invoice";

	/**
	 * Document type string passed to processDocumentPullInBrokerAPI for invoices.
	 */
	protected static final String INVOICE_TYPE = "INVOICE";

	/**
	 * Written unconditionally into the InvoiceTypeCode of each invoice built by buildInvoice.
	 */
	protected static final String INVOICE_TYPE_CODE = "380";

	protected static final String IS_VALID = "IsValid";

	/**
	 * MIME code stamped on every embedded document representation, whatever the bytes actually
	 * contain.
	 */
	protected static final String PDF_MIMETYPE = "application/pdf";

	/**
	 * Description on the QR code additional document reference built by
	 * buildDocumentReferenceTypeQRCODE.
	 */
	protected static final String QR_CODE_DESCRIPTION = "QR_CODE";

	/**
	 * Exemption reason text used both as an item property value and as the TaxExemptionReason of
	 * exempt tax subtotals.
	 */
	protected static final String REASON_FOR_EXEMPT = "Isento ou não sujeito";

	protected static final String STATUS = "Status";

	/**
	 * Property names used for the two additional item properties on exempt lines. The first
	 * carries the code and the next carries the reason text.
	 */
	protected static final String TAXEXEMPTIONREASONCODE_CLASSIFIEDTAXCATEGORY = "#TAXEXEMPTIONREASONCODE@CLASSIFIEDTAXCATEGORY#";

	protected static final String TAXEXEMPTIONREASON_CLASSIFIEDTAXCATEGORY = "#TAXEXEMPTIONREASON@CLASSIFIEDTAXCATEGORY#";

	/**
	 * Tax scheme id set on every tax subtotal category, and passed as the line tax scheme by both
	 * detail-based builders.
	 */
	protected static final String TAX_CODE = "VAT";

	/**
	 * MIME code for the QR code attachment, which is embedded as raw bytes.
	 */
	protected static final String TEXT_PLAIN_MIMETYPE = "text/plain";

	/**
	 * Placeholder inside AUTHORIZATION. invokePost replaces it with the token from refreshToken.
	 */
	protected final static String TOKEN_KEY = "{token}";

	/**
	 * Authorization header template. For a token "abc", invokePost sends "Bearer abc".
	 */
	protected static final String AUTHORIZATION = "Bearer {token}";

	/**
	 * UBL version written into both invoices and credit notes.
	 */
	protected static final String UBL_VERSION_ID = "2.1";

	/**
	 * Compared against String.valueOf(responseCode) in invokePost, so the 401 check is a text
	 * comparison of the status code.
	 */
	public static final String UNAUTHORIZED = "401";

	/**
	 * Charset used to turn the POST payload into bytes. It matches the utf-8 declared in the
	 * Content-Type header.
	 */
	protected static final String UTF_8_ENCODING = "UTF-8";

	/**
	 * The marshallers search for the exact standalone header text and swap it for the plain header
	 * followed by the schematron processing instruction.
	 */
	protected static final String XML_DOCUMENT_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	protected static final String XML_DOCUMENT_HEADER_STANDALONE = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";

	/**
	 * Padded zero used for the allowance, charge, prepaid and rounding totals that both
	 * detail-based builders send. It is also the zero placeholder for credit-note line allowance
	 * arguments.
	 */
	protected static final String ZERO_DOT_ZERO_ZERO = "0.00";

	/**
	 * Customization identifier written unconditionally into every document built by buildInvoice
	 * and buildCreditNote.
	 */
	private static final String CUSTOMIZATION_ID = "urn:cen.eu:en16931:2017#compliant#urn:feap.gov.pt:CIUS-PT:1.0.0.";

	/**
	 * Inserted on its own line right after the XML declaration. It points to a schematron file
	 * through a relative path, so it is only meaningful where that relative layout exists.
	 */
	private static final String XML_SCHEMATRON_MODEL_HEADER = "<?xml-model href=\"../schematron/urn_feap.gov.pt_CIUS-PT_1.0.5.sch\" type=\"application/xml\" schematypens=\"http://purl.oclc.org/dsdl/schematron\" phase=\"#ALL\" title=\"Main schema\"?>";

	/**
	 * Static and mutable, so it is shared by every broker instance. When true, both process
	 * methods skip signUBL and send the unsigned XML.
	 */
	protected static Boolean standaloneTest = Boolean.FALSE;

	/**
	 * Builds the additional document reference that carries the document's own id, with scheme
	 * "AIM". Both document builders add it unconditionally, after the optional QR reference and
	 * before the optional PDF reference, which fixes the order in the list.
	 */
	@NotNull
	private DocumentReferenceType buildDocumentReferenceTypeForDocumentID(String documentID) {
		DocumentReferenceType documentReferenceTypeInvoiceIdReference = new DocumentReferenceType();
		IDType idTypeDocumentReferenceTypeInvoiceIdReference = new IDType();
		idTypeDocumentReferenceTypeInvoiceIdReference.setValue(documentID);
		idTypeDocumentReferenceTypeInvoiceIdReference.setSchemeID("AIM");
		documentReferenceTypeInvoiceIdReference.setID(idTypeDocumentReferenceTypeInvoiceIdReference);
		return documentReferenceTypeInvoiceIdReference;
	}

	/**
	 * Per-instance switch, true by default. It is read by both process methods. Combined with
	 * standaloneTest, signing runs only when standaloneTest is false and this is true.
	 */
	private Boolean signCIUSPT = Boolean.TRUE;

	/**
	 * Marks the document item as exempt (tax category ISE or E).
	 * 
	 * @param itemType
	 */

	private void buildAdditionalItemPropertyForItemExempt(ItemType itemType) {
		// Appends two properties to the item: code first, then reason. The list is appended to,
		// not replaced, so calling this twice on one item would add duplicates. Both line builders
		// call it at most once per item.
		ItemPropertyType additionalItemPropertyCode = new ItemPropertyType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsAdditionalItemPropertyCode = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsAdditionalItemPropertyCode.setValue(TAXEXEMPTIONREASONCODE_CLASSIFIEDTAXCATEGORY);
		additionalItemPropertyCode.setName(nameTypeCommonBasicComponentsAdditionalItemPropertyCode);
		ValueTypeCommonBasicComponents valueTypeCommonBasicComponentsAdditionalItemPropertyCode = new ValueTypeCommonBasicComponents();
		valueTypeCommonBasicComponentsAdditionalItemPropertyCode.setValue(CODE_FOR_EXEMPT);
		additionalItemPropertyCode.setValue(valueTypeCommonBasicComponentsAdditionalItemPropertyCode);
		itemType.getAdditionalItemProperty().add(additionalItemPropertyCode);

		ItemPropertyType additionalItemPropertyReason = new ItemPropertyType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsAdditionalItemPropertyReason = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsAdditionalItemPropertyReason.setValue(TAXEXEMPTIONREASON_CLASSIFIEDTAXCATEGORY);
		additionalItemPropertyReason.setName(nameTypeCommonBasicComponentsAdditionalItemPropertyReason);
		ValueTypeCommonBasicComponents valueTypeCommonBasicComponentsAdditionalItemPropertyReason = new ValueTypeCommonBasicComponents();
		valueTypeCommonBasicComponentsAdditionalItemPropertyReason.setValue(REASON_FOR_EXEMPT);
		additionalItemPropertyReason.setValue(valueTypeCommonBasicComponentsAdditionalItemPropertyReason);
		itemType.getAdditionalItemProperty().add(additionalItemPropertyReason);
	}

	@NotNull
	private AllowanceChargeType buildAllowanceChargeType(Boolean chargeIndicator, String allowanceChargeReasonCode, String allowanceChargeReason,
			String multiplierFactorNumeric, String amountAllowanceCharge, String baseAmountAllowanceCharge, List<ivaType> ivaList) {

		ChargeIndicatorType chargeIndicatorType = new ChargeIndicatorType();
		chargeIndicatorType.setValue(chargeIndicator);

		AllowanceChargeReasonCodeType allowanceChargeReasonCodeType = new AllowanceChargeReasonCodeType();
		allowanceChargeReasonCodeType.setValue(allowanceChargeReasonCode);

		AllowanceChargeReasonType allowanceChargeReasonType = new AllowanceChargeReasonType();
		allowanceChargeReasonType.setValue(allowanceChargeReason);

		MultiplierFactorNumericType multiplierFactorNumericType = new MultiplierFactorNumericType();
		multiplierFactorNumericType.setValue(new BigDecimal(multiplierFactorNumeric));

		AmountTypeCommonBasicComponents amountTypeCommonBasicComponents = new AmountTypeCommonBasicComponents();
		amountTypeCommonBasicComponents.setCurrencyID(CURRENCY);
		amountTypeCommonBasicComponents.setValue(new BigDecimal(amountAllowanceCharge));

		BaseAmountType baseAmountType = new BaseAmountType();
		baseAmountType.setCurrencyID(CURRENCY);
		baseAmountType.setValue(new BigDecimal(baseAmountAllowanceCharge));

		AllowanceChargeType allowanceChargeType = new AllowanceChargeType();
		allowanceChargeType.setChargeIndicator(chargeIndicatorType);
		allowanceChargeType.setAllowanceChargeReasonCode(allowanceChargeReasonCodeType);
		allowanceChargeType.getAllowanceChargeReason().add(allowanceChargeReasonType);
		allowanceChargeType.setMultiplierFactorNumeric(multiplierFactorNumericType);
		allowanceChargeType.setAmount(amountTypeCommonBasicComponents);
		allowanceChargeType.setBaseAmount(baseAmountType);

		ivaType tempIva = null;
		ListIterator<ivaType> lIter = ivaList.listIterator();
		while (lIter.hasNext()) {
			tempIva = lIter.next();

			TaxCategoryType taxCategoryType = new TaxCategoryType();

			IDType idTypeTaxCategory = new IDType();
			idTypeTaxCategory.setValue(tempIva.getTableIva().getTipo());
			taxCategoryType.setID(idTypeTaxCategory);

			PercentTypeCommonBasicComponents percentTypeCommonBasicComponents = new PercentTypeCommonBasicComponents();
			percentTypeCommonBasicComponents.setValue(new BigDecimal(formataValorDecimal(tempIva.getTableIva().getPctIva().toString())));
			taxCategoryType.setPercent(percentTypeCommonBasicComponents);

			TaxSchemeType taxSchemeId = new TaxSchemeType();

			IDType idTypeTaxSchemeType = new IDType();
			idTypeTaxSchemeType.setValue(TAX_CODE);
			taxSchemeId.setID(idTypeTaxSchemeType);

			taxCategoryType.setTaxScheme(taxSchemeId);

			allowanceChargeType.getTaxCategory().add(taxCategoryType);
		}

		return allowanceChargeType;
	}

	/**
	 * Assembles a complete CreditNote from flat values in a fixed order: version, customization,
	 * id, issue date, type code, notes, currencies, billing reference, additional references,
	 * parties, delivery, payment terms, tax total, monetary total and lines. notes and
	 * creditNoteLineTypeList are iterated, so both must be non-null, and issueDate must be
	 * non-null for buildIssueDateType.
	 */
	public CreditNoteType buildCreditNote(String creditNoteId, Date issueDate, ArrayList<String> notes, String documentCurrencyCode,
			String taxCurrencyCode, String accountingCost, String billingReferenceInvoiceId, byte[] qrCode,
			byte[] creditNoteDocumentDigitalRepresentation, String digitalDocumentFileName, String supplierEmail,
			String supplierPartyVATNumber, String supplierPartyName, String supplierStreetName, String supplierAdditionalStreetName,
			String supplierCityName, String supplierPostalCode, String supplierCountrySubentity, String supplierCountryIdentificationCode,
			String supplierPartyTaxScheme, String customerPartyEmail, String customerPartyVATNumber, String customerPartyName,
			String customerStreetName, String customerCityName, String customerPostalCode, String customerCountrySubentity,
			String customerCountryIdentificationCode, String customerPartyTaxScheme, String customerPartyTelephone,
			String customerPartyContactEmail, Date deliveryDate, String deliveryLocationStreetName, String deliveryLocationAdditionalStreetName,
			String deliveryLocationCityName, String deliveryLocationPostalZone, String deliveryLocationCountrySubentity,
			String deliveryLocationCountryIdentificationCode, String deliveryLocationPartyName, String paymentTerms, List<ivaType> ivaList,
			String legalMonetaryTotalLineExtensionAmountCurrencyId, String legalMonetaryTotalLineExtensionAmountValue,
			String legalMonetaryTotalTaxExclusiveAmountCurrencyId, String legalMonetaryTotalTaxExclusiveAmountValue,
			String legalMonetaryTotalTaxInclusiveAmountCurrencyId, String legalMonetaryTotalTaxInclusiveAmountValue,
			String legalMonetaryTotalAllowanceTotalAmountCurrencyId, String legalMonetaryTotalAllowanceTotalAmountValue,
			String legalMonetaryTotalChargeTotalAmountCurrencyId, String legalMonetaryTotalChargeTotalAmountValue,
			String legalMonetaryTotalPrepaidAmountCurrencyId, String legalMonetaryTotalPrepaidAmountValue,
			String legalMonetaryTotalPayableRoundingAmountCurrencyId, String legalMonetaryTotalPayableRoundingAmountValue,
			String legalMonetaryTotalPayableAmountCurrencyId, String legalMonetaryTotalPayableAmountValue,
			List<CreditNoteLineType> creditNoteLineTypeList) throws DatatypeConfigurationException, ConfigurationException {

		CreditNoteType creditNoteToSend = new CreditNoteType();

		UBLVersionIDType ublVersionIDType = new UBLVersionIDType();
		ublVersionIDType.setValue(UBL_VERSION_ID);
		creditNoteToSend.setUBLVersionID(ublVersionIDType);

		CustomizationIDType customizationIDType = new CustomizationIDType();
		customizationIDType.setValue(CUSTOMIZATION_ID);
		creditNoteToSend.setCustomizationID(customizationIDType);

		IDType idType = new IDType();
		idType.setValue(creditNoteId);
		creditNoteToSend.setID(idType);

		// Only year, month and day of issueDate survive. The time of day is dropped during the
		// date-only conversion.
		IssueDateType issueDateType = buildIssueDateType(issueDate);
		creditNoteToSend.setIssueDate(issueDateType);

		CreditNoteTypeCodeType creditNoteTypeCode = new CreditNoteTypeCodeType();
		creditNoteTypeCode.setValue(CREDIT_NOTE_TYPE_CODE);
		creditNoteToSend.setCreditNoteTypeCode(creditNoteTypeCode);

		// Each string becomes its own Note element, in list order. An empty list simply yields no
		// notes.
		for (String note : notes) {
			NoteType noteType = new NoteType();
			noteType.setValue(note);
			creditNoteToSend.getNote().add(noteType);
		}

		DocumentCurrencyCodeType documentCurrencyCodeType = new DocumentCurrencyCodeType();
		documentCurrencyCodeType.setValue(documentCurrencyCode);
		creditNoteToSend.setDocumentCurrencyCode(documentCurrencyCodeType);

		// Only a null check guards this, so a blank string still produces a TaxCurrencyCode
		// element with that blank value.
		if (taxCurrencyCode != null) {
			TaxCurrencyCodeType taxCurrencyCodeType = new TaxCurrencyCodeType();
			taxCurrencyCodeType.setValue(taxCurrencyCode);
			creditNoteToSend.setTaxCurrencyCode(taxCurrencyCodeType);
		}

		// Same null-only guard as the tax currency: a blank accounting cost is still written.
		if (accountingCost != null) {
			AccountingCostType accountingCostType = new AccountingCostType();
			accountingCostType.setValue(accountingCost);
			creditNoteToSend.setAccountingCost(accountingCostType);
		}

		// The billing reference is added unconditionally. Whatever billingReferenceInvoiceId is
		// passed, even null, becomes the ID of the invoice document reference.
		BillingReferenceType billingReferenceType = new BillingReferenceType();
		DocumentReferenceType documentReferenceType = new DocumentReferenceType();

		IDType invoiceTypeBillingReferenceInvoiceId = new IDType();
		invoiceTypeBillingReferenceInvoiceId.setValue(billingReferenceInvoiceId);
		documentReferenceType.setID(invoiceTypeBillingReferenceInvoiceId);

		billingReferenceType.setInvoiceDocumentReference(documentReferenceType);
		creditNoteToSend.getBillingReference().add(billingReferenceType);

		// The QR reference is optional. buildCreditNoteType passes null here, so credit notes
		// built from details carry no QR reference.
		if (qrCode != null) {
			DocumentReferenceType documentReferenceTypeQRCode = buildDocumentReferenceTypeQRCODE(qrCode);
			creditNoteToSend.getAdditionalDocumentReference().add(documentReferenceTypeQRCode);
		}

		// This self-reference is added for every credit note, placed after any QR reference so
		// list order stays QR, id, PDF.
		DocumentReferenceType documentReferenceTypeInvoiceIdReference = buildDocumentReferenceTypeForDocumentID(creditNoteId);
		creditNoteToSend.getAdditionalDocumentReference().add(documentReferenceTypeInvoiceIdReference);

		// The embedded representation is added only when the byte array is non-null. An empty but
		// non-null array would still be embedded.
		if (creditNoteDocumentDigitalRepresentation != null) {
			DocumentReferenceType documentReferenceTypeInvoiceRepresentation = buildDocumentReferenceTypeDigitalRepresentation(creditNoteId,
					creditNoteDocumentDigitalRepresentation, digitalDocumentFileName, CREDITNOTE_REPRESENTATION);
			creditNoteToSend.getAdditionalDocumentReference().add(documentReferenceTypeInvoiceRepresentation);
		}

		// Supplier party sets street, city, postal zone and country even when their values are
		// null. See buildSupplierPartyType for which parts are conditional.
		SupplierPartyType supplierPartyType = buildSupplierPartyType(supplierEmail, supplierPartyVATNumber, supplierPartyName, supplierStreetName,
				supplierAdditionalStreetName, supplierCityName, supplierPostalCode, supplierCountrySubentity,
				supplierCountryIdentificationCode, supplierPartyTaxScheme);
		creditNoteToSend.setAccountingSupplierParty(supplierPartyType);

		// Customer contact email is the second argument here, matching buildCustomerPartyType's
		// parameter order rather than this method's own order.
		CustomerPartyType customerPartyType = buildCustomerPartyType(customerPartyEmail, customerPartyContactEmail, customerPartyVATNumber,
				customerPartyName, customerStreetName, customerCityName, customerPostalCode, customerCountrySubentity,
				customerCountryIdentificationCode, customerPartyTaxScheme, customerPartyTelephone);
		creditNoteToSend.setAccountingCustomerParty(customerPartyType);

		// A Delivery element is always added, because buildDeliveryType always creates a
		// DeliveryParty even when every delivery input is null.
		DeliveryType deliveryType = buildDeliveryType(deliveryDate, deliveryLocationStreetName, deliveryLocationAdditionalStreetName,
				deliveryLocationCityName, deliveryLocationPostalZone, deliveryLocationCountrySubentity, deliveryLocationCountryIdentificationCode,
				deliveryLocationPartyName);
		creditNoteToSend.getDelivery().add(deliveryType);

		// Blank or null payment terms leave PaymentTerms out entirely.
		if (StringUtils.isNotBlank(paymentTerms)) {
			PaymentTermsType paymentTermsType = buildPaymentTermsType(paymentTerms);
			creditNoteToSend.getPaymentTerms().add(paymentTermsType);
		}

		// An empty ivaList still yields a TaxTotal with TaxAmount 0.00 and no subtotals.
		TaxTotalType taxTotalType = buildTaxTotalType(ivaList);
		creditNoteToSend.getTaxTotal().add(taxTotalType);

		// Every amount pair goes through buildMonetaryTotalType. Each value string must parse as a
		// BigDecimal when its pair is non-blank.
		MonetaryTotalType monetaryTotalType = buildMonetaryTotalType(legalMonetaryTotalLineExtensionAmountCurrencyId,
				legalMonetaryTotalLineExtensionAmountValue, legalMonetaryTotalTaxExclusiveAmountCurrencyId, legalMonetaryTotalTaxExclusiveAmountValue,
				legalMonetaryTotalTaxInclusiveAmountCurrencyId, legalMonetaryTotalTaxInclusiveAmountValue, legalMonetaryTotalAllowanceTotalAmountCurrencyId,
				legalMonetaryTotalAllowanceTotalAmountValue, legalMonetaryTotalChargeTotalAmountCurrencyId, legalMonetaryTotalChargeTotalAmountValue,
				legalMonetaryTotalPrepaidAmountCurrencyId, legalMonetaryTotalPrepaidAmountValue, legalMonetaryTotalPayableRoundingAmountCurrencyId,
				legalMonetaryTotalPayableRoundingAmountValue, legalMonetaryTotalPayableAmountCurrencyId, legalMonetaryTotalPayableAmountValue);
		creditNoteToSend.setLegalMonetaryTotal(monetaryTotalType);

		// Lines are appended in list order, so line order in the XML is the caller's list order.
		for (CreditNoteLineType creditNoteLineType : creditNoteLineTypeList) {
			creditNoteToSend.getCreditNoteLine().add(creditNoteLineType);
		}

		return creditNoteToSend;
	}

	/**
	 * Builds one credit-note line. The same quantity string feeds both CreditedQuantity and the
	 * price's BaseQuantity, both with unit code "XUN". quantity must be a numeric string, or new
	 * BigDecimal throws NumberFormatException.
	 */
	public CreditNoteLineType buildCreditNoteLine(String creditNoteLineTypeId, String quantity, String lineTypeLineExtensionAmountCurrencyId,
			String lineTypeLineExtensionAmountValue, Boolean hasAllowance, Boolean chargeIndicator, String allowanceChargeReasonCode,
			String allowanceChargeReason, String multiplierFactorNumeric, String allowanceChargeAmountCurrencyID,
			String allowanceChargeAmountCurrencyValue, String allowanceBaseAmountCurrencyID, String allowanceBaseAmountCurrencyValue, String itemName,
			String itemClassifiedTaxCategoryID, String itemClassifiedTaxCategoryPercent, String itemClassifiedTaxCategoryTaxSchemeID,
			String linePriceAmountCurrencyID, String linePriceAmountValue) {

		CreditNoteLineType creditNoteLineType = new CreditNoteLineType();

		IDType idTypeCreditNoteLineType = new IDType();
		idTypeCreditNoteLineType.setValue(creditNoteLineTypeId);
		creditNoteLineType.setID(idTypeCreditNoteLineType);

		// buildCreditNoteType always passes "1.000", so each credited line has quantity 1.000 and
		// a price equal to the line net value.
		CreditedQuantityType creditedQuantityType = new CreditedQuantityType();
		creditedQuantityType.setUnitCode("XUN");
		creditedQuantityType.setValue(new BigDecimal(quantity));
		creditNoteLineType.setCreditedQuantity(creditedQuantityType);

		// Line extension amount is written only when both currency and value are non-blank.
		if (StringUtils.isNotBlank(lineTypeLineExtensionAmountCurrencyId) && StringUtils.isNotBlank(lineTypeLineExtensionAmountValue)) {
			LineExtensionAmountType lineExtensionAmountType = new LineExtensionAmountType();
			lineExtensionAmountType.setCurrencyID(lineTypeLineExtensionAmountCurrencyId);
			lineExtensionAmountType.setValue(new BigDecimal(lineTypeLineExtensionAmountValue));
			creditNoteLineType.setLineExtensionAmount(lineExtensionAmountType);
		}

		ItemType itemType = new ItemType();

		NameTypeCommonBasicComponents nameTypeCommonBasicComponents = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponents.setValue(itemName);
		itemType.setName(nameTypeCommonBasicComponents);

		// The classified tax category is added even when id, percent and scheme are all blank. In
		// that case it is an empty TaxCategory.
		TaxCategoryType classifiedTaxCategory = new TaxCategoryType();

		if (StringUtils.isNotBlank(itemClassifiedTaxCategoryID)) {
			IDType idTypeClassifiedTaxCategory = new IDType();
			idTypeClassifiedTaxCategory.setValue(itemClassifiedTaxCategoryID);
			classifiedTaxCategory.setID(idTypeClassifiedTaxCategory);
		}

		// The percent string is parsed as given. buildCreditNoteType pads it first, so a rate of
		// 23 arrives as "23.00".
		if (StringUtils.isNotBlank(itemClassifiedTaxCategoryPercent)) {
			PercentTypeCommonBasicComponents percentType = new PercentTypeCommonBasicComponents();
			percentType.setValue(new BigDecimal(itemClassifiedTaxCategoryPercent));
			classifiedTaxCategory.setPercent(percentType);
		}

		// The tax scheme is attached only for a non-blank id. buildCreditNoteType always passes
		// TAX_CODE here.
		if (StringUtils.isNotBlank(itemClassifiedTaxCategoryTaxSchemeID)) {
			TaxSchemeType taxSchemeId = new TaxSchemeType();

			IDType idTypeTaxSchemeType = new IDType();
			idTypeTaxSchemeType.setValue(itemClassifiedTaxCategoryTaxSchemeID);
			taxSchemeId.setID(idTypeTaxSchemeType);

			classifiedTaxCategory.setTaxScheme(taxSchemeId);
		}

		itemType.getClassifiedTaxCategory().add(classifiedTaxCategory);

		// Exempt lines get the two extra item properties in addition to the classified category
		// built above.
		if (EXEMPT_ISE.equals(itemClassifiedTaxCategoryID) || EXEMPT_E.equals(itemClassifiedTaxCategoryID)) {
			buildAdditionalItemPropertyForItemExempt(itemType);
		}

		creditNoteLineType.setItem(itemType);

		// PriceAmount needs both currency and value. Without them the Price still carries
		// BaseQuantity.
		PriceType priceType = new PriceType();
		if (StringUtils.isNotBlank(linePriceAmountCurrencyID) && StringUtils.isNotBlank(linePriceAmountValue)) {
			PriceAmountType priceAmountType = new PriceAmountType();
			priceAmountType.setCurrencyID(linePriceAmountCurrencyID);
			priceAmountType.setValue(new BigDecimal(linePriceAmountValue));
			priceType.setPriceAmount(priceAmountType);
		}

		// A second BigDecimal is parsed from the same quantity string rather than reusing the
		// credited quantity object.
		BaseQuantityType baseQuantityType = new BaseQuantityType();
		baseQuantityType.setUnitCode("XUN");
		baseQuantityType.setValue(new BigDecimal(quantity));
		priceType.setBaseQuantity(baseQuantityType);

		creditNoteLineType.setPrice(priceType);

		return creditNoteLineType;
	}

	/**
	 * Turns credit-note detail records into a CreditNote. Net amounts come from the "valorSemIVA"
	 * attribute and tax from "valorIVA". The gross total comes from getVlCredito. Each item
	 * becomes one line of quantity 1.000, and tax is grouped per tax code into an ivaType list
	 * that feeds the tax total.
	 */
	protected CreditNoteType buildCreditNoteType(CreditNoteDetails creditNoteDetails, DocumentRepositoryEntry documentRepositoryEntry)
			throws ConfigurationException, DocumentRepositoryException, DatatypeConfigurationException {

		// These running totals start at zero. With no detail items they stay zero and format to
		// "0.00".
		BigDecimal lineExtensionAmountValue = new BigDecimal(0);
		BigDecimal taxExclusiveAmountValue = new BigDecimal(0);
		BigDecimal taxInclusiveAmountValue = new BigDecimal(0);

		List<CreditNoteLineType> creditNoteLineList = new ArrayList<CreditNoteLineType>();
		List<ivaType> iva = new ArrayList<ivaType>();

		// Both attributes must hold parseable numeric strings. A missing attribute fails inside
		// new BigDecimal and aborts the whole build.
		for (NotaCredDet item : creditNoteDetails.getNotaCredDetList()) {

			BigDecimal valorSemIVA = new BigDecimal(item.getAttributeAsString("valorSemIVA"));
			BigDecimal valorIVA = new BigDecimal(item.getAttributeAsString("valorIVA"));
			String valorSemIVAString = formataValorDecimal(item.getAttributeAsString("valorSemIVA"));
			String percentagemIva = formataValorDecimal(item.getDetalhesFactura().getPctIva().toString());

			// Line extension and tax-exclusive totals both take the net value, so they are always
			// equal here. For nets 10 and 5.5 both become 15.5.
			lineExtensionAmountValue = lineExtensionAmountValue.add(valorSemIVA);
			taxExclusiveAmountValue = taxExclusiveAmountValue.add(valorSemIVA);
			taxInclusiveAmountValue = taxInclusiveAmountValue.add(item.getVlCredito());

			// Linear search for an existing entry with the same tax code. Using a list rather than
			// a map keeps first-seen order, which becomes the order of the TaxSubtotals.
			boolean found = false;
			ivaType tempIva = null;
			ListIterator<ivaType> lIter = iva.listIterator();
			while (lIter.hasNext() && !found) {
				tempIva = lIter.next();
				if (tempIva.getTableIva().getCodeIva().equals(item.getDetalhesFactura().getItemscc().getTableIvas().getCodeIva())) {
					found = true;
				}
			}

			// The first item of a code creates the entry with its net and tax amounts. Later items
			// with the same code hand their amounts to addValues on that entry instead of adding
			// another.
			if (!found) {
				iva.add(new ivaType(item.getDetalhesFactura().getItemscc().getTableIvas(), valorSemIVA, valorIVA));
			} else {
				tempIva.addValues(valorSemIVA, valorIVA);
			}

			// The item number becomes the line id. The padded net value is used as both line
			// extension amount and price amount, and the item's tax type and padded rate form the
			// classified tax category.
			creditNoteLineList
					.add(buildCreditNoteLine(item.getId().getNumberItemCred().toString(), "1.000", CURRENCY, valorSemIVAString, false, false, null, null,
							null, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, item.getDescItem(), item.getDetalhesFactura().getItemscc().getTableIvas().getTipo(),
							percentagemIva, TAX_CODE, CURRENCY, valorSemIVAString));
		}

		// BigDecimal.toString of the sum is padded. For example, 15.5 becomes "15.50", 20 becomes
		// "20.00" and 3.125 stays "3.125".
		String lineExtensionAmountValueAsString = lineExtensionAmountValue.toString();
		lineExtensionAmountValueAsString = formataValorDecimal(lineExtensionAmountValueAsString);

		String taxExclusiveAmountValueAsString = taxExclusiveAmountValue.toString();
		taxExclusiveAmountValueAsString = formataValorDecimal(taxExclusiveAmountValueAsString);

		String taxInclusiveAmountValueAsString = taxInclusiveAmountValue.toString();
		taxInclusiveAmountValueAsString = formataValorDecimal(taxInclusiveAmountValueAsString);

		// The positional mapping sends the invoice id as billing reference and passes no QR code.
		// It uses the repository bytes and file name as the embedded PDF. The customer city goes
		// only to the delivery location, so the customer address gets no CityName. The payable
		// amount is the tax-inclusive total.
		CreditNoteType creditNoteToSend = buildCreditNote(creditNoteDetails.getCreditNoteId(), creditNoteDetails.getIssueDate(),
				creditNoteDetails.getNotes(), CURRENCY, CURRENCY, null, creditNoteDetails.getInvoiceId(), null, documentRepositoryEntry.getBytes(),
				documentRepositoryEntry.getFileName(), creditNoteDetails.getSupplierEmail(), creditNoteDetails.getSupplierVATNumber(),
				creditNoteDetails.getSupplierName(), creditNoteDetails.getSupplierStreetName(), null, creditNoteDetails.getSupplierCityName(),
				creditNoteDetails.getSupplierPostalZone(), creditNoteDetails.getSupplierCountrySubentity(),
				creditNoteDetails.getSupplierCountryIdentificationCode(), creditNoteDetails.getSupplierTaxScheme(), creditNoteDetails.getCustomerEmail(),
				creditNoteDetails.getCustomerVATNumber(), creditNoteDetails.getCustomerName(), creditNoteDetails.getCustomerStreetName(), null,
				creditNoteDetails.getCustomerPostalZone(), null, creditNoteDetails.getCustomerCountryIdentificationCode(),
				creditNoteDetails.getCustomerTaxScheme(), null, null, null, creditNoteDetails.getCustomerStreetName(), null,
				creditNoteDetails.getCustomerCityName(), creditNoteDetails.getCustomerPostalZone(), null,
				creditNoteDetails.getCustomerCountryIdentificationCode(), creditNoteDetails.getDeliveryName(), creditNoteDetails.getPaymentTerms(),
				iva, CURRENCY, lineExtensionAmountValueAsString, CURRENCY, taxExclusiveAmountValueAsString, CURRENCY, taxInclusiveAmountValueAsString,
				CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY,
				taxInclusiveAmountValueAsString, creditNoteLineList);

		return creditNoteToSend;
	}

	/**
	 * Builds the customer party. Street and postal zone are always set, even to null. Endpoint,
	 * city, subentity, telephone and contact email appear only when non-blank, and the country
	 * only when non-null. The VAT number is reused as party id, tax-scheme company id and
	 * legal-entity company id.
	 */
	@NotNull
	private CustomerPartyType buildCustomerPartyType(String customerPartyEmail, String customerPartyContactEmail, String customerPartyVATNumber,
			String customerPartyName, String customerStreetName, String customerCityName, String customerPostalCode,
			String customerCountrySubentity, String customerCountryIdentificationCode, String customerPartyTaxScheme, String customerPartyTelephone) {

		CustomerPartyType customerPartyType = new CustomerPartyType();

		PartyType partyTypeCustomerParty = new PartyType();

		// Endpoint id uses scheme "EM" with the email as value. It is skipped when the email is
		// blank.
		if (StringUtils.isNotBlank(customerPartyEmail)) {
			EndpointIDType endpointIDTypeCustomerParty = new EndpointIDType();
			endpointIDTypeCustomerParty.setSchemeID("EM");
			endpointIDTypeCustomerParty.setValue(customerPartyEmail);
			partyTypeCustomerParty.setEndpointID(endpointIDTypeCustomerParty);
		}

		// PartyIdentification is added unconditionally, with no scheme id, unlike the supplier's.
		PartyIdentificationType partyIdentificationTypeCustomerParty = new PartyIdentificationType();
		IDType idTypePartyIdentificationTypeCustomerParty = new IDType();
		idTypePartyIdentificationTypeCustomerParty.setValue(customerPartyVATNumber);
		partyIdentificationTypeCustomerParty.setID(idTypePartyIdentificationTypeCustomerParty);
		partyTypeCustomerParty.getPartyIdentification().add(partyIdentificationTypeCustomerParty);

		PartyNameType partyNameTypeCustomerParty = new PartyNameType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsCustomerParty = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsCustomerParty.setValue(customerPartyName);
		partyNameTypeCustomerParty.setName(nameTypeCommonBasicComponentsCustomerParty);
		partyTypeCustomerParty.getPartyName().add(partyNameTypeCustomerParty);

		// Street and postal zone are attached unconditionally, so null inputs produce elements
		// with null values, while city and subentity are skipped when blank.
		AddressType addressTypeCustomerParty = new AddressType();

		StreetNameType streetNameTypeCustomerParty = new StreetNameType();
		streetNameTypeCustomerParty.setValue(customerStreetName);
		addressTypeCustomerParty.setStreetName(streetNameTypeCustomerParty);

		if (StringUtils.isNotBlank(customerCityName)) {
			CityNameType cityNameTypeCustomerParty = new CityNameType();
			cityNameTypeCustomerParty.setValue(customerCityName);
			addressTypeCustomerParty.setCityName(cityNameTypeCustomerParty);
		}

		PostalZoneType postalZoneTypeCustomerParty = new PostalZoneType();
		postalZoneTypeCustomerParty.setValue(customerPostalCode);
		addressTypeCustomerParty.setPostalZone(postalZoneTypeCustomerParty);

		if (StringUtils.isNotBlank(customerCountrySubentity)) {
			CountrySubentityType countrySubentityTypeCustomerParty = new CountrySubentityType();
			countrySubentityTypeCustomerParty.setValue(customerCountrySubentity);
			addressTypeCustomerParty.setCountrySubentity(countrySubentityTypeCustomerParty);
		}

		// Country uses a null check only, so a blank code is still written.
		if (customerCountryIdentificationCode != null) {
			CountryType countryTypeCustomerParty = new CountryType();
			IdentificationCodeType identificationCodeTypeCustomerParty = new IdentificationCodeType();
			identificationCodeTypeCustomerParty.setValue(customerCountryIdentificationCode);
			countryTypeCustomerParty.setIdentificationCode(identificationCodeTypeCustomerParty);
			addressTypeCustomerParty.setCountry(countryTypeCustomerParty);
		}

		partyTypeCustomerParty.setPostalAddress(addressTypeCustomerParty);

		// OPCIONAL PartyTaxScheme
		PartyTaxSchemeType partyTaxSchemeTypeCustomerParty = new PartyTaxSchemeType();
		// CompanyID is prepared before the check below, but the PartyTaxScheme is only attached
		// when a tax scheme id is given. Otherwise the customer has no PartyTaxScheme.
		CompanyIDType companyIDTypeCustomerParty = new CompanyIDType();
		companyIDTypeCustomerParty.setValue(customerPartyVATNumber);
		partyTaxSchemeTypeCustomerParty.setCompanyID(companyIDTypeCustomerParty);

		if (StringUtils.isNotBlank(customerPartyTaxScheme)) {
			TaxSchemeType taxSchemeTypeCustomerParty = new TaxSchemeType();
			IDType idTypeTaxSchemeTypeCustomerParty = new IDType();
			idTypeTaxSchemeTypeCustomerParty.setValue(customerPartyTaxScheme);
			taxSchemeTypeCustomerParty.setID(idTypeTaxSchemeTypeCustomerParty);
			partyTaxSchemeTypeCustomerParty.setTaxScheme(taxSchemeTypeCustomerParty);
			partyTypeCustomerParty.getPartyTaxScheme().add(partyTaxSchemeTypeCustomerParty);
		}

		// Legal entity carries both the party name as registration name and the VAT number as
		// company id.
		PartyLegalEntityType partyLegalEntityTypeCustomerParty = new PartyLegalEntityType();
		RegistrationNameType registrationNameTypeCustomerParty = new RegistrationNameType();
		registrationNameTypeCustomerParty.setValue(customerPartyName);
		partyLegalEntityTypeCustomerParty.setRegistrationName(registrationNameTypeCustomerParty);

		CompanyIDType companyIDTypeCustomerPartyType = new CompanyIDType();
		companyIDTypeCustomerPartyType.setValue(customerPartyVATNumber);
		partyLegalEntityTypeCustomerParty.setCompanyID(companyIDTypeCustomerPartyType);

		partyTypeCustomerParty.getPartyLegalEntity().add(partyLegalEntityTypeCustomerParty);

		// Contact name repeats the party name. Telephone and email are added only when non-blank.
		ContactType contactTypeCustomerParty = new ContactType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsContactTypeCustomerParty = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsContactTypeCustomerParty.setValue(customerPartyName);
		contactTypeCustomerParty.setName(nameTypeCommonBasicComponentsContactTypeCustomerParty);

		if (StringUtils.isNotBlank(customerPartyTelephone)) {
			TelephoneType telephoneTypeCustomerParty = new TelephoneType();
			telephoneTypeCustomerParty.setValue(customerPartyTelephone);
			contactTypeCustomerParty.setTelephone(telephoneTypeCustomerParty);
		}

		if (StringUtils.isNotBlank(customerPartyContactEmail)) {
			ElectronicMailType electronicMailTypeCustomerParty = new ElectronicMailType();
			electronicMailTypeCustomerParty.setValue(customerPartyContactEmail);
			contactTypeCustomerParty.setElectronicMail(electronicMailTypeCustomerParty);
		}

		partyTypeCustomerParty.setContact(contactTypeCustomerParty);
		customerPartyType.setParty(partyTypeCustomerParty);
		return customerPartyType;
	}

	/**
	 * Builds the Delivery element. A non-null date becomes an ActualDeliveryDate and an address is
	 * built only when an address input is present. DeliveryParty is always created, even with a
	 * null name, so this never returns an empty Delivery.
	 */
	@NotNull
	private DeliveryType buildDeliveryType(Date deliveryDate, String deliveryLocationStreetName, String deliveryLocationAdditionalStreetName,
			String deliveryLocationCityName, String deliveryLocationPostalZone, String deliveryLocationCountrySubentity,
			String deliveryLocationCountryIdentificationCode, String deliveryLocationPartyName) throws DatatypeConfigurationException {
		DeliveryType deliveryType = new DeliveryType();

		// Date converted the same way as the issue date: fields read in the default time zone of
		// Calendar.getInstance(), time dropped.
		if (deliveryDate != null) {
			ActualDeliveryDateType actualDeliveryDateType = new ActualDeliveryDateType();
			Calendar calendarActualDeliveryDate = Calendar.getInstance();
			calendarActualDeliveryDate.setTime(deliveryDate);
			// A new DatatypeFactory per call. Its creation is the source of the declared
			// DatatypeConfigurationException.
			XMLGregorianCalendar xmlGregorianCalendarActualDeliveryDate = DatatypeFactory.newInstance().newXMLGregorianCalendar();
			xmlGregorianCalendarActualDeliveryDate.setYear(calendarActualDeliveryDate.get(Calendar.YEAR));
			// Calendar.MONTH is zero-based, so January (0) is written as month 1 and December (11)
			// as 12.
			xmlGregorianCalendarActualDeliveryDate.setMonth(calendarActualDeliveryDate.get(Calendar.MONTH) + 1);
			xmlGregorianCalendarActualDeliveryDate.setDay(calendarActualDeliveryDate.get(Calendar.DAY_OF_MONTH));
			actualDeliveryDateType.setValue(xmlGregorianCalendarActualDeliveryDate);
			deliveryType.setActualDeliveryDate(actualDeliveryDateType);
		}

		// The location and address objects are created up front but attached to the delivery only
		// inside the branch below.
		LocationType locationTypeDelivery = new LocationType();
		AddressType addressTypeLocationDelivery = new AddressType();

		// The delivery location is only set when at least one address field is given
		if ((deliveryLocationStreetName != null) || (deliveryLocationCountryIdentificationCode != null)
				|| (deliveryLocationCountrySubentity != null) || (deliveryLocationPostalZone != null) || (deliveryLocationCityName != null)
				|| (deliveryLocationAdditionalStreetName != null)) {

			// The entry test uses non-null checks, but additional street and subentity are then
			// added only when non-blank. A blank subentity alone therefore opens the branch and
			// yields an empty address.
			if (deliveryLocationStreetName != null) {
				StreetNameType streetNameTypeLocationDelivery = new StreetNameType();
				streetNameTypeLocationDelivery.setValue(deliveryLocationStreetName);
				addressTypeLocationDelivery.setStreetName(streetNameTypeLocationDelivery);
			}

			if (StringUtils.isNotBlank(deliveryLocationAdditionalStreetName)) {
				AdditionalStreetNameType additionalStreetNameTypeLocationDelivery = new AdditionalStreetNameType();
				additionalStreetNameTypeLocationDelivery.setValue(deliveryLocationAdditionalStreetName);
				addressTypeLocationDelivery.setAdditionalStreetName(additionalStreetNameTypeLocationDelivery);
			}

			if (deliveryLocationCityName != null) {
				CityNameType cityNameTypeLocationDelivery = new CityNameType();
				cityNameTypeLocationDelivery.setValue(deliveryLocationCityName);
				addressTypeLocationDelivery.setCityName(cityNameTypeLocationDelivery);
			}

			if (deliveryLocationPostalZone != null) {
				PostalZoneType postalZoneTypeLocationDelivery = new PostalZoneType();
				postalZoneTypeLocationDelivery.setValue(deliveryLocationPostalZone);
				addressTypeLocationDelivery.setPostalZone(postalZoneTypeLocationDelivery);
			}

			if (StringUtils.isNotBlank(deliveryLocationCountrySubentity)) {
				CountrySubentityType countrySubentityTypeLocationDelivery = new CountrySubentityType();
				countrySubentityTypeLocationDelivery.setValue(deliveryLocationCountrySubentity);
				addressTypeLocationDelivery.setCountrySubentity(countrySubentityTypeLocationDelivery);
			}

			if (deliveryLocationCountryIdentificationCode != null) {
				CountryType countryTypeLocationDelivery = new CountryType();
				IdentificationCodeType identificationCodeTypeLocationDelivery = new IdentificationCodeType();
				identificationCodeTypeLocationDelivery.setValue(deliveryLocationCountryIdentificationCode);
				countryTypeLocationDelivery.setIdentificationCode(identificationCodeTypeLocationDelivery);
				addressTypeLocationDelivery.setCountry(countryTypeLocationDelivery);
			}

			locationTypeDelivery.setAddress(addressTypeLocationDelivery);
			deliveryType.setDeliveryLocation(locationTypeDelivery);

		}

		// Delivery party is set unconditionally. buildInvoiceType and buildCreditNoteType fill it
		// with the delivery name from the details.
		PartyType partyTypeDelivery = new PartyType();
		PartyNameType partyNameTypeDelivery = new PartyNameType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsDeliveryPartyName = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsDeliveryPartyName.setValue(deliveryLocationPartyName);
		partyNameTypeDelivery.setName(nameTypeCommonBasicComponentsDeliveryPartyName);
		partyTypeDelivery.getPartyName().add(partyNameTypeDelivery);
		deliveryType.setDeliveryParty(partyTypeDelivery);

		return deliveryType;
	}

	/**
	 * Wraps raw document bytes as an embedded attachment. The id is the document id, with the
	 * given description, PDF_MIMETYPE and the given file name. Turning the bytes into XML text is
	 * left to the marshaller.
	 */
	@NotNull
	private DocumentReferenceType buildDocumentReferenceTypeDigitalRepresentation(String documentId, byte[] documentDigitalRepresentation,
			String digitalDocumentFileName, String description) {
		DocumentReferenceType documentReferenceTypeInvoiceRepresentation = new DocumentReferenceType();

		IDType idTypeDocumentReferenceTypeInvoiceRepresentation = new IDType();
		idTypeDocumentReferenceTypeInvoiceRepresentation.setValue(documentId);
		documentReferenceTypeInvoiceRepresentation.setID(idTypeDocumentReferenceTypeInvoiceRepresentation);

		DocumentDescriptionType documentDescriptionTypeInvoiceRepresentation = new DocumentDescriptionType();
		documentDescriptionTypeInvoiceRepresentation.setValue(description);
		documentReferenceTypeInvoiceRepresentation.getDocumentDescription().add(documentDescriptionTypeInvoiceRepresentation);

		// The byte array is set as passed. Callers decide whether the bytes are present at all.
		EmbeddedDocumentBinaryObjectType embeddedDocumentBinaryObjectTypeInvoiceRepresentation = new EmbeddedDocumentBinaryObjectType();
		embeddedDocumentBinaryObjectTypeInvoiceRepresentation.setMimeCode(PDF_MIMETYPE);
		embeddedDocumentBinaryObjectTypeInvoiceRepresentation.setValue(documentDigitalRepresentation);
		embeddedDocumentBinaryObjectTypeInvoiceRepresentation.setFilename(digitalDocumentFileName);

		AttachmentType attachmentTypeInvoiceRepresentation = new AttachmentType();
		attachmentTypeInvoiceRepresentation.setEmbeddedDocumentBinaryObject(embeddedDocumentBinaryObjectTypeInvoiceRepresentation);
		documentReferenceTypeInvoiceRepresentation.setAttachment(attachmentTypeInvoiceRepresentation);

		return documentReferenceTypeInvoiceRepresentation;
	}

	/**
	 * Wraps QR code bytes as a text/plain attachment, using the fixed id "0" with scheme "ANG",
	 * the QR_CODE description and a fixed file-name literal. Only called when a non-null qrCode
	 * reaches buildInvoice or buildCreditNote.
	 */
	@NotNull
	private DocumentReferenceType buildDocumentReferenceTypeQRCODE(byte[] qrCode) {
		DocumentReferenceType documentReferenceTypeQRCode = new DocumentReferenceType();

		IDType idTypeDocumentReferenceTypeQRCode = new IDType();
		idTypeDocumentReferenceTypeQRCode.setValue("0");
		idTypeDocumentReferenceTypeQRCode.setSchemeID("ANG");
		documentReferenceTypeQRCode.setID(idTypeDocumentReferenceTypeQRCode);

		DocumentDescriptionType documentDescriptionTypeQRCode = new DocumentDescriptionType();
		documentDescriptionTypeQRCode.setValue(QR_CODE_DESCRIPTION);
		documentReferenceTypeQRCode.getDocumentDescription().add(documentDescriptionTypeQRCode);

		EmbeddedDocumentBinaryObjectType embeddedDocumentBinaryObjectTypeQRCode = new EmbeddedDocumentBinaryObjectType();
		embeddedDocumentBinaryObjectTypeQRCode.setMimeCode(TEXT_PLAIN_MIMETYPE);
		embeddedDocumentBinaryObjectTypeQRCode.setValue(qrCode);
		embeddedDocumentBinaryObjectTypeQRCode.setFilename("$%()*");

		AttachmentType attachmentTypeQRCode = new AttachmentType();
		attachmentTypeQRCode.setEmbeddedDocumentBinaryObject(embeddedDocumentBinaryObjectTypeQRCode);
		documentReferenceTypeQRCode.setAttachment(attachmentTypeQRCode);

		return documentReferenceTypeQRCode;
	}

	/**
	 * Same date-only conversion as the other date builders. dueDate must be non-null, and
	 * buildInvoice calls this unconditionally.
	 */
	@NotNull
	private DueDateType buildDueDateType(Date dueDate) throws DatatypeConfigurationException {
		DueDateType dueDateType = new DueDateType();

		Calendar calendarDueDate = Calendar.getInstance();
		calendarDueDate.setTime(dueDate);
		XMLGregorianCalendar xmlGregorianCalendarDueDate = DatatypeFactory.newInstance().newXMLGregorianCalendar();
		xmlGregorianCalendarDueDate.setYear(calendarDueDate.get(Calendar.YEAR));
		xmlGregorianCalendarDueDate.setMonth(calendarDueDate.get(Calendar.MONTH) + 1);
		xmlGregorianCalendarDueDate.setDay(calendarDueDate.get(Calendar.DAY_OF_MONTH));
		dueDateType.setValue(xmlGregorianCalendarDueDate);
		return dueDateType;
	}

	/**
	 * Assembles a complete Invoice in the same pattern as buildCreditNote, adding due date,
	 * optional tax point date, optional order reference and optional payment means. notes and
	 * invoiceLineTypeList are iterated and issueDate and dueDate are converted unconditionally, so
	 * all four must be non-null.
	 */
	public InvoiceType buildInvoice(String invoiceID, Date issueDate, Date dueDate, ArrayList<String> notes, Date taxPointDate,
			String documentCurrencyCode, String taxCurrencyCode, String accountingCost, String orderReferenceId, byte[] qrCode,
			byte[] invoiceDocumentDigitalRepresentation, String invoiceDigitalDocumentFileName, String supplierEmail,
			String supplierPartyVATNumber, String supplierPartyName, String supplierStreetName, String supplierAdditionalStreetName,
			String supplierCityName, String supplierPostalCode, String supplierCountrySubentity, String supplierCountryIdentificationCode,
			String supplierPartyTaxScheme, String customerPartyEmail, String customerPartyContactEmail, String customerPartyVATNumber,
			String customerPartyName, String customerStreetName, String customerCityName, String customerPostalCode,
			String customerCountrySubentity, String customerCountryIdentificationCode, String customerPartyTaxScheme, String customerPartyTelephone,
			Date deliveryDate, String deliveryLocationStreetName, String deliveryLocationAdditionalStreetName, String deliveryLocationCityName,
			String deliveryLocationPostalZone, String deliveryLocationCountrySubentity, String deliveryLocationCountryIdentificationCode,
			String deliveryLocationPartyName, String paymentTerms, PaymentMeansTypeCode paymentMeansTypeCode, String iban, String accountName,
			String financialInstitutionBranch, String primaryAccountNumberID, String networkID, String holderName, String idDebitoDireto,
			String paymentMeansCodeNameForATM, String paymentCodeValueForATM, String paymentIdForATM, Boolean hasAllowance, Boolean chargeIndicator,
			String allowanceChargeReasonCode, String allowanceChargeReason, String multiplierFactorNumeric, String amountAllowanceCharge,
			String baseAmountAllowanceCharge, List<ivaType> ivaList, String legalMonetaryTotalLineExtensionAmountCurrencyId,
			String legalMonetaryTotalLineExtensionAmountValue, String legalMonetaryTotalTaxExclusiveAmountCurrencyId,
			String legalMonetaryTotalTaxExclusiveAmountValue, String legalMonetaryTotalTaxInclusiveAmountCurrencyId,
			String legalMonetaryTotalTaxInclusiveAmountValue, String legalMonetaryTotalAllowanceTotalAmountCurrencyId,
			String legalMonetaryTotalAllowanceTotalAmountValue, String legalMonetaryTotalChargeTotalAmountCurrencyId,
			String legalMonetaryTotalChargeTotalAmountValue, String legalMonetaryTotalPrepaidAmountCurrencyId, String legalMonetaryTotalPrepaidAmountValue,
			String legalMonetaryTotalPayableRoundingAmountCurrencyId, String legalMonetaryTotalPayableRoundingAmountValue,
			String legalMonetaryTotalPayableAmountCurrencyId, String legalMonetaryTotalPayableAmountValue, List<InvoiceLineType> invoiceLineTypeList)
			throws DatatypeConfigurationException, ConfigurationException {

		InvoiceType invoiceToSend = new InvoiceType();

		UBLVersionIDType ublVersionIDType = new UBLVersionIDType();
		ublVersionIDType.setValue(UBL_VERSION_ID);
		invoiceToSend.setUBLVersionID(ublVersionIDType);

		CustomizationIDType customizationIDType = new CustomizationIDType();
		customizationIDType.setValue(CUSTOMIZATION_ID);
		invoiceToSend.setCustomizationID(customizationIDType);

		IDType idType = new IDType();
		idType.setValue(invoiceID);
		invoiceToSend.setID(idType);

		IssueDateType issueDateType = buildIssueDateType(issueDate);
		invoiceToSend.setIssueDate(issueDateType);

		// Unlike taxPointDate, the due date has no null guard.
		DueDateType dueDateType = buildDueDateType(dueDate);
		invoiceToSend.setDueDate(dueDateType);

		InvoiceTypeCodeType invoiceTypeCodeType = new InvoiceTypeCodeType();
		invoiceTypeCodeType.setValue(INVOICE_TYPE_CODE);
		invoiceToSend.setInvoiceTypeCode(invoiceTypeCodeType);

		for (String note : notes) {
			NoteType noteType = new NoteType();
			noteType.setValue(note);
			invoiceToSend.getNote().add(noteType);
		}

		// Tax point date is optional and skipped when null. buildInvoiceType passes null.
		if (taxPointDate != null) {
			TaxPointDateType taxPointDateType = buildTaxPointDateType(taxPointDate);
			invoiceToSend.setTaxPointDate(taxPointDateType);
		}

		DocumentCurrencyCodeType documentCurrencyCodeType = new DocumentCurrencyCodeType();
		documentCurrencyCodeType.setValue(documentCurrencyCode);
		invoiceToSend.setDocumentCurrencyCode(documentCurrencyCodeType);

		if (taxCurrencyCode != null) {
			TaxCurrencyCodeType taxCurrencyCodeType = new TaxCurrencyCodeType();
			taxCurrencyCodeType.setValue(taxCurrencyCode);
			invoiceToSend.setTaxCurrencyCode(taxCurrencyCodeType);
		}

		if (accountingCost != null) {
			AccountingCostType accountingCostType = new AccountingCostType();
			accountingCostType.setValue(accountingCost);
			invoiceToSend.setAccountingCost(accountingCostType);
		}

		// An OrderReference is added only for a non-null order id, with that id as its only
		// content.
		if (orderReferenceId != null) {
			OrderReferenceType orderReferenceType = new OrderReferenceType();

			IDType idTypeOrderReference = new IDType();
			idTypeOrderReference.setValue(orderReferenceId);
			orderReferenceType.setID(idTypeOrderReference);

			invoiceToSend.setOrderReference(orderReferenceType);
		}

		// The QR reference is added first, so it precedes the id reference in
		// AdditionalDocumentReference.
		if (qrCode != null) {
			DocumentReferenceType documentReferenceTypeQRCode = buildDocumentReferenceTypeQRCODE(qrCode);
			invoiceToSend.getAdditionalDocumentReference().add(documentReferenceTypeQRCode);
		}

		DocumentReferenceType documentReferenceTypeInvoiceIdReference = buildDocumentReferenceTypeForDocumentID(invoiceID);
		invoiceToSend.getAdditionalDocumentReference().add(documentReferenceTypeInvoiceIdReference);

		// The PDF reference uses INVOICE_REPRESENTATION_DESCRIPTION and is the last additional
		// reference when present.
		if (invoiceDocumentDigitalRepresentation != null) {
			DocumentReferenceType documentReferenceTypeInvoiceRepresentation = buildDocumentReferenceTypeDigitalRepresentation(invoiceID,
					invoiceDocumentDigitalRepresentation, invoiceDigitalDocumentFileName, INVOICE_REPRESENTATION_DESCRIPTION);
			invoiceToSend.getAdditionalDocumentReference().add(documentReferenceTypeInvoiceRepresentation);
		}

		SupplierPartyType supplierPartyType = buildSupplierPartyType(supplierEmail, supplierPartyVATNumber, supplierPartyName, supplierStreetName,
				supplierAdditionalStreetName, supplierCityName, supplierPostalCode, supplierCountrySubentity,
				supplierCountryIdentificationCode, supplierPartyTaxScheme);
		invoiceToSend.setAccountingSupplierParty(supplierPartyType);

		CustomerPartyType customerPartyType = buildCustomerPartyType(customerPartyEmail, customerPartyContactEmail, customerPartyVATNumber,
				customerPartyName, customerStreetName, customerCityName, customerPostalCode, customerCountrySubentity,
				customerCountryIdentificationCode, customerPartyTaxScheme, customerPartyTelephone);
		invoiceToSend.setAccountingCustomerParty(customerPartyType);

		DeliveryType deliveryType = buildDeliveryType(deliveryDate, deliveryLocationStreetName, deliveryLocationAdditionalStreetName,
				deliveryLocationCityName, deliveryLocationPostalZone, deliveryLocationCountrySubentity, deliveryLocationCountryIdentificationCode,
				deliveryLocationPartyName);
		invoiceToSend.getDelivery().add(deliveryType);

		// PaymentMeans is added only when a code is given. All account and ATM arguments are
		// ignored when it is null.
		if (paymentMeansTypeCode != null) {
			PaymentMeansType paymentMeansType = buildPaymentMeansType(paymentMeansTypeCode, iban, accountName, financialInstitutionBranch,
					primaryAccountNumberID, networkID, holderName, idDebitoDireto, paymentMeansCodeNameForATM, paymentCodeValueForATM, paymentIdForATM);
			invoiceToSend.getPaymentMeans().add(paymentMeansType);
		}

		// Blank payment terms are left out. Otherwise a single Note carries the whole text.
		if (StringUtils.isNotBlank(paymentTerms)) {
			PaymentTermsType paymentTermsType = buildPaymentTermsType(paymentTerms);
			invoiceToSend.getPaymentTerms().add(paymentTermsType);
		}

		// The tax total is computed from ivaList inside buildTaxTotalType, not from the monetary
		// total strings passed below. The two must be kept consistent by the caller.
		TaxTotalType taxTotalType = buildTaxTotalType(ivaList);
		invoiceToSend.getTaxTotal().add(taxTotalType);

		MonetaryTotalType monetaryTotalType = buildMonetaryTotalType(legalMonetaryTotalLineExtensionAmountCurrencyId,
				legalMonetaryTotalLineExtensionAmountValue, legalMonetaryTotalTaxExclusiveAmountCurrencyId, legalMonetaryTotalTaxExclusiveAmountValue,
				legalMonetaryTotalTaxInclusiveAmountCurrencyId, legalMonetaryTotalTaxInclusiveAmountValue, legalMonetaryTotalAllowanceTotalAmountCurrencyId,
				legalMonetaryTotalAllowanceTotalAmountValue, legalMonetaryTotalChargeTotalAmountCurrencyId, legalMonetaryTotalChargeTotalAmountValue,
				legalMonetaryTotalPrepaidAmountCurrencyId, legalMonetaryTotalPrepaidAmountValue, legalMonetaryTotalPayableRoundingAmountCurrencyId,
				legalMonetaryTotalPayableRoundingAmountValue, legalMonetaryTotalPayableAmountCurrencyId, legalMonetaryTotalPayableAmountValue);
		invoiceToSend.setLegalMonetaryTotal(monetaryTotalType);

		// Invoice lines keep the caller's list order.
		for (InvoiceLineType invoiceLineType : invoiceLineTypeList) {
			invoiceToSend.getInvoiceLine().add(invoiceLineType);
		}

		return invoiceToSend;

	}

	/**
	 * Builds one invoice line with quantity, optional line extension, up to two AllowanceCharge
	 * entries, the item with classified tax category and a Price. The price amount and both
	 * allowance base amounts come from baseAmountCurrencyID and baseAmountCurrencyValue, which
	 * buildInvoiceType fills with the item's valor.
	 */
	public InvoiceLineType buildInvoiceLine(String invoiceLineTypeId, String quantity, String lineTypeLineExtensionAmountCurrencyId,
			String lineTypeLineExtensionAmountValue, Boolean hasAllowanceDiscount, String allowanceDiscountReasonCode, String allowanceDiscountReason,
			BigDecimal multiplierFactorDiscount, String allowanceDiscountAmountCurrencyID, BigDecimal allowanceDiscountAmountCurrencyValue,
			Boolean hasAllowanceCharge, String allowanceChargeReasonCode, String allowanceChargeReason, BigDecimal multiplierFactorCharge,
			String allowanceChargeAmountCurrencyID, BigDecimal allowanceChargeAmountCurrencyValue, String baseAmountCurrencyID,
			String baseAmountCurrencyValue, String itemName, String itemClassifiedTaxCategoryID, String itemClassifiedTaxCategoryPercent,
			String itemClassifiedTaxCategoryTaxSchemeID, String linePriceAmountCurrencyID, String linePriceAmountValue) {

		InvoiceLineType invoiceLineType = new InvoiceLineType();

		IDType idTypeInvoiceLineType = new IDType();
		idTypeInvoiceLineType.setValue(invoiceLineTypeId);
		invoiceLineType.setID(idTypeInvoiceLineType);

		// Quantity must be a numeric string. buildInvoiceType supplies values such as "2.000" for
		// a quantity of 2.
		InvoicedQuantityType invoicedQuantityType = new InvoicedQuantityType();
		invoicedQuantityType.setUnitCode("XUN");
		invoicedQuantityType.setValue(new BigDecimal(quantity));
		invoiceLineType.setInvoicedQuantity(invoicedQuantityType);

		// Line extension amount needs both currency and value non-blank.
		if (StringUtils.isNotBlank(lineTypeLineExtensionAmountCurrencyId) && StringUtils.isNotBlank(lineTypeLineExtensionAmountValue)) {
			LineExtensionAmountType lineExtensionAmountType = new LineExtensionAmountType();
			lineExtensionAmountType.setCurrencyID(lineTypeLineExtensionAmountCurrencyId);
			lineExtensionAmountType.setValue(new BigDecimal(lineTypeLineExtensionAmountValue));
			invoiceLineType.setLineExtensionAmount(lineExtensionAmountType);
		}

		// The Boolean is unboxed, so it must not be null. The discount is added before any charge,
		// so a line with both lists the discount first, with chargeIndicator false.
		if (hasAllowanceDiscount) {
			AllowanceChargeType allowanceChargeType = getAllowanceChargeType(hasAllowanceDiscount, allowanceDiscountReasonCode,
					allowanceDiscountReason, baseAmountCurrencyID, baseAmountCurrencyValue, false, multiplierFactorDiscount,
					allowanceDiscountAmountCurrencyID, allowanceDiscountAmountCurrencyValue);
			invoiceLineType.getAllowanceCharge().add(allowanceChargeType);
		}

		// Charge entry with chargeIndicator true. It shares the base amount used by the discount.
		if (hasAllowanceCharge) {
			AllowanceChargeType allowanceChargeType = getAllowanceChargeType(hasAllowanceCharge, allowanceChargeReasonCode, allowanceChargeReason,
					baseAmountCurrencyID, baseAmountCurrencyValue, true, multiplierFactorCharge, allowanceChargeAmountCurrencyID,
					allowanceChargeAmountCurrencyValue);
			invoiceLineType.getAllowanceCharge().add(allowanceChargeType);
		}

		ItemType itemType = new ItemType();

		NameTypeCommonBasicComponents nameTypeCommonBasicComponents = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponents.setValue(itemName);
		itemType.setName(nameTypeCommonBasicComponents);

		// The classified tax category is added even when all three of its inputs are blank.
		TaxCategoryType classifiedTaxCategory = new TaxCategoryType();

		if (StringUtils.isNotBlank(itemClassifiedTaxCategoryID)) {
			IDType idTypeClassifiedTaxCategory = new IDType();
			idTypeClassifiedTaxCategory.setValue(itemClassifiedTaxCategoryID);
			classifiedTaxCategory.setID(idTypeClassifiedTaxCategory);
		}

		if (StringUtils.isNotBlank(itemClassifiedTaxCategoryPercent)) {
			PercentTypeCommonBasicComponents percentType = new PercentTypeCommonBasicComponents();
			percentType.setValue(new BigDecimal(itemClassifiedTaxCategoryPercent));
			classifiedTaxCategory.setPercent(percentType);
		}

		if (StringUtils.isNotBlank(itemClassifiedTaxCategoryTaxSchemeID)) {
			TaxSchemeType taxSchemeId = new TaxSchemeType();

			IDType idTypeTaxSchemeType = new IDType();
			idTypeTaxSchemeType.setValue(itemClassifiedTaxCategoryTaxSchemeID);
			taxSchemeId.setID(idTypeTaxSchemeType);

			classifiedTaxCategory.setTaxScheme(taxSchemeId);
		}

		itemType.getClassifiedTaxCategory().add(classifiedTaxCategory);

		// Exact-match check. Exempt lines get the code and reason item properties after their
		// classified category.
		if (EXEMPT_ISE.equals(itemClassifiedTaxCategoryID) || EXEMPT_E.equals(itemClassifiedTaxCategoryID)) {
			buildAdditionalItemPropertyForItemExempt(itemType);
		}

		invoiceLineType.setItem(itemType);

		// With a blank base amount or currency, the Price carries only BaseQuantity.
		PriceType priceType = new PriceType();

		if (StringUtils.isNotBlank(baseAmountCurrencyID) && StringUtils.isNotBlank(baseAmountCurrencyValue)) {
			PriceAmountType priceAmountType = new PriceAmountType();
			priceAmountType.setCurrencyID(baseAmountCurrencyID);
			priceAmountType.setValue(new BigDecimal(baseAmountCurrencyValue));
			priceType.setPriceAmount(priceAmountType);
		}

		// The base quantity reuses the invoiced quantity string. With quantity 2.000 and price
		// 5.00, both the price and its base quantity refer to 2.000 units.
		BaseQuantityType baseQuantityType = new BaseQuantityType();
		baseQuantityType.setUnitCode("XUN");
		baseQuantityType.setValue(new BigDecimal(quantity));
		priceType.setBaseQuantity(baseQuantityType);

		invoiceLineType.setPrice(priceType);

		return invoiceLineType;
	}

	/**
	 * Turns invoice detail records into an Invoice. Per item, net values from getVlLiquido feed
	 * line extension and tax-exclusive totals and getVlTotal feeds the tax-inclusive total.
	 * Discount and surcharge attributes decide whether the line gets AllowanceCharge entries, and
	 * tax is grouped per tax code into the ivaType list.
	 */
	protected InvoiceType buildInvoiceType(InvoiceDetails invoiceDetails, DocumentRepositoryEntry documentRepositoryEntry)
			throws ConfigurationException, DocumentRepositoryException, DatatypeConfigurationException {

		BigDecimal lineExtensionAmountValue = new BigDecimal(0);
		BigDecimal taxExclusiveAmountValue = new BigDecimal(0);
		BigDecimal taxInclusiveAmountValue = new BigDecimal(0);

		List<InvoiceLineType> invoiceLineList = new ArrayList<InvoiceLineType>();
		List<ivaType> iva = new ArrayList<ivaType>();

		// Threshold for the allowance flags: only amounts strictly above zero create an
		// AllowanceCharge.
		BigDecimal valorZero = new BigDecimal(0);

		for (DetalhesFactura item : invoiceDetails.getFaturaDetList()) {

			// The sums keep BigDecimal scale. Items with net 10.00 and 20.00 and totals 12.30 and
			// 24.60 give line extension and tax-exclusive totals of 30.00 and a tax-inclusive
			// total of 36.90.
			lineExtensionAmountValue = lineExtensionAmountValue.add(item.getVlLiquido());
			taxExclusiveAmountValue = taxExclusiveAmountValue.add(item.getVlLiquido());
			taxInclusiveAmountValue = taxInclusiveAmountValue.add(item.getVlTotal());

			// Defaults that are overwritten a few lines later for every item. They only hold if
			// the code below changes.
			BigDecimal valorDesconto = new BigDecimal(0);
			String valorDescontoAsString = null;
			String multiplierFactorDescontoAsString = null;
			BigDecimal multiplierFactorDiscount = new BigDecimal(0);

			BigDecimal valorAcrescimo = new BigDecimal(0);
			String valorAcrescimoAsString = null;
			String multiplierFactorAcrescimoAsString = null;
			BigDecimal multiplierFactorCharge = new BigDecimal(0);

			boolean hasAllowanceDiscount = false;
			boolean hasAllowanceCharge = false;

			// The item's valor is padded and later used as price amount and as allowance base
			// amount. For example, 5.5 becomes "5.50".
			String valor = item.getValor().toString();
			valor = formataValorDecimal(valor);

			String percentagemIva = item.getPctIva().toString();
			percentagemIva = formataValorDecimal(percentagemIva);

			String valorLiquido = item.getVlLiquido().toString();
			valorLiquido = formataValorDecimal(valorLiquido);

			// The attribute must be a numeric string. Padding does not change its value ("5"
			// becomes "5.00"), but a missing attribute fails in formataValorDecimal before
			// parsing.
			valorDescontoAsString = item.getAttributeAsString("valorDesconto");
			valorDescontoAsString = formataValorDecimal(valorDescontoAsString);
			valorDesconto = new BigDecimal(valorDescontoAsString);

			multiplierFactorDescontoAsString = item.getAttributeAsString("multiplierFactorDesconto");
			multiplierFactorDescontoAsString = formataValorDecimal(multiplierFactorDescontoAsString);
			multiplierFactorDiscount = new BigDecimal(multiplierFactorDescontoAsString);

			// A discount of 0.00 or below leaves the flag false, so no discount AllowanceCharge is
			// written for that line.
			hasAllowanceDiscount = valorDesconto.compareTo(valorZero) > 0;

			valorAcrescimoAsString = item.getAttributeAsString("valorAcrescimo");
			valorAcrescimoAsString = formataValorDecimal(valorAcrescimoAsString);
			valorAcrescimo = new BigDecimal(valorAcrescimoAsString);

			multiplierFactorAcrescimoAsString = item.getAttributeAsString("multiplierFactorAcrescimo");
			multiplierFactorAcrescimoAsString = formataValorDecimal(multiplierFactorAcrescimoAsString);
			multiplierFactorCharge = new BigDecimal(multiplierFactorAcrescimoAsString);

			// Same rule for surcharges: only a positive amount produces a charge entry with
			// chargeIndicator true.
			hasAllowanceCharge = valorAcrescimo.compareTo(valorZero) > 0;

			// First-match search by tax code. The list keeps first-seen order, which becomes the
			// TaxSubtotal order in the tax total.
			boolean found = false;
			ivaType tempIva = null;
			ListIterator<ivaType> lIter = iva.listIterator();
			while (lIter.hasNext() && !found) {
				tempIva = lIter.next();
				if (tempIva.getTableIva().getCodeIva().equals(item.getItemscc().getTableIvas().getCodeIva())) {
					found = true;
				}
			}
			// A new code creates an entry from the item's net and tax amounts. A repeated code
			// hands them to addValues on the existing entry.
			if (!found) {
				iva.add(new ivaType(item.getItemscc().getTableIvas(), item.getVlLiquido(), item.getVlIvaItem()));
			} else {
				tempIva.addValues(item.getVlLiquido(), item.getVlIvaItem());
			}

			// The item number becomes the line id and the integer quantity gets ".000" appended.
			// No reason code is passed, so discount and charge entries carry only the fixed reason
			// texts.
			invoiceLineList.add(buildInvoiceLine(item.getId().getNumberItem().toString(), item.getNumberQuantidade().toString() + ".000", CURRENCY,
					valorLiquido, hasAllowanceDiscount, null, ALLOWANCE_DISCOUNT_REASON, multiplierFactorDiscount, CURRENCY, valorDesconto,
					hasAllowanceCharge, null, ALLOWANCE_CHARGE_REASON, multiplierFactorCharge, CURRENCY, valorAcrescimo, CURRENCY, valor,
					item.getDescItem(), item.getItemscc().getTableIvas().getTipo(), percentagemIva, TAX_CODE, CURRENCY, valorLiquido));
		}

		// From here the totals are padded and handed to buildInvoice. Issue and due dates come
		// from the details, tax currency is CURRENCY, and no QR code or order reference is sent.
		// The repository bytes and file name become the embedded PDF, and the customer address
		// gets no city or contact email.
		String lineExtensionAmountValueAsString = lineExtensionAmountValue.toString();
		lineExtensionAmountValueAsString = formataValorDecimal(lineExtensionAmountValueAsString);

		String taxExclusiveAmountValueAsString = taxExclusiveAmountValue.toString();
		taxExclusiveAmountValueAsString = formataValorDecimal(taxExclusiveAmountValueAsString);

		// The padded tax-inclusive string is used twice in the call below, as tax-inclusive amount
		// and as payable amount, so both totals are equal.
		String taxInclusiveAmountValueAsString = taxInclusiveAmountValue.toString();
		taxInclusiveAmountValueAsString = formataValorDecimal(taxInclusiveAmountValueAsString);

		// The positional arguments map the customer street, city and postal zone into the delivery
		// location.
		// Payment means are null, so no PaymentMeans element is built. The invoice-level allowance
		// flags are false, and the last five amounts sent are zeros followed by the payable
		// amount.
		InvoiceType invoiceToSend = buildInvoice(invoiceDetails.getInvoiceID(), invoiceDetails.getIssueDate(), invoiceDetails.getDueDate(),
				invoiceDetails.getNotes(), null, CURRENCY, CURRENCY, null, null, null, documentRepositoryEntry.getBytes(),
				documentRepositoryEntry.getFileName(), invoiceDetails.getSupplierEmail(), invoiceDetails.getSupplierVATNumber(),
				invoiceDetails.getSupplierName(), invoiceDetails.getSupplierStreetName(), null, invoiceDetails.getSupplierCityName(),
				invoiceDetails.getSupplierPostalZone(), invoiceDetails.getSupplierCountrySubentity(),
				invoiceDetails.getSupplierCountryIdentificationCode(), invoiceDetails.getSupplierTaxScheme(), invoiceDetails.getCustomerEmail(), null,
				invoiceDetails.getCustomerVATNumber(), invoiceDetails.getCustomerName(), invoiceDetails.getCustomerStreetName(), null,
				invoiceDetails.getCustomerPostalZone(), null, invoiceDetails.getCustomerCountryIdentificationCode(), invoiceDetails.getCustomerTaxScheme(),
				null, null, invoiceDetails.getCustomerStreetName(), null, invoiceDetails.getCustomerCityName(), invoiceDetails.getCustomerPostalZone(),
				null, invoiceDetails.getCustomerCountryIdentificationCode(), invoiceDetails.getDeliveryName(), null, null, null, null, null, null, null,
				null, null, null, null, null, false, false, null, ALLOWANCE_DISCOUNT_REASON, null, null, null, iva, CURRENCY,
				lineExtensionAmountValueAsString, CURRENCY, taxExclusiveAmountValueAsString, CURRENCY, taxInclusiveAmountValueAsString, CURRENCY,
				ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY, ZERO_DOT_ZERO_ZERO, CURRENCY,
				taxInclusiveAmountValueAsString, invoiceLineList);

		return invoiceToSend;
	}

	/**
	 * Converts a Date to a date-only XML value in the JVM default time zone. A date at 23:30 local
	 * time keeps that local day. issueDate must be non-null, since Calendar.setTime reads it.
	 */
	@NotNull
	private IssueDateType buildIssueDateType(Date issueDate) throws DatatypeConfigurationException {
		IssueDateType issueDateType = new IssueDateType();

		// Calendar.getInstance() uses the default locale and zone, which decide which calendar day
		// the instant falls on.
		Calendar calendarIssueDate = Calendar.getInstance();
		calendarIssueDate.setTime(issueDate);
		XMLGregorianCalendar xmlGregorianCalendarIssueDate = DatatypeFactory.newInstance().newXMLGregorianCalendar();
		xmlGregorianCalendarIssueDate.setYear(calendarIssueDate.get(Calendar.YEAR));
		xmlGregorianCalendarIssueDate.setMonth(calendarIssueDate.get(Calendar.MONTH) + 1);
		xmlGregorianCalendarIssueDate.setDay(calendarIssueDate.get(Calendar.DAY_OF_MONTH));
		issueDateType.setValue(xmlGregorianCalendarIssueDate);
		return issueDateType;
	}

	/**
	 * Builds LegalMonetaryTotal from currency and value string pairs. Each value is parsed with
	 * new BigDecimal, so any non-blank value must be a plain numeric string. A value such as
	 * "15.50" keeps its two-decimal scale in the element.
	 */
	@NotNull
	private MonetaryTotalType buildMonetaryTotalType(String legalMonetaryTotalLineExtensionAmountCurrencyId,
			String legalMonetaryTotalLineExtensionAmountValue, String legalMonetaryTotalTaxExclusiveAmountCurrencyId,
			String legalMonetaryTotalTaxExclusiveAmountValue, String legalMonetaryTotalTaxInclusiveAmountCurrencyId,
			String legalMonetaryTotalTaxInclusiveAmountValue, String legalMonetaryTotalAllowanceTotalAmountCurrencyId,
			String legalMonetaryTotalAllowanceTotalAmountValue, String legalMonetaryTotalChargeTotalAmountCurrencyId,
			String legalMonetaryTotalChargeTotalAmountValue, String legalMonetaryTotalPrepaidAmountCurrencyId, String legalMonetaryTotalPrepaidAmountValue,
			String legalMonetaryTotalPayableRoundingAmountCurrencyId, String legalMonetaryTotalPayableRoundingAmountValue,
			String legalMonetaryTotalPayableAmountCurrencyId, String legalMonetaryTotalPayableAmountValue) {
		MonetaryTotalType monetaryTotalType = new MonetaryTotalType();
		// Each amount is only set when both its currency and its value are given

		if (StringUtils.isNotBlank(legalMonetaryTotalLineExtensionAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalLineExtensionAmountValue)) {
			// Parsing keeps the scale of the padded string, which is why callers run
			// formataValorDecimal first: "15.5" would otherwise be written with one decimal.
			LineExtensionAmountType lineExtensionAmountType = new LineExtensionAmountType();
			lineExtensionAmountType.setCurrencyID(legalMonetaryTotalLineExtensionAmountCurrencyId);
			lineExtensionAmountType.setValue(new BigDecimal(legalMonetaryTotalLineExtensionAmountValue));
			monetaryTotalType.setLineExtensionAmount(lineExtensionAmountType);
		}

		if (StringUtils.isNotBlank(legalMonetaryTotalTaxExclusiveAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalTaxExclusiveAmountValue)) {
			TaxExclusiveAmountType taxExclusiveAmountType = new TaxExclusiveAmountType();
			taxExclusiveAmountType.setCurrencyID(legalMonetaryTotalTaxExclusiveAmountCurrencyId);
			taxExclusiveAmountType.setValue(new BigDecimal(legalMonetaryTotalTaxExclusiveAmountValue));
			monetaryTotalType.setTaxExclusiveAmount(taxExclusiveAmountType);
		}

		if (StringUtils.isNotBlank(legalMonetaryTotalTaxInclusiveAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalTaxInclusiveAmountValue)) {
			TaxInclusiveAmountType taxInclusiveAmount = new TaxInclusiveAmountType();
			taxInclusiveAmount.setCurrencyID(legalMonetaryTotalTaxInclusiveAmountCurrencyId);
			taxInclusiveAmount.setValue(new BigDecimal(legalMonetaryTotalTaxInclusiveAmountValue));
			monetaryTotalType.setTaxInclusiveAmount(taxInclusiveAmount);
		}

		// Both detail-based builders pass "0.00" here, so AllowanceTotalAmount appears as 0.00
		// even when lines carry discounts.
		if (StringUtils.isNotBlank(legalMonetaryTotalAllowanceTotalAmountCurrencyId)
				&& StringUtils.isNotBlank(legalMonetaryTotalAllowanceTotalAmountValue)) {
			AllowanceTotalAmountType allowanceTotalAmountType = new AllowanceTotalAmountType();
			allowanceTotalAmountType.setCurrencyID(legalMonetaryTotalAllowanceTotalAmountCurrencyId);
			allowanceTotalAmountType.setValue(new BigDecimal(legalMonetaryTotalAllowanceTotalAmountValue));
			monetaryTotalType.setAllowanceTotalAmount(allowanceTotalAmountType);
		}

		if (StringUtils.isNotBlank(legalMonetaryTotalChargeTotalAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalChargeTotalAmountValue)) {
			ChargeTotalAmountType chargeTotalAmount = new ChargeTotalAmountType();
			chargeTotalAmount.setCurrencyID(legalMonetaryTotalChargeTotalAmountCurrencyId);
			chargeTotalAmount.setValue(new BigDecimal(legalMonetaryTotalChargeTotalAmountValue));
			monetaryTotalType.setChargeTotalAmount(chargeTotalAmount);
		}

		if (StringUtils.isNotBlank(legalMonetaryTotalChargeTotalAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalChargeTotalAmountValue)) {
			ChargeTotalAmountType chargeTotalAmount = new ChargeTotalAmountType();
			chargeTotalAmount.setCurrencyID(legalMonetaryTotalChargeTotalAmountCurrencyId);
			chargeTotalAmount.setValue(new BigDecimal(legalMonetaryTotalChargeTotalAmountValue));
			monetaryTotalType.setChargeTotalAmount(chargeTotalAmount);
		}

		// Prepaid amount follows the same pair rule. The detail-based builders always send zero.
		if (StringUtils.isNotBlank(legalMonetaryTotalPrepaidAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalPrepaidAmountValue)) {
			PrepaidAmountType prepaidAmount = new PrepaidAmountType();
			prepaidAmount.setCurrencyID(legalMonetaryTotalPrepaidAmountCurrencyId);
			prepaidAmount.setValue(new BigDecimal(legalMonetaryTotalPrepaidAmountValue));
			monetaryTotalType.setPrepaidAmount(prepaidAmount);
		}

		if (StringUtils.isNotBlank(legalMonetaryTotalPayableRoundingAmountCurrencyId)
				&& StringUtils.isNotBlank(legalMonetaryTotalPayableRoundingAmountValue)) {
			PayableRoundingAmountType payableRoundingAmount = new PayableRoundingAmountType();
			payableRoundingAmount.setCurrencyID(legalMonetaryTotalPayableRoundingAmountCurrencyId);
			payableRoundingAmount.setValue(new BigDecimal(legalMonetaryTotalPayableRoundingAmountValue));
			monetaryTotalType.setPayableRoundingAmount(payableRoundingAmount);
		}

		if (StringUtils.isNotBlank(legalMonetaryTotalPayableAmountCurrencyId) && StringUtils.isNotBlank(legalMonetaryTotalPayableAmountValue)) {
			PayableAmountType payableAmount = new PayableAmountType();
			payableAmount.setCurrencyID(legalMonetaryTotalPayableAmountCurrencyId);
			payableAmount.setValue(new BigDecimal(legalMonetaryTotalPayableAmountValue));
			monetaryTotalType.setPayableAmount(payableAmount);
		}

		return monetaryTotalType;
	}

	/**
	 * Builds one PaymentMeans. With a code, its constant name is the code value, and TR, CC and TB
	 * add payee account, card account or mandate details. Without a code, ATM-style data is used
	 * only when name, value and payment id are all non-blank; otherwise an empty PaymentMeans is
	 * returned.
	 */
	@NotNull
	private PaymentMeansType buildPaymentMeansType(PaymentMeansTypeCode paymentMeansTypeCode, String iban, String accountName,
			String financialInstitutionBranch, String primaryAccountNumberID, String networkID, String holderName, String idDebitoDireto,
			String paymentMeansCodeNameForATM, String paymentCodeValueForATM, String paymentIdForATM) {
		PaymentMeansType paymentMeansType = new PaymentMeansType();
		// This branch decides everything: given a code, the three ATM arguments are never read.
		if (paymentMeansTypeCode != null) {
			PaymentMeansCodeType paymentMeansCodeType = new PaymentMeansCodeType();

			paymentMeansCodeType.setValue(paymentMeansTypeCode.toString());
			paymentMeansType.setPaymentMeansCode(paymentMeansCodeType);

			// Credit transfer fills the payee account with IBAN, account name and branch id. Null
			// inputs still produce the elements with null values.
			if (paymentMeansTypeCode == PaymentMeansTypeCode.TR) {
				FinancialAccountType financialAccountType = new FinancialAccountType();
				IDType payeeFinancialAccountID = new IDType();
				payeeFinancialAccountID.setValue(iban);
				financialAccountType.setID(payeeFinancialAccountID);

				NameTypeCommonBasicComponents payeeFinancialAccountName = new NameTypeCommonBasicComponents();
				payeeFinancialAccountName.setValue(accountName);
				financialAccountType.setName(payeeFinancialAccountName);

				BranchType financialInstitutionBranchType = new BranchType();
				IDType financialInstitutionBranchTypeID = new IDType();
				financialInstitutionBranchTypeID.setValue(financialInstitutionBranch);
				financialInstitutionBranchType.setID(financialInstitutionBranchTypeID);

				financialAccountType.setFinancialInstitutionBranch(financialInstitutionBranchType);

				paymentMeansType.setPayeeFinancialAccount(financialAccountType);

			} else if (paymentMeansTypeCode == PaymentMeansTypeCode.CC) {

				// Card payment records account number, network id and holder name in a
				// CardAccount.
				CardAccountType cardAccountType = new CardAccountType();

				PrimaryAccountNumberIDType primaryAccountNumberIDType = new PrimaryAccountNumberIDType();
				primaryAccountNumberIDType.setValue(primaryAccountNumberID);
				cardAccountType.setPrimaryAccountNumberID(primaryAccountNumberIDType);

				NetworkIDType networkIDType = new NetworkIDType();
				networkIDType.setValue(networkID);
				cardAccountType.setNetworkID(networkIDType);

				HolderNameType holderNameType = new HolderNameType();
				holderNameType.setValue(holderName);
				cardAccountType.setHolderName(holderNameType);

				paymentMeansType.setCardAccount(cardAccountType);
			} else if (paymentMeansTypeCode == PaymentMeansTypeCode.TB) {

				// Direct debit puts the mandate id and the payer's IBAN into a PaymentMandate
				// rather than a payee account.
				PaymentMandateType paymentMandateType = new PaymentMandateType();

				IDType idTypePaymentMandateType = new IDType();
				idTypePaymentMandateType.setValue(idDebitoDireto);
				paymentMandateType.setID(idTypePaymentMandateType);

				FinancialAccountType financialAccountType = new FinancialAccountType();
				IDType payeeFinancialAccountID = new IDType();
				payeeFinancialAccountID.setValue(iban);
				financialAccountType.setID(payeeFinancialAccountID);

				paymentMandateType.setPayerFinancialAccount(financialAccountType);

				paymentMeansType.setPaymentMandate(paymentMandateType);

			}
		} else {

			// All three ATM fields must be non-blank. The name goes on the code element and the
			// code value becomes its text.
			if (StringUtils.isNotBlank(paymentMeansCodeNameForATM) && StringUtils.isNotBlank(paymentCodeValueForATM)
					&& StringUtils.isNotBlank(paymentIdForATM)) {
				PaymentMeansCodeType paymentMeansCodeType = new PaymentMeansCodeType();
				paymentMeansCodeType.setName(paymentMeansCodeNameForATM);
				paymentMeansCodeType.setValue(paymentCodeValueForATM);
				paymentMeansType.setPaymentMeansCode(paymentMeansCodeType);

				PaymentIDType paymentIDType = new PaymentIDType();
				paymentIDType.setValue(paymentIdForATM);

				paymentMeansType.getPaymentID().add(paymentIDType);
			}

		}
		return paymentMeansType;
	}

	/**
	 * Wraps the full terms text in a single Note of one PaymentTerms element.
	 */
	@NotNull
	private PaymentTermsType buildPaymentTermsType(String paymentTerms) {
		PaymentTermsType paymentTermsType = new PaymentTermsType();
		NoteType noteTypePaymentTerms = new NoteType();
		noteTypePaymentTerms.setValue(paymentTerms);
		paymentTermsType.getNote().add(noteTypePaymentTerms);
		return paymentTermsType;
	}

	/**
	 * Builds the supplier party. Unlike the customer, its PartyIdentification uses scheme "0001"
	 * and city and country are always set. PartyTaxScheme depends on the VAT number being
	 * non-blank, and the legal entity has no company id.
	 */
	@NotNull
	private SupplierPartyType buildSupplierPartyType(String supplierEmail, String supplierPartyVATNumber, String supplierPartyName,
			String supplierStreetName, String supplierAdditionalStreetName, String supplierCityName, String supplierPostalCode,
			String supplierCountrySubentity, String supplierCountryIdentificationCode, String supplierPartyTaxScheme)
			throws ConfigurationException {

		SupplierPartyType supplierPartyType = new SupplierPartyType();
		PartyType partyTypeSupplierParty = new PartyType();

		// The endpoint uses scheme "EM" and is left out for a blank email, as on the customer
		// side.
		if (StringUtils.isNotBlank(supplierEmail)) {
			EndpointIDType endpointIDTypeSupplierParty = new EndpointIDType();
			endpointIDTypeSupplierParty.setSchemeID("EM");
			endpointIDTypeSupplierParty.setValue(supplierEmail);
			partyTypeSupplierParty.setEndpointID(endpointIDTypeSupplierParty);
		}

		PartyIdentificationType partyIdentificationTypeSupplierParty = new PartyIdentificationType();
		IDType idTypePartyIdentificationTypeSupplierParty = new IDType();
		// Scheme id "0001" is set on the supplier's identification only. The customer's
		// identification has no scheme.
		idTypePartyIdentificationTypeSupplierParty.setSchemeID("0001");
		idTypePartyIdentificationTypeSupplierParty.setValue(supplierPartyVATNumber);
		partyIdentificationTypeSupplierParty.setID(idTypePartyIdentificationTypeSupplierParty);
		partyTypeSupplierParty.getPartyIdentification().add(partyIdentificationTypeSupplierParty);

		PartyNameType partyNameTypeSupplierParty = new PartyNameType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsSupplierParty = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsSupplierParty.setValue(supplierPartyName);
		partyNameTypeSupplierParty.setName(nameTypeCommonBasicComponentsSupplierParty);
		partyTypeSupplierParty.getPartyName().add(partyNameTypeSupplierParty);

		AddressType addressTypeSupplierParty = new AddressType();

		StreetNameType streetNameTypeSupplierParty = new StreetNameType();
		streetNameTypeSupplierParty.setValue(supplierStreetName);
		addressTypeSupplierParty.setStreetName(streetNameTypeSupplierParty);

		if (StringUtils.isNotBlank(supplierAdditionalStreetName)) {
			AdditionalStreetNameType additionalStreetNameTypeSupplierParty = new AdditionalStreetNameType();
			additionalStreetNameTypeSupplierParty.setValue(supplierAdditionalStreetName);
			addressTypeSupplierParty.setAdditionalStreetName(additionalStreetNameTypeSupplierParty);
		}

		// City is written unconditionally, unlike the customer, so a null city still yields a
		// CityName element.
		CityNameType cityNameTypeSupplierParty = new CityNameType();
		cityNameTypeSupplierParty.setValue(supplierCityName);
		addressTypeSupplierParty.setCityName(cityNameTypeSupplierParty);

		PostalZoneType postalZoneTypeSupplierParty = new PostalZoneType();
		postalZoneTypeSupplierParty.setValue(supplierPostalCode);
		addressTypeSupplierParty.setPostalZone(postalZoneTypeSupplierParty);

		if (StringUtils.isNotBlank(supplierCountrySubentity)) {
			CountrySubentityType countrySubentityTypeSupplierParty = new CountrySubentityType();
			countrySubentityTypeSupplierParty.setValue(supplierCountrySubentity);
			addressTypeSupplierParty.setCountrySubentity(countrySubentityTypeSupplierParty);
		}

		// Country is created even for a null code, giving an IdentificationCode with a null value.
		CountryType countryTypeSupplierParty = new CountryType();

		IdentificationCodeType identificationCodeTypeSupplierParty = new IdentificationCodeType();
		identificationCodeTypeSupplierParty.setValue(supplierCountryIdentificationCode);
		countryTypeSupplierParty.setIdentificationCode(identificationCodeTypeSupplierParty);
		addressTypeSupplierParty.setCountry(countryTypeSupplierParty);

		partyTypeSupplierParty.setPostalAddress(addressTypeSupplierParty);

		// The VAT number, not the tax scheme, gates this block. With a VAT number present, a null
		// tax scheme still produces a TaxScheme id with a null value.
		if (StringUtils.isNotBlank(supplierPartyVATNumber)) {
			PartyTaxSchemeType partyTaxSchemeTypeSupplierParty = new PartyTaxSchemeType();
			CompanyIDType companyIDTypeSupplierParty = new CompanyIDType();
			companyIDTypeSupplierParty.setValue(supplierPartyVATNumber);
			partyTaxSchemeTypeSupplierParty.setCompanyID(companyIDTypeSupplierParty);
			TaxSchemeType taxSchemeTypeSupplierParty = new TaxSchemeType();
			IDType idTypeTaxSchemeTypeSupplierParty = new IDType();
			idTypeTaxSchemeTypeSupplierParty.setValue(supplierPartyTaxScheme);
			taxSchemeTypeSupplierParty.setID(idTypeTaxSchemeTypeSupplierParty);
			partyTaxSchemeTypeSupplierParty.setTaxScheme(taxSchemeTypeSupplierParty);
			partyTypeSupplierParty.getPartyTaxScheme().add(partyTaxSchemeTypeSupplierParty);
		}

		// Registration name only. The VAT number is not repeated as legal-entity company id here.
		PartyLegalEntityType partyLegalEntityTypeSupplierParty = new PartyLegalEntityType();
		RegistrationNameType registrationNameTypeSupplierPartyName = new RegistrationNameType();
		registrationNameTypeSupplierPartyName.setValue(supplierPartyName);
		partyLegalEntityTypeSupplierParty.setRegistrationName(registrationNameTypeSupplierPartyName);

		partyTypeSupplierParty.getPartyLegalEntity().add(partyLegalEntityTypeSupplierParty);

		ContactType contactTypeSupplierParty = new ContactType();
		NameTypeCommonBasicComponents nameTypeCommonBasicComponentsContactTypeSupplierParty = new NameTypeCommonBasicComponents();
		nameTypeCommonBasicComponentsContactTypeSupplierParty.setValue(supplierPartyName);
		contactTypeSupplierParty.setName(nameTypeCommonBasicComponentsContactTypeSupplierParty);
		partyTypeSupplierParty.setContact(contactTypeSupplierParty);

		supplierPartyType.setParty(partyTypeSupplierParty);
		return supplierPartyType;
	}

	/**
	 * Same date-only conversion as the issue date. buildInvoice calls it only when taxPointDate is
	 * non-null.
	 */
	@NotNull
	private TaxPointDateType buildTaxPointDateType(Date taxPointDate) throws DatatypeConfigurationException {
		TaxPointDateType taxPointDateType = new TaxPointDateType();
		Calendar calendarTaxPointDate = Calendar.getInstance();
		calendarTaxPointDate.setTime(taxPointDate);
		XMLGregorianCalendar xmlGregorianCalendarTaxPointDate = DatatypeFactory.newInstance().newXMLGregorianCalendar();
		xmlGregorianCalendarTaxPointDate.setYear(calendarTaxPointDate.get(Calendar.YEAR));
		xmlGregorianCalendarTaxPointDate.setMonth(calendarTaxPointDate.get(Calendar.MONTH) + 1);
		xmlGregorianCalendarTaxPointDate.setDay(calendarTaxPointDate.get(Calendar.DAY_OF_MONTH));
		taxPointDateType.setValue(xmlGregorianCalendarTaxPointDate);
		return taxPointDateType;
	}

	/**
	 * Sums tax amounts across ivaList and builds one TaxSubtotal per entry in list order. Each
	 * uses that entry's taxable amount, tax amount, tax type and rate, all padded to two decimals
	 * before parsing.
	 */
	@NotNull
	private TaxTotalType buildTaxTotalType(List<ivaType> ivaList) {
		TaxTotalType taxTotalType = new TaxTotalType();

		BigDecimal taxAmountValue = new BigDecimal(0);

		ivaType tempIva = null;
		ListIterator<ivaType> lIter = ivaList.listIterator();

		// Empty list: no subtotals and a total of zero, written as 0.00.
		while (lIter.hasNext()) {
			tempIva = lIter.next();
			// The raw BigDecimal amounts are summed before padding. Entries of 2.30 and 1.27 give
			// 3.57.
			taxAmountValue = taxAmountValue.add(tempIva.getTaxAmount());

			// Every subtotal uses CURRENCY and TAX_CODE regardless of the document currency passed
			// to the document builders.
			TaxSubtotalType taxSubtotalType = buildTaxSubtotalType(CURRENCY, formataValorDecimal(tempIva.getTaxableAmount().toString()), CURRENCY,
					formataValorDecimal(tempIva.getTaxAmount().toString()), tempIva.getTableIva().getTipo(),
					formataValorDecimal(tempIva.getTableIva().getPctIva().toString()), TAX_CODE);
			taxTotalType.getTaxSubtotal().add(taxSubtotalType);

		}

		TaxAmountType taxAmountType = new TaxAmountType();
		taxAmountType.setCurrencyID(CURRENCY);

		// Pad then parse keeps at least two decimals: a sum of 3.5 becomes "3.50" and is written
		// as 3.50.
		taxAmountType.setValue(new BigDecimal(formataValorDecimal(taxAmountValue.toString())));

		taxTotalType.setTaxAmount(taxAmountType);

		return taxTotalType;
	}

	/**
	 * Builds one TaxSubtotal. Amount and percent strings must parse as BigDecimal. Categories ISE
	 * or E also get the fixed exemption code and reason, which is where tax-level exemption data
	 * comes from.
	 */
	@NotNull
	private TaxSubtotalType buildTaxSubtotalType(String taxSubtotalTaxableAmountCurrencyId, String taxSubtotalTaxableAmountValue,
			String taxSubtotalTaxAmountCurrencyId, String taxSubtotalTaxAmountValue, String taxCategoryID, String taxCategoryPercent, String taxSchemeId) {
		TaxSubtotalType taxSubtotalType = new TaxSubtotalType();

		TaxableAmountType taxableAmountType = new TaxableAmountType();
		taxableAmountType.setCurrencyID(taxSubtotalTaxableAmountCurrencyId);
		// Parsing the padded string keeps its scale, so "100.00" is written as 100.00 rather than
		// 100.
		taxableAmountType.setValue(new BigDecimal(taxSubtotalTaxableAmountValue));
		taxSubtotalType.setTaxableAmount(taxableAmountType);

		TaxAmountType taxAmountTypeForTaxSubTotal = new TaxAmountType();
		taxAmountTypeForTaxSubTotal.setCurrencyID(taxSubtotalTaxAmountCurrencyId);
		taxAmountTypeForTaxSubTotal.setValue(new BigDecimal(taxSubtotalTaxAmountValue));
		taxSubtotalType.setTaxAmount(taxAmountTypeForTaxSubTotal);

		TaxCategoryType taxCategoryType = new TaxCategoryType();
		IDType idTypeTaxCategory = new IDType();
		idTypeTaxCategory.setValue(taxCategoryID);
		taxCategoryType.setID(idTypeTaxCategory);

		PercentTypeCommonBasicComponents percentTypeCommonBasicComponents = new PercentTypeCommonBasicComponents();
		percentTypeCommonBasicComponents.setValue(new BigDecimal(taxCategoryPercent));
		taxCategoryType.setPercent(percentTypeCommonBasicComponents);

		// Exact match on the category id. Only exempt categories receive TaxExemptionReasonCode
		// and TaxExemptionReason.
		if (EXEMPT_ISE.equals(taxCategoryID) || EXEMPT_E.equals(taxCategoryID)) {
			TaxExemptionReasonCodeType taxExemptionReasonCodeType = new TaxExemptionReasonCodeType();
			taxExemptionReasonCodeType.setValue(CODE_FOR_EXEMPT);
			taxCategoryType.setTaxExemptionReasonCode(taxExemptionReasonCodeType);

			TaxExemptionReasonType taxExemptionReasonType = new TaxExemptionReasonType();
			taxExemptionReasonType.setValue(REASON_FOR_EXEMPT);
			taxCategoryType.getTaxExemptionReason().add(taxExemptionReasonType);
		}

		TaxSchemeType taxSchemeType = new TaxSchemeType();
		IDType idTypeTaxSchemeType = new IDType();
		idTypeTaxSchemeType.setValue(taxSchemeId);
		taxSchemeType.setID(idTypeTaxSchemeType);
		taxCategoryType.setTaxScheme(taxSchemeType);

		taxSubtotalType.setTaxCategory(taxCategoryType);
		return taxSubtotalType;
	}

	/**
	 * Pads a decimal string to at least two decimal places.
	 *
	 * @param valorFormatar
	 * @return
	 */

	@NotNull
	public String formataValorDecimal(String valorFormatar) {

		// Splits on a literal dot (escaped, since split takes a regex). "5" has one part, "5.5"
		// has two with a one-digit fraction, and "5.125" has two with a three-digit fraction. The
		// input must be non-null.
		String[] valorFormatarSplit = valorFormatar.split("\\.");

		// No dot at all: "20" becomes "20.00".
		if (valorFormatarSplit.length == 1) {
			valorFormatar = valorFormatar + ".00";
		} else if (valorFormatarSplit.length == 2) {
			// Exactly one fraction digit gets a trailing zero, so "5.5" becomes "5.50". Two or
			// more digits are left untouched: "3.125" stays "3.125", since nothing is rounded or
			// cut.
			if (valorFormatarSplit[1].length() == 1) {
				valorFormatar = valorFormatar + "0";
			}
		}

		return valorFormatar;
	}

	/**
	 * Builds one line-level AllowanceCharge. The charge indicator is always set. Reason code,
	 * reason and multiplier are set only when present, the amount needs a non-blank currency and a
	 * non-null hasAllowance, and the base amount needs both currency and value non-blank.
	 */
	@NotNull
	private AllowanceChargeType getAllowanceChargeType(Boolean hasAllowance, String allowanceChargeReasonCode, String allowanceChargeReason,
			String allowanceBaseAmountCurrencyID, String allowanceBaseAmountCurrencyValue, Boolean chargeIndicator,
			BigDecimal multiplierFactorNumeric, String allowanceAmountCurrencyID, BigDecimal allowanceAmountCurrencyValue) {
		AllowanceChargeType allowanceChargeType = new AllowanceChargeType();

		ChargeIndicatorType chargeIndicatorType = new ChargeIndicatorType();
		// False marks a discount and true a surcharge. buildInvoiceLine passes false for discounts
		// and true for charges.
		chargeIndicatorType.setValue(chargeIndicator);
		allowanceChargeType.setChargeIndicator(chargeIndicatorType);

		// buildInvoiceType passes a null reason code, so its lines carry only the reason text.
		if (StringUtils.isNotBlank(allowanceChargeReasonCode)) {
			AllowanceChargeReasonCodeType allowanceChargeReasonCodeType = new AllowanceChargeReasonCodeType();
			allowanceChargeReasonCodeType.setValue(allowanceChargeReasonCode);
			allowanceChargeType.setAllowanceChargeReasonCode(allowanceChargeReasonCodeType);
		}

		if (StringUtils.isNotBlank(allowanceChargeReason)) {
			AllowanceChargeReasonType allowanceChargeReasonType = new AllowanceChargeReasonType();
			allowanceChargeReasonType.setValue(allowanceChargeReason);
			allowanceChargeType.getAllowanceChargeReason().add(allowanceChargeReasonType);
		}

		// The multiplier is used as given. From buildInvoiceType it is the padded attribute value,
		// for example "10" becomes 10.00.
		if (multiplierFactorNumeric != null) {
			MultiplierFactorNumericType multiplierFactorNumericType = new MultiplierFactorNumericType();
			multiplierFactorNumericType.setValue(multiplierFactorNumeric);
			allowanceChargeType.setMultiplierFactorNumeric(multiplierFactorNumericType);
		}

		// The amount is taken as a BigDecimal without padding, so its scale is whatever the caller
		// parsed. The padded "5.00" stays 5.00.
		if (StringUtils.isNotBlank(allowanceAmountCurrencyID) && hasAllowance != null) {
			AmountTypeCommonBasicComponents amountTypeCommonBasicComponents = new AmountTypeCommonBasicComponents();
			amountTypeCommonBasicComponents.setCurrencyID(allowanceAmountCurrencyID);
			amountTypeCommonBasicComponents.setValue(allowanceAmountCurrencyValue);
			allowanceChargeType.setAmount(amountTypeCommonBasicComponents);
		}

		// The base amount string is parsed here. buildInvoiceLine supplies the item's padded
		// valor.
		if (StringUtils.isNotBlank(allowanceBaseAmountCurrencyID) && StringUtils.isNotBlank(allowanceBaseAmountCurrencyValue)) {
			BaseAmountType baseAmountType = new BaseAmountType();
			baseAmountType.setCurrencyID(allowanceBaseAmountCurrencyID);
			baseAmountType.setValue(new BigDecimal(allowanceBaseAmountCurrencyValue));
			allowanceChargeType.setBaseAmount(baseAmountType);
		}

		return allowanceChargeType;
	}

	/**
	 * Supplies the base path that processDocumentCountry hands to processDocumentPullInBrokerAPI
	 * on each send.
	 */
	protected abstract String getBasePath() throws ConfigurationException;

	/**
	 * Resolves the signature named "Faturas-Accreditation". It tries the institution-specific one
	 * first and uses the generic lookup when that one asks for the default configuration or is not
	 * found. The institution number is cut to a long with longValue, so any fractional part is
	 * dropped. The result may still be null.
	 */
	private IBusinessDigitalSignature getDigitalSignature(BigDecimal instituicaoFinanceira) {
		DIFLogger.getLogger().debug("getDigitalSignature: " + instituicaoFinanceira);
		// A null institution is passed as a null Long, leaving the manager to decide what an
		// unspecific lookup returns.
		IBusinessDigitalSignature digitalSignature = DigitalSignatureManager.getInstance().getSignature("Faturas-Accreditation",
				instituicaoFinanceira != null ? Long.valueOf(instituicaoFinanceira.longValue()) : null);
		// Starts true, so a missing institution signature, or an error reading its configuration,
		// falls back to the generic one.
		boolean useMainSignature = true;
		try {
			if (digitalSignature != null) {
				useMainSignature = digitalSignature.getConfigurations().getUseDefaultConfiguration();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		DIFLogger.getLogger().debug("useMainSignature: " + useMainSignature);

		// The generic lookup replaces the institution result entirely, even when that result was
		// non-null.
		if (useMainSignature) {
			digitalSignature = DigitalSignatureManager.getInstance().getSignature("Faturas-Accreditation");
		}

		if (digitalSignature != null) {
			DIFLogger.getLogger().debug("digitalSignature Id: " + digitalSignature.getId());
			DIFLogger.getLogger().debug("digitalSignature InstanceID: " + digitalSignature.getInstanceID());
		} else {
			DIFLogger.getLogger().debug("digitalSignature : " + digitalSignature);
		}

		return digitalSignature;
	}

	/**
	 * Subclasses implement status lookup for a request id and entity code, reporting failures as
	 * FEAPException.
	 */
	@Override
	public abstract DocumentStatusResult getDocumentStatus(String requestId, String requesterEntityCode) throws FEAPException;

	public Boolean getSignCIUSPT() {
		return signCIUSPT;
	}

	/**
	 * Changes signing for this instance only. standaloneTest, being static, still overrides it for
	 * all instances.
	 */
	public void setSignCIUSPT(Boolean signCIUSPT) {
		this.signCIUSPT = signCIUSPT;
	}

	/**
	 * Sends one authenticated POST and returns the response body. Each call first asks
	 * refreshToken for a token, sets XML headers and configured timeouts, and writes the payload
	 * only when non-blank. Status 200 to 202 returns the body, 401 throws "Unauthorized", and any
	 * other status throws a FEAPException.
	 */
	protected String invokePost(String urlStr, String payload) throws Exception {
		URL url = new URL(urlStr);
		HttpURLConnection connectionForXML = (HttpURLConnection) url.openConnection();
		connectionForXML.setRequestMethod("POST");
		// A token is fetched before every request, so each POST costs one refreshToken call.
		String bearerToken = refreshToken();
		// Fills the placeholder: with token "abc" the header becomes "Bearer abc".
		String authorization = AUTHORIZATION.replace(TOKEN_KEY, bearerToken);
		connectionForXML.setRequestProperty("Authorization", authorization);
		connectionForXML.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
		connectionForXML.setRequestProperty("Content-Type", "application/xml; charset=utf-8");
		connectionForXML.setRequestProperty("Accept", "application/xml");
		// Both timeouts are read from the configuration singleton on each call, so configuration
		// changes apply to the next request.
		connectionForXML.setConnectTimeout(FaturacaoEletronicaConfiguration.getInstance().getConnectionTimeOut());
		connectionForXML.setReadTimeout(FaturacaoEletronicaConfiguration.getInstance().getReadTimeOut());
		connectionForXML.setDoOutput(true);
		connectionForXML.setUseCaches(true);
		// A blank payload sends no body. The output stream is closed after writing so the request
		// can complete.
		if (pt.bratevex.utils.common.StringUtils.isNotBlank(payload)) {
			OutputStream outputStream = connectionForXML.getOutputStream();
			byte[] b = payload.getBytes(UTF_8_ENCODING);
			outputStream.write(b);
			outputStream.flush();
			outputStream.close();
		}
		// Reading the response code completes the request and makes the input or error stream
		// available.
		int responseCode = connectionForXML.getResponseCode();
		BufferedReader reader = null;
		// Inclusive range: 200, 201 and 202 succeed. A 404, for instance, takes the error-stream
		// path.
		Boolean success = (responseCode >= 200) && (responseCode <= 202);
		if (success) {
			reader = new BufferedReader(new InputStreamReader(connectionForXML.getInputStream()));
		} else {
			// Unauthorized is rejected before any response body is read, so its message is the
			// fixed text.
			if (UNAUTHORIZED.equals(String.valueOf(responseCode))) {
				throw new FEAPException("Unauthorized");
			}
			reader = new BufferedReader(new InputStreamReader(connectionForXML.getErrorStream()));
		}
		String line = null;
		String message = new String();
		// Lines are joined without separators, so a multi-line body comes back as one line.
		while ((line = reader.readLine()) != null) {
			message += line;
		}
		// A failed call throws with its body, or with its status code when the body is empty.
		if (!success) {
			throw new FEAPException(StringUtils.isNotBlank(message) ? message : "HTTP " + responseCode);
		}
		return message;
	}

	/**
	 * Runs the credit-note pipeline: build from details, marshal, optionally sign, send, then
	 * record the broker's return as request id. The result starts unsuccessful, and any exception
	 * from any step is stored in it instead of thrown.
	 */
	@Override
	public ProcessDocumentResult processCreditNoteDocumentCountry(String countryCode, CreditNoteDetails creditNoteDetails,
			DocumentRepositoryEntry documentRepositoryEntry) {
		// Starting with false means any failure before the last step leaves success false without
		// extra handling.
		ProcessDocumentResult processDocumentResult = new ProcessDocumentResult(false);
		try {
			CreditNoteType creditNote = buildCreditNoteType(creditNoteDetails, documentRepositoryEntry);
			String xmlMarshall = xmlMarshalCreditNote(creditNote);
			// Signing needs both standaloneTest off and signCIUSPT on. A null signCIUSPT fails on
			// unboxing and ends up in the result's exception.
			if (!standaloneTest && getSignCIUSPT()) {
				xmlMarshall = signUBL(creditNoteDetails.getFinantialInstitution(), xmlMarshall, CREDIT_NOTE_ROOT_ELEMENT);
			}
			// The XML is stored before the broker call, so a failed send still returns the
			// document that was attempted.
			processDocumentResult.setXml(xmlMarshall);
			String callResult = processDocumentCountry(creditNoteDetails.getFinantialInstitution(), creditNoteDetails.getSupplierVATNumber(),
					countryCode, CREDIT_NOTE_TYPE, xmlMarshall);
			processDocumentResult.setRequestId(callResult);
			processDocumentResult.setSuccess(true);
		} catch (Exception e) {
			// The exception is kept for the caller. success stays false because setSuccess(true)
			// runs only after the broker call returns.
			processDocumentResult.setException(e);
		}
		return processDocumentResult;
	}

	/**
	 * Obtains the base path and delegates to processDocumentPullInBrokerAPI. Any exception,
	 * including a FEAPException from the subclass, is wrapped in a new FEAPException, so callers
	 * see one exception type with the original as cause.
	 */
	protected String processDocumentCountry(BigDecimal finantialInstitution, String issuerVATNumber, String countryCode, String type, String payLoad)
			throws Exception {
		try {
			String basePath = getBasePath();
			return processDocumentPullInBrokerAPI(countryCode, issuerVATNumber, type, payLoad, basePath);
		} catch (Exception e) {
			// Wrapping happens even for FEAPException, so the original is found one level down in
			// the cause chain.
			throw new FEAPException(e);
		}

	}

	/**
	 * Receives the final (possibly signed) XML as payLoad plus the document type string. Its
	 * return value is stored as the request id of ProcessDocumentResult.
	 */
	protected abstract String processDocumentPullInBrokerAPI(String countryCode, String issuerVATNumber, String type, String payLoad, String basePath)
			throws FEAPException;

	/**
	 * Invoice counterpart of processCreditNoteDocumentCountry, with the same step order, signing
	 * condition and failure capture, using INVOICE_ROOT_ELEMENT and INVOICE_TYPE.
	 */
	@Override
	public ProcessDocumentResult processInvoiceDocumentCountry(String countryCode, InvoiceDetails invoiceDetails,
			DocumentRepositoryEntry documentRepositoryEntry) {
		ProcessDocumentResult processDocumentResult = new ProcessDocumentResult(false);
		try {
			InvoiceType invoice = buildInvoiceType(invoiceDetails, documentRepositoryEntry);
			String xmlMarshall = xmlMarshalInvoice(invoice);
			if (!standaloneTest && getSignCIUSPT()) {
				xmlMarshall = signUBL(invoiceDetails.getFinantialInstitution(), xmlMarshall, INVOICE_ROOT_ELEMENT);
			}
			processDocumentResult.setXml(xmlMarshall);
			String callResult = processDocumentCountry(invoiceDetails.getFinantialInstitution(), invoiceDetails.getSupplierVATNumber(), countryCode,
					INVOICE_TYPE, xmlMarshall);
			processDocumentResult.setRequestId(callResult);
			processDocumentResult.setSuccess(true);
		} catch (Exception e) {
			processDocumentResult.setException(e);
		}
		return processDocumentResult;
	}

	/**
	 * Called by invokePost before each POST. The returned string replaces {token} in the
	 * Authorization header.
	 */
	protected abstract String refreshToken() throws IOException, ConfigurationException, FEAPException;

	/**
	 * Signs marshalled XML with the resolved digital signature and returns the signed text decoded
	 * as UTF-8. Not being ready and a null signing result both raise an exception. When production
	 * mode is off, the catch turns any failure into returning the unsigned input.
	 */
	protected String signUBL(BigDecimal finantialInstitution, String ublToSign, String rootElement) throws Exception {

		String ubl = ublToSign;

		try {

			// Any exception raised while fetching or applying the signature is handled by the
			// catch below, not only the two explicit ones.
			IBusinessDigitalSignature digitalSignature = getDigitalSignature(finantialInstitution);

			// A signature that is not ready to use stops signing before any bytes are processed.
			// The message names the signature id.
			if (!digitalSignature.getReadyToUse()) {
				throw new Exception("Num processo de envio de faturação eletrónica via Broker UBL 2.1, "
						+ "o UBL tem de ser assinado com um selo/certificado qualificado. "
						+ "Verifica-se que o tipo de assinartura " + digitalSignature.getId() + " não está pronto a ser usado. "
						+ "Verificar configurações de assinaturas digitais.");
			}

			byte[] ublToSignBytes = ubl.getBytes(StandardCharsets.UTF_8);

			// The XML is signed as UTF-8 bytes, matching the marshaller's encoding. The root
			// element tells the signer which element to sign.
			ByteArrayOutputStream signedUblStream = digitalSignature.signXML(ublToSignBytes, "UBL", false, rootElement);

			// A null result is treated as not ready, with the same message as the readiness check.
			if (signedUblStream == null) {
				throw new Exception("Num processo de envio de faturação eletrónica via Broker UBL 2.1, "
						+ "o UBL tem de ser assinado com um selo/certificado qualificado. "
						+ "Verifica-se que o tipo de assinartura " + digitalSignature.getId() + " não está pronto a ser usado. "
						+ "Verificar configurações de assinaturas digitais.");
			}

			// The signed bytes are decoded as UTF-8, the same charset used for the input.
			ubl = new String(signedUblStream.toByteArray(), StandardCharsets.UTF_8);

		} catch (Exception e) {
			// Production mode rethrows the original exception, so the process method records the
			// signing failure and nothing is sent.
			if (FaturacaoEletronicaConfiguration.getInstance().getProductionMode()) {
				throw e;
			}
			// Outside production mode the unsigned UBL is used
			ubl = ublToSign;
		}
		return ubl;
	}

	/**
	 * Marshals the credit note with formatted output and UTF-8. It then rewrites the CreditNote-2
	 * namespace declaration into a default namespace with xsi attributes, and swaps the standalone
	 * XML header for the plain header plus the schematron line. Both rewrites are plain text
	 * replacements on the marshalled string.
	 */
	@NotNull
	protected String xmlMarshalCreditNote(CreditNoteType creditNote) {

		Map<String, Object> map = new HashMap<>();
		// UTF-8 here must match the UTF-8 decoding below and the exact header text searched for
		// later.
		map.put(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		map.put(Marshaller.JAXB_ENCODING, "UTF-8");

		// The root QName has no namespace, so the root element is written unprefixed, with the UBL
		// namespace appearing as a prefixed declaration.
		JAXBElement<CreditNoteType> jaxbElement = new JAXBElement<CreditNoteType>(new QName(CREDIT_NOTE_ROOT_ELEMENT), CreditNoteType.class, creditNote);

		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		DIFJAXB.marshal(jaxbElement, outStream, map);

		// Decoded with the same charset the marshaller was told to use.
		String xmlMarshall = new String(outStream.toByteArray(), StandardCharsets.UTF_8);

		// The look-back of ten characters before the quoted namespace fits a declaration like
		// xmlns:ns4=, where the prefix is exactly three characters.
		int indexOfCreditNoteXmlns = xmlMarshall.indexOf("\"urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2\"");
		String stringToReplace = xmlMarshall.substring(indexOfCreditNoteXmlns - 10,
				indexOfCreditNoteXmlns + ("\"urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2\"").length());

		// Rebuilds the declaration from its parts. For xmlns:ns4="urn:...:CreditNote-2" the pieces
		// are ns4 and the quoted namespace, giving back the same text as found.
		String[] splitOne = stringToReplace.split("=");
		String[] splitTwo = splitOne[0].split(":");

		stringToReplace = "xmlns:" + splitTwo[1] + "=" + splitOne[1];

		// Every occurrence of that declaration becomes a default namespace plus the xsi namespace
		// and a relative noNamespaceSchemaLocation. If the marshaller's header differs from
		// XML_DOCUMENT_HEADER_STANDALONE, the header swap that follows changes nothing and no
		// schematron line is added.
		xmlMarshall = xmlMarshall.replace(stringToReplace, "xmlns=\"urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + " xsi:noNamespaceSchemaLocation=\"../oasis/maindoc/UBL-CreditNote-2.1.xsd\"");

		/*
		 * The marshaller writes a standalone header; it is replaced by the
		 * plain header followed by the schematron model
		 */

		xmlMarshall = xmlMarshall.replace(XML_DOCUMENT_HEADER_STANDALONE, XML_DOCUMENT_HEADER + "\n" + XML_SCHEMATRON_MODEL_HEADER);
		return xmlMarshall;
	}

	/**
	 * Invoice counterpart of xmlMarshalCreditNote: same marshaller settings, ten-character
	 * declaration look-back and header swap, using the Invoice-2 namespace and the
	 * UBL-Invoice-2.1.xsd location.
	 */
	@NotNull
	protected String xmlMarshalInvoice(InvoiceType invoice) {

		Map<String, Object> map = new HashMap<>();
		map.put(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		map.put(Marshaller.JAXB_ENCODING, "UTF-8");

		JAXBElement<InvoiceType> jaxbElement = new JAXBElement<InvoiceType>(new QName(INVOICE_ROOT_ELEMENT), InvoiceType.class, invoice);

		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		DIFJAXB.marshal(jaxbElement, outStream, map);

		String xmlMarshall = new String(outStream.toByteArray(), StandardCharsets.UTF_8);

		// Relies on the same three-character prefix layout as the credit-note marshaller, since
		// the ten-character offset is identical.
		int indexOfInvoiceXmlns = xmlMarshall.indexOf("\"urn:oasis:names:specification:ubl:schema:xsd:Invoice-2\"");
		String stringToReplace = xmlMarshall.substring(indexOfInvoiceXmlns - 10,
				indexOfInvoiceXmlns + ("\"urn:oasis:names:specification:ubl:schema:xsd:Invoice-2\"").length());

		String[] splitOne = stringToReplace.split("=");
		String[] splitTwo = splitOne[0].split(":");

		stringToReplace = "xmlns:" + splitTwo[1] + "=" + splitOne[1];

		xmlMarshall = xmlMarshall.replace(stringToReplace, "xmlns=\"urn:oasis:names:specification:ubl:schema:xsd:Invoice-2\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + " xsi:noNamespaceSchemaLocation=\"../oasis/maindoc/UBL-Invoice-2.1.xsd\"");

		/*
		 * The marshaller writes a standalone header; it is replaced by the
		 * plain header followed by the schematron model
		 */

		xmlMarshall = xmlMarshall.replace(XML_DOCUMENT_HEADER_STANDALONE, XML_DOCUMENT_HEADER + "\n" + XML_SCHEMATRON_MODEL_HEADER);
		return xmlMarshall;
	}

}
