/*
 * Maps ParentDocumentIDType through JAXB, declaring no members and taking everything from
 * IdentifierTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParentDocumentIDType")
public class ParentDocumentIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
