package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Quantity of consumer units for this item.
 * 
 * <p>Java class for ConsumerUnitQuantityType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumerUnitQuantityType")
public class ConsumerUnitQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
