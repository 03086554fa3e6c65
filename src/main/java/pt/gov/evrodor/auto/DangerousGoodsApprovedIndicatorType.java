/*
 * Maps an indicator as DangerousGoodsApprovedIndicatorType, a distinct schema type with no members
 * beyond IndicatorTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DangerousGoodsApprovedIndicatorType")
public class DangerousGoodsApprovedIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
