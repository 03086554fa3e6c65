/*
 * Binds schema type IssuerIDType as an IdentifierTypeUnqualifiedDataTypes subclass that adds no
 * fields.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssuerIDType")
public class IssuerIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
