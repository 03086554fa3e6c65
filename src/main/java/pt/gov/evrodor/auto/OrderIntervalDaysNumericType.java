/*
 * Maps the schema type OrderIntervalDaysNumericType through JAXB, declaring no members and taking
 * everything from NumericTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderIntervalDaysNumericType")
public class OrderIntervalDaysNumericType
    extends NumericTypeUnqualifiedDataTypes
{


}
