/*
 * A separate schema type, ConsumptionTypeCodeType, that reuses every field of
 * CodeTypeUnqualifiedDataTypes and declares none itself.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumptionTypeCodeType")
public class ConsumptionTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
