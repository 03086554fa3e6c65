package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The publisher internal identifier of consumption.
 * 
 * <p>Java class for ConsumptionIDType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumptionIDType")
public class ConsumptionIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
