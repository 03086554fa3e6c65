package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps the reply of the finalize operation; the element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "finalizarSerieResponse", propOrder = {
    "finalizarSerieResp"
})
public class FinalizarSerieResponse {

    // Required in the schema only; a missing element unmarshals to a null field rather than an
    // error.
    @XmlElement(required = true)
    protected SeriesResp finalizarSerieResp;

    /**
     * Gets the value of the finalizarSerieResp property.
     * 
     * @return
     *     possible object is
     *     {@link SeriesResp }
     *     
     */
    public SeriesResp getFinalizarSerieResp() {
        return finalizarSerieResp;
    }

    /**
     * Sets the value of the finalizarSerieResp property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeriesResp }
     *     
     */
    public void setFinalizarSerieResp(SeriesResp value) {
        this.finalizarSerieResp = value;
    }

}
