/*
 * Maps an XML element whose only content is a boolean onto a Java object, as schema type
 * IndicatorType in the UBL UnqualifiedDataTypes-2 namespace. JAXB reads and writes the single
 * field directly, while application code uses isValue and setValue on that same field. Subclasses
 * such as ItemUpdateRequestIndicatorType and LegalStatusIndicatorType add no fields, so they carry
 * just this boolean.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Field access makes JAXB bind value itself instead of calling the getter and setter, so any logic
 * added to isValue or setValue is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndicatorType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing the subtypes here lets a JAXBContext built from this class also know each of them,
    // so they can be told apart by xsi:type; a subtype left off this list is known only if it is
    // registered some other way.
    OptionalLineItemIndicatorType.class,
    VariantConstraintIndicatorType.class,
    PowerIndicatorType.class,
    RefrigeratedIndicatorType.class,
    CompletionIndicatorType.class,
    LegalStatusIndicatorType.class,
    LivestockIndicatorType.class,
    FreeOfChargeIndicatorType.class,
    PricingUpdateRequestIndicatorType.class,
    ContainerizedIndicatorType.class,
    ChargeIndicatorType.class,
    GovernmentAgreementConstraintIndicatorType.class,
    RequiredCurriculaIndicatorType.class,
    StatusAvailableIndicatorType.class,
    BalanceBroughtForwardIndicatorType.class,
    AnimalFoodApprovedIndicatorType.class,
    IndicationIndicatorType.class,
    AnimalFoodIndicatorType.class,
    GeneralCargoIndicatorType.class,
    MarkAttentionIndicatorType.class,
    AdValoremIndicatorType.class,
    TaxEvidenceIndicatorType.class,
    TaxIncludedIndicatorType.class,
    PublishAwardIndicatorType.class,
    HumanFoodApprovedIndicatorType.class,
    ReturnableMaterialIndicatorType.class,
    CustomsImportClassifiedIndicatorType.class,
    AuctionConstraintIndicatorType.class,
    DangerousGoodsApprovedIndicatorType.class,
    BindingOnBuyerIndicatorType.class,
    RefrigerationOnIndicatorType.class,
    FrozenDocumentIndicatorType.class,
    ReturnabilityIndicatorType.class,
    SplitConsignmentIndicatorType.class,
    PartialDeliveryIndicatorType.class,
    PrizeIndicatorType.class,
    CandidateReductionConstraintIndicatorType.class,
    BulkCargoIndicatorType.class,
    OrderableIndicatorType.class,
    CopyIndicatorType.class,
    MarkCareIndicatorType.class,
    ConsolidatableIndicatorType.class,
    SoleProprietorshipIndicatorType.class,
    ItemUpdateRequestIndicatorType.class,
    PrepaidIndicatorType.class,
    ThirdPartyPayerIndicatorType.class,
    ToOrderIndicatorType.class,
    CatalogueIndicatorType.class,
    PreCarriageIndicatorType.class,
    FollowupContractIndicatorType.class,
    BasedOnConsensusIndicatorType.class,
    AcceptedIndicatorType.class,
    FullyPaidSharesIndicatorType.class,
    SpecialSecurityIndicatorType.class,
    OtherConditionsIndicatorType.class,
    UnknownPriceIndicatorType.class,
    HumanFoodIndicatorType.class,
    HazardousRiskIndicatorType.class,
    BackOrderAllowedIndicatorType.class,
    OnCarriageIndicatorType.class
})
public class IndicatorTypeUnqualifiedDataTypes {

    // The element's text content maps straight to this field, so the type has no child elements;
    // as a primitive it cannot be null and stays false until set or unmarshalled.
    @XmlValue
    protected boolean value;

    /**
     * Obtém o valor da propriedade value.
     */
    public boolean isValue() {
        return value;
    }

    /**
     * Define o valor da propriedade value.
     */
    public void setValue(boolean value) {
        this.value = value;
    }

}
