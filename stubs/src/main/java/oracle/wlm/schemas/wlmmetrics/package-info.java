/* Stand-in for the workload-management XML schema binding (wlmmetrics): its beans are read and written by
 * their fields, with no namespace. */
@XmlAccessorType(XmlAccessType.FIELD)
package oracle.wlm.schemas.wlmmetrics;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
