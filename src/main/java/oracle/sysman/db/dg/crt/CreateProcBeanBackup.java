package oracle.sysman.db.dg.crt;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The background process of a backup-only run of the creation wizard: it prepares and submits
 * the primary's backup job.
 */
public class CreateProcBeanBackup extends CreateProcBean
{
  public CreateProcBeanBackup(ResourceBundle bundle, PageInfo pageInfo, CreateConfigBean addBean)
  {
    super(bundle, pageInfo, addBean);
  }

  public String getDescription()
  {
    return m_DGBundle.getString("CREATE_PROC_DESC_BU_ONLY");
  }

  protected String[] initSteps()
  {
    return new String[] { m_DGBundle.getString("CREATE_PROC_STEP1_BU_ONLY"),
                          m_DGBundle.getString("CREATE_PROC_STEP2_BU_ONLY") };
  }
}
