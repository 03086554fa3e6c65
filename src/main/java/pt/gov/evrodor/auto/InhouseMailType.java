/*
 * Binds schema type InhouseMailType as a TextTypeUnqualifiedDataTypes subclass with no fields of
 * its own.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InhouseMailType")
public class InhouseMailType
    extends TextTypeUnqualifiedDataTypes
{


}
