/*
 * Maps binary content to one XML element with mimeCode and filename attributes. JAXB writes the
 * byte array as base64 text, and the three setters are the only way to fill it.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Core component binary object: base64 content with its MIME code and file name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryObjectType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    BinaryObjectTypeUnqualifiedDataTypes.class,
    GraphicType.class,
    VideoType.class
})
public class BinaryObjectType {

    // The setter stores the array as given, not copied, so changing the array before marshalling
    // changes the output.
    @XmlValue
    protected byte[] value;
    @XmlAttribute(name = "mimeCode")
    protected String mimeCode;
    @XmlAttribute(name = "filename")
    protected String filename;

    public void setValue(byte[] value) {
        this.value = value;
    }

    public void setMimeCode(String value) {
        this.mimeCode = value;
    }

    public void setFilename(String value) {
        this.filename = value;
    }
}
