/*
 * Maps the schema type PaidDateType through JAXB, inheriting all content from DateType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaidDateType")
public class PaidDateType
    extends DateType
{


}
