/*
 * Names an identifier as ConsumptionReportIDType for JAXB; the value and its mapping come wholly
 * from IdentifierTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumptionReportIDType")
public class ConsumptionReportIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
