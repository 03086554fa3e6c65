/*
 * Holds a payment card's account number, network and holder name as a JAXB-bound UBL aggregate
 * that callers fill through the three setters. JAXB reads the fields directly, writes them in the
 * declared order, and leaves out any field that is null.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate CardAccountType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardAccountType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "primaryAccountNumberID",
    "networkID",
    "holderName"
})
public class CardAccountType {

    // PrimaryAccountNumberID and NetworkID are both marked required, but their setters store null
    // without any check, so the caller must set both before marshalling.
    @XmlElement(name = "PrimaryAccountNumberID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected PrimaryAccountNumberIDType primaryAccountNumberID;
    @XmlElement(name = "NetworkID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected NetworkIDType networkID;
    @XmlElement(name = "HolderName", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected HolderNameType holderName;

    public void setPrimaryAccountNumberID(PrimaryAccountNumberIDType value) {
        this.primaryAccountNumberID = value;
    }

    public void setNetworkID(NetworkIDType value) {
        this.networkID = value;
    }

    public void setHolderName(HolderNameType value) {
        this.holderName = value;
    }
}
