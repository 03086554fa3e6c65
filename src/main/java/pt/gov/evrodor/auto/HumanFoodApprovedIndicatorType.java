/*
 * Maps schema type HumanFoodApprovedIndicatorType onto IndicatorTypeUnqualifiedDataTypes, adding
 * no members, so all its bound content comes from the parent.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HumanFoodApprovedIndicatorType")
public class HumanFoodApprovedIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
