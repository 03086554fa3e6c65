/*
 * Binds schema type InstructionNoteType as a TextTypeUnqualifiedDataTypes subclass that adds
 * nothing to the inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstructionNoteType")
public class InstructionNoteType
    extends TextTypeUnqualifiedDataTypes
{


}
