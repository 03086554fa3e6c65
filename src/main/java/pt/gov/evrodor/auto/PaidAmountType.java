/*
 * Maps the schema type PaidAmountType through JAXB, inheriting all content from
 * AmountTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaidAmountType")
public class PaidAmountType
    extends AmountTypeUnqualifiedDataTypes
{


}
