/*
 * Binds schema type InventoryValueAmountType as an AmountTypeUnqualifiedDataTypes subclass that
 * adds nothing to the inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryValueAmountType")
public class InventoryValueAmountType
    extends AmountTypeUnqualifiedDataTypes
{


}
