package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of consumer incentive tactic promotion, such as whether it involves coupons, rebates, or a specific discount.
 * 
 * <p>Java class for ConsumerIncentiveTacticTypeCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumerIncentiveTacticTypeCodeType")
public class ConsumerIncentiveTacticTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
