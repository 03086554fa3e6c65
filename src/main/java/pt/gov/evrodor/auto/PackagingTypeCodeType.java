/*
 * Maps PackagingTypeCodeType through JAXB, declaring no members and taking everything from
 * CodeTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackagingTypeCodeType")
public class PackagingTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
