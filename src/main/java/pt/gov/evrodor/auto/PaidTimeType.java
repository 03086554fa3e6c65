/*
 * Maps the schema type PaidTimeType through JAXB, inheriting all content from TimeType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaidTimeType")
public class PaidTimeType
    extends TimeType
{


}
