package oracle.sysman.db.util.config;

import java.util.Hashtable;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page handler of the ASM configuration wizard (database/asmconf): it shows the wizard's page
 * for the target; the values the user enters on the wizard's pages are kept per target in the
 * page's bean.
 */
public class ASMController extends DBController
{
  private static final String BEAN = "asmConfigWizard";

  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, BEAN);
    if (bean == null)
    {
      bean = new Hashtable();
      setCachedObject(pageInfo, BEAN, bean);
    }
    return bean;
  }

  protected String getDefaultPage()
  {
    return "/database/asmconf/asmConfig";
  }
}
