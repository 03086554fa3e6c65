/*
 * Maps schema type HazardousCategoryCodeType onto CodeTypeUnqualifiedDataTypes, adding no members,
 * so its XML content is the parent's.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HazardousCategoryCodeType")
public class HazardousCategoryCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
