package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Start datetime reference time of the  forecast data
 * 
 * <p>Java class for ComparisonForecastIssueTimeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonForecastIssueTimeType")
public class ComparisonForecastIssueTimeType
    extends TimeType
{


}
