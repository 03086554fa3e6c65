/*
 * Maps the schema type ParentDocumentLineReferenceIDType through JAXB, declaring no members and
 * taking everything from IdentifierTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParentDocumentLineReferenceIDType")
public class ParentDocumentLineReferenceIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
