/*
 * Maps PackLevelCodeType through JAXB, declaring no members and taking everything from
 * CodeTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackLevelCodeType")
public class PackLevelCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
