/*
 * Names an indicator CopyIndicatorType for JAXB, taking all content from
 * IndicatorTypeUnqualifiedDataTypes and adding none.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyIndicatorType")
public class CopyIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
