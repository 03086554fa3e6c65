package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de PromotionalEventLineItemType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="PromotionalEventLineItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2}Amount"/>
 *         &lt;element ref="{urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2}EventLineItem"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PromotionalEventLineItemType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "amount",
    "eventLineItem"
})
public class PromotionalEventLineItemType {

    // Amount lives in the CommonBasicComponents namespace, not this class's
    // CommonAggregateComponents one, so the explicit namespace is needed for it to bind; required
    // = true only shapes the generated schema and is not checked when unmarshalling, so this may
    // still be null.
    @XmlElement(name = "Amount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected AmountTypeCommonBasicComponents amount;
    // No namespace given, so the element takes this type's namespace; propOrder above fixes Amount
    // before EventLineItem on output, matching the schema sequence.
    @XmlElement(name = "EventLineItem", required = true)
    protected EventLineItemType eventLineItem;

    /**
     * Obtém o valor da propriedade amount.
     * 
     * @return
     *     possible object is
     *     {@link AmountTypeCommonBasicComponents }
     *     
     */
    public AmountTypeCommonBasicComponents getAmount() {
        // Returns the held instance itself, so changes made through it affect this object.
        return amount;
    }

    /**
     * Define o valor da propriedade amount.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountTypeCommonBasicComponents }
     *     
     */
    public void setAmount(AmountTypeCommonBasicComponents value) {
        // Accepts null, which leaves Amount out when marshalling even though the schema requires
        // it.
        this.amount = value;
    }

    /**
     * Obtém o valor da propriedade eventLineItem.
     * 
     * @return
     *     possible object is
     *     {@link EventLineItemType }
     *     
     */
    public EventLineItemType getEventLineItem() {
        // May be null after unmarshalling input that lacks the element.
        return eventLineItem;
    }

    /**
     * Define o valor da propriedade eventLineItem.
     * 
     * @param value
     *     allowed object is
     *     {@link EventLineItemType }
     *     
     */
    public void setEventLineItem(EventLineItemType value) {
        // Stores the reference as given, with no copy or check.
        this.eventLineItem = value;
    }

}
