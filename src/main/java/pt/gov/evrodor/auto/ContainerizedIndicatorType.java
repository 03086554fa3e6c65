/*
 * Gives the ContainerizedIndicatorType schema name to an indicator, adding no fields to those
 * IndicatorTypeUnqualifiedDataTypes maps.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerizedIndicatorType")
public class ContainerizedIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
