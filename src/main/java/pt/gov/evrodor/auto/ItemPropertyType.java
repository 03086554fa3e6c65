/*
 * Pairs a property name with an optional value so an item can carry extra named attributes.
 * Instances are added to ItemType's additionalItemProperty list and written with Name before
 * Value.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate ItemPropertyType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemPropertyType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "name",
    "value"
})
public class ItemPropertyType {

    // Name is declared required in the mapping and Value is not. Neither setter checks for null,
    // and a null field simply emits no element.
    @XmlElement(name = "Name", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected NameTypeCommonBasicComponents name;
    @XmlElement(name = "Value", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected ValueTypeCommonBasicComponents value;

    public void setName(NameTypeCommonBasicComponents value) {
        this.name = value;
    }

    public void setValue(ValueTypeCommonBasicComponents value) {
        this.value = value;
    }
}
