package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A shipper-assigned identifier for the shipment used for internal reference.
 * 
 * <p>Java class for ConsignorAssignedIDType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsignorAssignedIDType")
public class ConsignorAssignedIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
