package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Textual appellation by which a person, place, or concept is known or referred to.
 * 
 * <p>Java class for NameType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NameType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="TextType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    // JAXB only knows these subclasses through this list, so a field typed as this class can only
    // hold one of them when the subclass appears here. NameTypeCommonBasicComponents shares the
    // local name NameType, but its namespace differs, so both bindings coexist. Every new name
    // type that extends this class must be added to the list.
    ServiceNameType.class,
    HolderNameType.class,
    VesselNameType.class,
    FirstNameType.class,
    ModelNameType.class,
    FamilyNameType.class,
    RetailEventNameType.class,
    AdditionalStreetNameType.class,
    CategoryNameType.class,
    TechnicalNameType.class,
    NameTypeCommonBasicComponents.class,
    BuildingNameType.class,
    RegistrationNameType.class,
    StreetNameType.class,
    BrandNameType.class,
    CitySubdivisionNameType.class,
    BlockNameType.class,
    RoamingPartnerNameType.class,
    CityNameType.class,
    OtherNameType.class,
    FileNameType.class,
    MiddleNameType.class,
    AliasNameType.class
})
public class NameType
    extends TextType
{


}
