/*
 * Maps schema type GraphicType, with its namespace named explicitly as UBL UnqualifiedDataTypes-2,
 * onto BinaryObjectType, adding no members of its own.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GraphicType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
public class GraphicType
    extends BinaryObjectType
{


}
