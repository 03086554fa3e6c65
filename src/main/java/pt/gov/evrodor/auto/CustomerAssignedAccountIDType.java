/*
 * Gives an identifier the CustomerAssignedAccountIDType schema name while reusing all content and
 * mapping of IdentifierTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerAssignedAccountIDType")
public class CustomerAssignedAccountIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
