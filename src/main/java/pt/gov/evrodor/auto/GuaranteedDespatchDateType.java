/*
 * Maps schema type GuaranteedDespatchDateType onto DateType, adding no members, so its XML content
 * and attributes are the parent's.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuaranteedDespatchDateType")
public class GuaranteedDespatchDateType
    extends DateType
{


}
