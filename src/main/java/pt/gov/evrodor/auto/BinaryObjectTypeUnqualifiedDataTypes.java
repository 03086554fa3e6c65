/*
 * Adds no fields of its own. It places BinaryObjectType in the UBL unqualified data types
 * namespace and, through @XmlSeeAlso, makes JAXB bind EmbeddedDocumentBinaryObjectType, the type
 * that AttachmentType holds.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unqualified data type BinaryObjectType, as its core component type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryObjectType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    EmbeddedDocumentBinaryObjectType.class
})
public class BinaryObjectTypeUnqualifiedDataTypes
    extends BinaryObjectType
{
}
