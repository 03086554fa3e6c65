/*
 * Maps the schema type OptionalLineItemIndicatorType through JAXB, declaring no members and taking
 * everything from IndicatorTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionalLineItemIndicatorType")
public class OptionalLineItemIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
