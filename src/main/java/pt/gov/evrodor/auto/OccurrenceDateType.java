/*
 * Maps the schema type OccurrenceDateType through JAXB, inheriting all content and mapping from
 * DateType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OccurrenceDateType")
public class OccurrenceDateType
    extends DateType
{


}
