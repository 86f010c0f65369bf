package oracle.sysman.db.ha;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ha.DGTableItem;
import oracle.sysman.emo.ha.HABean;
import oracle.sysman.has.HASListTable;

/**
 * The Data Guard table of the high availability console: database, host, role, status, apply
 * and transport lag of the primary and each standby database of the console's bean.
 */
public class DGList extends HASListTable
{
  private PageInfo m_pageInfo;

  public DGList(HABean bean, ResourceBundle haBundle)
  {
    super(new String[] { haBundle.getString("DATABASE"), haBundle.getString("HOST"), haBundle.getString("ROLE"),
                         haBundle.getString("DATA_GUARD_STATUS"), haBundle.getString("APPLY_LAG"),
                         haBundle.getString("TRANSPORT_LAG") },
          bean.getDGBean() == null ? null : bean.getDGBean().getDgAllList());
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  protected String getValue(Object row, int columnIndex)
  {
    DGTableItem i = (DGTableItem)row;
    switch (columnIndex)
    {
      case 0: return i.getName();
      case 1: return i.getHost();
      case 2: return i.getRole();
      case 3: return i.getStatus();
      case 4: return i.getApplyLag();
      default: return i.getTransLag();
    }
  }

  /** The link of the database column: the standby database's page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return (columnIndex == 0) ? ((DGTableItem)m_rows.elementAt(rowIndex)).getDgTgtUrl() : null;
  }
}
