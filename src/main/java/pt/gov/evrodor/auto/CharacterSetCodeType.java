package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *         Specifies the specific character set used.
 *  For example, ISO 8859-1 Latin Alphabet 1.
 *  Alternatively, it provides identification of a multi-byte
 *  character set if local needs so require.
 *
 *
 * <p>Java class for CharacterSetCodeType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CharacterSetCodeType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2>CodeType">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CharacterSetCodeType")
public class CharacterSetCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
