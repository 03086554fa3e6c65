/*
 * Binds OtherCertStatusValuesType, in its own namespace, through JAXB as a required, repeatable
 * sequence of OtherValue elements, each held as an AnyType.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherCertStatusValuesType", namespace = "http://uri.etsi.org/01903/v1.3.2#", propOrder = {
    "otherValue"
})
public class OtherCertStatusValuesType {

    @XmlElement(name = "OtherValue", required = true)
    protected List<AnyType> otherValue;

    // Creates the list on first call and returns that same live list; with no setter, callers add
    // or remove values on it directly.
    public List<AnyType> getOtherValue() {
        if (otherValue == null) {
            otherValue = new ArrayList<AnyType>();
        }
        return this.otherValue;
    }

}
