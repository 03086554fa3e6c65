/*
 * Maps the schema type OrderableUnitFactorRateType through JAXB, declaring no members and taking
 * everything from RateType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderableUnitFactorRateType")
public class OrderableUnitFactorRateType
    extends RateType
{


}
