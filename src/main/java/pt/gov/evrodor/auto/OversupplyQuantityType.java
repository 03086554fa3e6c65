/*
 * Maps OversupplyQuantityType through JAXB, declaring no members and taking everything from
 * QuantityTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OversupplyQuantityType")
public class OversupplyQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
