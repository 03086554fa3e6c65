package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the protected field directly, so getters and setters are bypassed during
 * marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anularSerieResponse", propOrder = {
    "anularSerieResp"
})
public class AnularSerieResponse {

    // Required means the schema demands this element; unmarshalling does not by itself reject a
    // missing one, so the getter may return null.
    @XmlElement(required = true)
    protected SeriesResp anularSerieResp;

    /**
     * Gets the value of the anularSerieResp property.
     * 
     * @return
     *     possible object is
     *     {@link SeriesResp }
     *     
     */
    public SeriesResp getAnularSerieResp() {
        return anularSerieResp;
    }

    /**
     * Sets the value of the anularSerieResp property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeriesResp }
     *     
     */
    public void setAnularSerieResp(SeriesResp value) {
        this.anularSerieResp = value;
    }

}
