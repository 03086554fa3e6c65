/*
 * Maps text as the distinct schema type ConsumptionTypeType, taking all content from
 * TextTypeUnqualifiedDataTypes without change.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsumptionTypeType")
public class ConsumptionTypeType
    extends TextTypeUnqualifiedDataTypes
{


}
