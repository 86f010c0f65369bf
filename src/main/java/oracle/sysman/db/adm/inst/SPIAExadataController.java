package oracle.sysman.db.adm.inst;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.spia.SpiaParameterChange;
import oracle.sysman.emo.perf.bean.spia.SpiaSage;

/**
 * Controller for the SQL performance analyzer's Exadata simulation (the summary's sageURL,
 * LinkingUtil.getSqlReplaySageURL): a task over a tuning set whose job runs a trial with the
 * storage cells' simulation disabled, one with it enabled, and compares their interconnect bytes
 * (SpiaSage); the parameter change page's events.
 */
public class SPIAExadataController extends SPIAParameterChangeController
{
   public String getDefaultPage(PageInfo pi)
   {
      return "/database/instance/spia/exadata";
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      return "SPIAExadataBean";
   }

   public Class getBeanClass(PageInfo pi)
   {
      return SpiaSage.class;
   }

   protected String getConfirmationKey()
   {
      return "CREATE_SAGE_CONFIRM";
   }

   /** No parameter is changed: the task name and the tuning set. */
   protected String validate(PageInfo pi, SpiaParameterChange task, ResourceBundle rb)
   {
      if (task.getTaskName() == null || task.getTaskName().trim().length() == 0)
         return rb.getString("ENTER_VALID_TASK_NAME");
      if (task.getStsName() == null || task.getStsName().trim().length() == 0)
         return rb.getString("SELECT_STS_ERROR");
      return null;
   }

   protected String getPageHeader(PageInfo pi)
   {
      return NLSUtil.getBundle(SPIAMsg.class.getName(), pi.getServletRequest()).getString("SAGE_SIMULATION");
   }
}
