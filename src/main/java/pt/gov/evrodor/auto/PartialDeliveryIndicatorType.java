/*
 * Maps the schema type PartialDeliveryIndicatorType through JAXB, declaring no members and taking
 * everything from IndicatorTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialDeliveryIndicatorType")
public class PartialDeliveryIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
