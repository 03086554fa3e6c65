/*
 * Maps the schema type OtherNameType through JAXB, inheriting all content and mapping from
 * NameType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherNameType")
public class OtherNameType
    extends NameType
{


}
