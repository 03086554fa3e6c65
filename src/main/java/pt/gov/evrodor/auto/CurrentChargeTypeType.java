/*
 * Maps text as the distinct schema type CurrentChargeTypeType, inheriting its content unchanged
 * from TextTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentChargeTypeType")
public class CurrentChargeTypeType
    extends TextTypeUnqualifiedDataTypes
{


}
