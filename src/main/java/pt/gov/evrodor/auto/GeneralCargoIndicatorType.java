/*
 * Maps schema type GeneralCargoIndicatorType onto IndicatorTypeUnqualifiedDataTypes, adding no
 * members, so all its bound content comes from the parent.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralCargoIndicatorType")
public class GeneralCargoIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
