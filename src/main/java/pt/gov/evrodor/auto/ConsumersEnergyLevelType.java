package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The consumer energy level represented in textual format relative to an average expected energy level (or to the arithmetic mean of a series of consumer energy consumption).
 * 
 * <p>Java class for ConsumersEnergyLevelType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumersEnergyLevelType")
public class ConsumersEnergyLevelType
    extends TextTypeUnqualifiedDataTypes
{


}
