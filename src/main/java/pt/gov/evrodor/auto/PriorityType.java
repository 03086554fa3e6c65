package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de PriorityType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorityType")
public class PriorityType
    extends TextTypeUnqualifiedDataTypes
{


}
