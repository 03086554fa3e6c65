package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Free-form text applying to some document element or business process.
 * 
 * <p>Java class for CommentType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommentType")
public class CommentType
    extends TextTypeUnqualifiedDataTypes
{


}
