package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SequenceNumberIDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceNumberIDType")
public class SequenceNumberIDType
    extends IdentifierTypeUnqualifiedDataTypes
{
}
