/*
 * Binds a quantity under the CreditedQuantityType schema name, reusing the value and mapping of
 * QuantityTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditedQuantityType")
public class CreditedQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
