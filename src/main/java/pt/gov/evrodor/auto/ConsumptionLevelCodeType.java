/*
 * Gives the ConsumptionLevelCodeType schema name to a code value, inheriting all content and
 * mapping from CodeTypeUnqualifiedDataTypes unchanged.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumptionLevelCodeType")
public class ConsumptionLevelCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
