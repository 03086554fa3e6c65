/*
 * Binds the UBL aggregate PartyNameType through JAXB as a wrapper holding exactly one Name
 * element, which is read and written through a plain getter and setter.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyNameType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "name"
})
public class PartyNameType {

    // The element comes from the basic-components namespace, not the aggregate one, so both names
    // must match the schema for binding to work.
    @XmlElement(name = "Name", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected NameTypeCommonBasicComponents name;

    public NameTypeCommonBasicComponents getName() {
        return name;
    }

    public void setName(NameTypeCommonBasicComponents value) {
        this.name = value;
    }

}
