/*
 * Checks the CIUS-PT UBL that downloadUBL on the processes screen prints. A new HostSession runs
 * the command, and the text from the first '<' on is parsed into a DOM kept in the xml field.
 * value() turns a slash path of local names into an XPath that ignores namespaces. The assertions
 * then check parties, line allowances and charges, tax subtotals and totals. The second test also
 * adds a zero-valued line through the host's Hibernate connection and checks the error printed for
 * an unknown process.
 */
package pt.bratevex.alratro.entities.integrators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import pt.bratevex.alratro.HostSession;
import pt.bratevex.dif.model.hibernate.HibernateUtil;

/** The processes screen's downloadUBL gives the CIUS-PT XML of sample invoice FT 2025A/1 (process 1). */
class DownloadUBLTest {

	/**
	 * Set by each test before value() is called; value() evaluates against whatever document was
	 * parsed last.
	 */
	private Document xml;

	@Test
	void downloadUBLOfAnInvoice() throws Exception {
		String printed = new HostSession().run("stage GestaoProcessosFaturacaoEletronica downloadUBL processId=1");
		assertTrue(printed.startsWith("document CIUSPT#F-2025-1#508123453#20250310100500.xml"), printed);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// Skips the header line by starting at the first '<', which is the start of the XML
		// document.
		xml = factory.newDocumentBuilder().parse(new InputSource(new StringReader(printed.substring(printed.indexOf('<')))));

		assertEquals("FT 2025A/1", value("Invoice/ID"));
		assertEquals("Avenidas Novas", value("Invoice/AccountingSupplierParty/Party/PostalAddress/CityName"));
		assertEquals("Lisboa", value("Invoice/AccountingSupplierParty/Party/PostalAddress/CountrySubentity"));
		assertEquals("1100-148", value("Invoice/AccountingSupplierParty/Party/PostalAddress/PostalZone"));
		assertEquals("Empresa Exemplo, Lda.", value("Invoice/AccountingCustomerParty/Party/PartyName/Name"));
		assertEquals("PT508123453", value("Invoice/AccountingCustomerParty/Party/PartyTaxScheme/CompanyID"));
		assertEquals("Rua do Comércio, 5 Not Available", value("Invoice/Delivery/DeliveryLocation/Address/StreetName") + " "
				+ value("Invoice/Delivery/DeliveryLocation/Address/CityName"));
		// The invoice has two lines. XPath string evaluation of a missing node gives "", so this
		// checks that no third line exists.
		assertEquals("", value("Invoice/InvoiceLine[3]/ID"));
		assertEquals("false 20.00 180.00", value("Invoice/InvoiceLine[1]/AllowanceCharge/ChargeIndicator") + " "
				+ value("Invoice/InvoiceLine[1]/AllowanceCharge/Amount") + " " + value("Invoice/InvoiceLine[1]/LineExtensionAmount"));
		assertEquals("true 5.00 55.00", value("Invoice/InvoiceLine[2]/AllowanceCharge/ChargeIndicator") + " "
				+ value("Invoice/InvoiceLine[2]/AllowanceCharge/Amount") + " " + value("Invoice/InvoiceLine[2]/LineExtensionAmount"));
		// The tax comes only from the first subtotal: 41.40 on 180.00 is 23%, category S. The
		// second subtotal is category E with 0.00 tax on 55.00.
		assertEquals("41.40", value("Invoice/TaxTotal/TaxAmount"));
		assertEquals("180.00 41.40 S", value("Invoice/TaxTotal/TaxSubtotal[1]/TaxableAmount") + " "
				+ value("Invoice/TaxTotal/TaxSubtotal[1]/TaxAmount") + " " + value("Invoice/TaxTotal/TaxSubtotal[1]/TaxCategory/ID"));
		assertEquals("55.00 0.00 E", value("Invoice/TaxTotal/TaxSubtotal[2]/TaxableAmount") + " "
				+ value("Invoice/TaxTotal/TaxSubtotal[2]/TaxAmount") + " " + value("Invoice/TaxTotal/TaxSubtotal[2]/TaxCategory/ID"));
		// Payable amount is 180.00 + 55.00 + 41.40 = 276.40.
		assertEquals("276.40", value("Invoice/LegalMonetaryTotal/PayableAmount"));
	}

	@Test
	void downloadUBLOfAFreeLineAndOfAnUnknownProcess() throws Exception {
		HostSession host = new HostSession();
		// Adds a second detail line with quantity 1 and every amount 0 to invoice number 2 of the
		// sample data. The test reads it back as the second line of process 3.
		HibernateUtil.getSession().doWork(connection -> connection.createStatement().executeUpdate("insert into cxa.t_detalhes_factura (id_ifinanceira, id_serie, nr_factura, nr_item, nr_conta, item_conta, "
				+ "ds_item, nr_quantidade, valor, vl_liquido, pct_iva, vl_iva_item, vl_total) values (1, 1, 2, 2, 1002, 1, 'Oferta', 1, 0, 0, 0, 0, 0)"));
		String printed = host.run("stage GestaoProcessosFaturacaoEletronica downloadUBL processId=3");
		xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(printed.substring(printed.indexOf('<')))));
		// A zero-valued line is still written, with a line amount of "0.00".
		assertEquals("0.00", value("Invoice/InvoiceLine[2]/LineExtensionAmount"));
		// For a process id that does not exist, the command prints an error carrying an
		// IOException instead of a document.
		assertTrue(host.run("stage GestaoProcessosFaturacaoEletronica downloadUBL processId=99").startsWith("error: java.io.IOException"));
	}

	/** The text at a path of element local names from the root, e.g. "Invoice/InvoiceLine[2]/ID". */
	private String value(String path) throws Exception {
		return XPathFactory.newInstance().newXPath().evaluate("/" + path.replaceAll("([A-Za-z]+)", "*[local-name()='$1']"), xml);
	}
}
