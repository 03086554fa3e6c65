package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The energy consumption during this period in the previous year.
 * 
 * <p>Java class for ConsumptionEnergyQuantityType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumptionEnergyQuantityType")
public class ConsumptionEnergyQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
