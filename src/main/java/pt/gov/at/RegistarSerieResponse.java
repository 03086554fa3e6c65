package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps the reply of the register operation; field access binds the protected field directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registarSerieResponse", propOrder = {
    "registarSerieResp"
})
public class RegistarSerieResponse {

    // Required in the schema only; a missing element leaves this field null after unmarshalling.
    @XmlElement(required = true)
    protected SeriesResp registarSerieResp;

    /**
     * Gets the value of the registarSerieResp property.
     * 
     * @return
     *     possible object is
     *     {@link SeriesResp }
     *     
     */
    public SeriesResp getRegistarSerieResp() {
        return registarSerieResp;
    }

    /**
     * Sets the value of the registarSerieResp property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeriesResp }
     *     
     */
    public void setRegistarSerieResp(SeriesResp value) {
        this.registarSerieResp = value;
    }

}
