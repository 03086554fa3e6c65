/*
 * Maps schema type HazardousRegulationCodeType onto CodeTypeUnqualifiedDataTypes, adding no
 * members, so all its bound content comes from the parent.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HazardousRegulationCodeType")
public class HazardousRegulationCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
