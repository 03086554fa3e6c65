/*
 * Maps the schema type OccurrenceTimeType through JAXB, inheriting all content and mapping from
 * TimeType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OccurrenceTimeType")
public class OccurrenceTimeType
    extends TimeType
{


}
