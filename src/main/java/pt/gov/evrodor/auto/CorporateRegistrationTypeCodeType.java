/*
 * Maps a code as the distinct schema type CorporateRegistrationTypeCodeType, inheriting everything
 * it holds from CodeTypeUnqualifiedDataTypes unchanged.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CorporateRegistrationTypeCodeType")
public class CorporateRegistrationTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
