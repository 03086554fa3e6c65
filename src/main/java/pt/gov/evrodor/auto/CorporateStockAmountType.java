/*
 * Binds an amount under the CorporateStockAmountType schema name, reusing the content of
 * AmountTypeUnqualifiedDataTypes as it stands.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CorporateStockAmountType")
public class CorporateStockAmountType
    extends AmountTypeUnqualifiedDataTypes
{


}
