/*
 * Binds schema type LeadTimeMeasureType as a MeasureTypeUnqualifiedDataTypes subclass that adds
 * nothing to the inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeadTimeMeasureType")
public class LeadTimeMeasureType
    extends MeasureTypeUnqualifiedDataTypes
{


}
