package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         An unsigned list of Cert identifiers composed by an ordered list of
 * 				Cert elements. Each Cert element identifies a certificate.
 *
 *
 * <p>Java class for CertIDListType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CertIDListType">
 *   &lt;sequence>
 *     &lt;element name="Cert" type="{http://uri.etsi.org/01903/v1.3.2#}CertIDType" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertIDListType", namespace = "http://uri.etsi.org/01903/v1.3.2#", propOrder = {
    "cert"
})
public class CertIDListType {

    // The schema requires at least one Cert, and the order of Cert elements is significant. An
    // empty list marshals no Cert elements at all, so callers must add one or more entries.
    @XmlElement(name = "Cert", required = true)
    protected List<CertIDType> cert;

    /**
     * Gets the value of the cert property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cert property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCert().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CertIDType }
     *
     *
     */
    public List<CertIDType> getCert() {
        // The list is created lazily, so this getter never returns null, even when no Cert element
        // was read.
        if (cert == null) {
            cert = new ArrayList<CertIDType>();
        }
        // The live list is returned, so adding, removing or reordering entries changes the
        // marshalled output.
        return this.cert;
    }

}
