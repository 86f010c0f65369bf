package oracle.sysman.db.common.ui.sch.util;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.rsc.page.seg.sch.scheduleMsg;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 *  Utility class for NLS purposes. It is used to access properties defined in the resource bundle scheduleMsg
 */
public class ScheduleResourceUtil extends PAUtil
{
   /**
    * Get the String with the key id from the resource bundle in the proper locality
    * @param request servlet request from the browser
    * @param resourceID String with the key id
    * @return String with the key id from the resource bundle
    */
   public static String getScheduleResourceString(HttpServletRequest request, String resourceID)
   {
      // Lookup goes through the inherited PAUtil helper with scheduleMsg as the bundle class, so
      // resourceID must be a key defined in scheduleMsg.
      return getResourceString(request, scheduleMsg.class, resourceID);
   }


}
