/*
 * Describes one way of paying: a required means code, any number of payment identifiers, and an
 * optional card account, payee account and mandate. Single children are set by setters; payment
 * identifiers are added to the list that getPaymentID creates on its first call.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate PaymentMeansType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentMeansType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "paymentMeansCode",
    "paymentID",
    "cardAccount",
    "payeeFinancialAccount",
    "paymentMandate"
})
public class PaymentMeansType {

    // Required in the schema, but the setter stores whatever it is given, including null.
    @XmlElement(name = "PaymentMeansCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected PaymentMeansCodeType paymentMeansCode;
    @XmlElement(name = "PaymentID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected List<PaymentIDType> paymentID;
    @XmlElement(name = "CardAccount")
    protected CardAccountType cardAccount;
    @XmlElement(name = "PayeeFinancialAccount")
    protected FinancialAccountType payeeFinancialAccount;
    @XmlElement(name = "PaymentMandate")
    protected PaymentMandateType paymentMandate;

    public void setPaymentMeansCode(PaymentMeansCodeType value) {
        this.paymentMeansCode = value;
    }

    // Hands back the live list; adding to it is the only way to include PaymentID elements.
    public List<PaymentIDType> getPaymentID() {
        if (paymentID == null) {
            paymentID = new ArrayList<PaymentIDType>();
        }
        return this.paymentID;
    }

    public void setCardAccount(CardAccountType value) {
        this.cardAccount = value;
    }

    // Card account, payee account and mandate are independent fields; setting one does not clear
    // the others.
    public void setPayeeFinancialAccount(FinancialAccountType value) {
        this.payeeFinancialAccount = value;
    }

    public void setPaymentMandate(PaymentMandateType value) {
        this.paymentMandate = value;
    }
}
