package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A consignee-assigned identifier for the shipment.
 * 
 * <p>Java class for ConsigneeAssignedIDType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsigneeAssignedIDType")
public class ConsigneeAssignedIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
