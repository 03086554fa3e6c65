/*
 * Maps the schema type OrderQuantityIncrementNumericType through JAXB, declaring no members and
 * taking everything from NumericTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderQuantityIncrementNumericType")
public class OrderQuantityIncrementNumericType
    extends NumericTypeUnqualifiedDataTypes
{


}
