/*
 * Maps PackSizeNumericType through JAXB, declaring no members and taking everything from
 * NumericTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackSizeNumericType")
public class PackSizeNumericType
    extends NumericTypeUnqualifiedDataTypes
{


}
