package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates whether the value of any variant is constrained by one or more dependents on either a particular 
 *       product variant or one of several other related variants. In the absence of this indicator, any variant of this 
 *       product family may be ordered. The indicator is set to true for all variants belonging to a product family, of 
 *       which the order of any is constrained by particular other family variants.
 * 
 * <p>Java class for VariantConstraintIndicatorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VariantConstraintIndicatorType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2&gt;IndicatorType.UnqualifiedDataTypes"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariantConstraintIndicatorType")
public class VariantConstraintIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
