/* Stand-in for the workload-management XML schema binding (wlmhistdata): its beans are read and written by
 * their fields, with no namespace. */
@XmlAccessorType(XmlAccessType.FIELD)
package oracle.wlm.schemas.wlmhistdata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
