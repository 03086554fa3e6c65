/*
 * Names a code ContractTypeCodeType for JAXB; all content and mapping come from
 * CodeTypeUnqualifiedDataTypes without change.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractTypeCodeType")
public class ContractTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
