/*
 * Maps schema type GrossVolumeMeasureType onto MeasureTypeUnqualifiedDataTypes, adding no members,
 * so its XML content is the parent's.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GrossVolumeMeasureType")
public class GrossVolumeMeasureType
    extends MeasureTypeUnqualifiedDataTypes
{


}
