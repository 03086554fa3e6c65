package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Coded representation of a collaboration priority.
 * 
 * <p>Java class for CollaborationPriorityCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationPriorityCodeType")
public class CollaborationPriorityCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
