package pt.gov.evrodor.auto;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * A duty for transportation of goods in international trade and which needs to be paid and/or refunded when applicable.
 * 
 *             The Duty contains a duty calculated as a unit amount per item as a percentage of the
 *             value of a shipment or on the combination of quantity and value.
 * 
 *             For application area, see Incoterms regulations.
 *          
 * 
 * @see DutyTypeCommonAggregateComponents
 */
public class DutyCommonAggregateComponents
    extends JAXBElement<DutyTypeCommonAggregateComponents>
{

    /**
     * Shared by every instance, so each wrapper marshals as a Duty element in the
     * aggregate-components namespace.
     */
    protected final static QName NAME = new QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Duty");

    public DutyCommonAggregateComponents(final DutyTypeCommonAggregateComponents value) {
        // A null scope makes this a global element, not one local to some enclosing type.
        super(NAME, DutyTypeCommonAggregateComponents.class, null, value);
    }

    /**
     * Leaves the value null until a later setValue call.
     */
    public DutyCommonAggregateComponents() {
        super(NAME, DutyTypeCommonAggregateComponents.class, null, null);
    }

}
