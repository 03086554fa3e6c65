/*
 * Binds schema type InhalationToxicityZoneCodeType as a CodeTypeUnqualifiedDataTypes subclass that
 * adds no fields and keeps all inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InhalationToxicityZoneCodeType")
public class InhalationToxicityZoneCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
