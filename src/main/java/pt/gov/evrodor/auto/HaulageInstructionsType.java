/*
 * Maps schema type HaulageInstructionsType onto TextTypeUnqualifiedDataTypes, adding no members,
 * so its XML content is the parent's.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HaulageInstructionsType")
public class HaulageInstructionsType
    extends TextTypeUnqualifiedDataTypes
{


}
