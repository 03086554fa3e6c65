/*
 * Binds a ConditionTypeCommonAggregateComponents value to one fixed qualified element name; both
 * constructors pass that name, the declared class and a null scope to JAXBElement, differing only
 * in the value.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * JAXB element for Condition in the CommonAggregateComponents namespace.
 * 
 */
public class ConditionCommonAggregateComponents
    extends JAXBElement<ConditionTypeCommonAggregateComponents>
{

    protected static final QName NAME = new QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Condition");

    public ConditionCommonAggregateComponents(ConditionTypeCommonAggregateComponents value) {
        super(NAME, ConditionTypeCommonAggregateComponents.class, null, value);
    }

    /**
     * The value starts as null and can be set afterwards with JAXBElement.setValue.
     */
    public ConditionCommonAggregateComponents() {
        super(NAME, ConditionTypeCommonAggregateComponents.class, null, null);
    }

}
