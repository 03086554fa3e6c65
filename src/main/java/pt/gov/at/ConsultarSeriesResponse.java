package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for consultarSeriesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarSeriesResponse", propOrder = {
    "consultarSeriesResp"
})
public class ConsultarSeriesResponse {

    // Required in the schema only; a response lacking this element still unmarshals and leaves the
    // field null.
    @XmlElement(required = true)
    protected ConsultSeriesResp consultarSeriesResp;

    /**
     * Gets the value of the consultarSeriesResp property.
     * 
     * @return
     *     possible object is
     *     {@link ConsultSeriesResp }
     *     
     */
    public ConsultSeriesResp getConsultarSeriesResp() {
        // Returns null when the reply carried no consultarSeriesResp element.
        return consultarSeriesResp;
    }

    /**
     * Sets the value of the consultarSeriesResp property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsultSeriesResp }
     *     
     */
    public void setConsultarSeriesResp(ConsultSeriesResp value) {
        this.consultarSeriesResp = value;
    }

}
