/*
 * Names an amount CreditLineAmountType for JAXB, inheriting all content and mapping from
 * AmountTypeUnqualifiedDataTypes as they stand.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditLineAmountType")
public class CreditLineAmountType
    extends AmountTypeUnqualifiedDataTypes
{


}
