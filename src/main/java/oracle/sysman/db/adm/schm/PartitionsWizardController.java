package oracle.sysman.db.adm.schm;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The partitions pages of a table being created: the partitioning wizard (method, columns,
 * partition and subpartition specification, tablespaces) and the partitions page that shows what
 * the wizard made. The partitions are the new table's own; the pages use the partitions pages'
 * beans.
 */
public class PartitionsWizardController extends DataPartitionsController
{
  public static final String WIZ_FIRST_PAGE = "/database/schema/partitions/wizMethod";

  public PartitionsWizardController(DBController mainController)
  {
    super(mainController);
  }

  /** The wizard's pages are all this controller's; the first one names them. */
  public String getPageName()
  {
    return WIZ_FIRST_PAGE;
  }

  /** The partitions page of the new table: the table shows the partitions made so far. */
  public void showMainPageSetup(PageInfo pageInfo)
  {
    setRequestAttributes(pageInfo);
    initDataPartSPartitionBean(pageInfo);
  }

  public String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (pageName != null && pageName.startsWith("/database/schema/partitions/wiz"))
      return "oemdba_consens_table_partitions_wizard_page";
    return super.getHelpTopic(pageInfo);
  }
}
