package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ProfileExecutionIDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileExecutionIDType")
public class ProfileExecutionIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
