/*
 * Binds schema type LatestPickupTimeType as a TimeType subclass that adds nothing to the inherited
 * mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LatestPickupTimeType")
public class LatestPickupTimeType
    extends TimeType
{


}
