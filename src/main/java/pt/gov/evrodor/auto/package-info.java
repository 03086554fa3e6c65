/**
 * UBL 2.1 (with the XAdES types it refers to) bound for JAXB. Types that name no namespace of
 * their own are in CommonBasicComponents-2; elements that name none take the namespace of the type
 * holding them, and all elements are qualified.
 */
@XmlSchema(namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", elementFormDefault = XmlNsForm.QUALIFIED)
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
