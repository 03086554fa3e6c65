package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The quantity of the pieces in this consignment.
 * 
 * <p>Java class for ConsignmentQuantityType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsignmentQuantityType")
public class ConsignmentQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
