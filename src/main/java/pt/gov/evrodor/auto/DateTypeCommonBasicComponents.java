package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Same XML type name as its parent but in the package's CommonBasicComponents-2 namespace, so it
 * is a distinct schema type that reuses the inherited date value and adds nothing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateType")
public class DateTypeCommonBasicComponents
    extends DateType
{


}
