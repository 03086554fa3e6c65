/*
 * Maps PartyCapacityAmountType through JAXB, declaring no members and taking everything from
 * AmountTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyCapacityAmountType")
public class PartyCapacityAmountType
    extends AmountTypeUnqualifiedDataTypes
{


}
