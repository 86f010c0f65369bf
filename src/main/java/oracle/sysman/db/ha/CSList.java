package oracle.sysman.db.ha;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ha.HABean;
import oracle.sysman.has.HASListTable;

/**
 * The cluster services table of the high availability console: name, running instances, average
 * response time and status of each service of the console's bean (its rows' properties of those
 * names).
 */
public class CSList extends HASListTable
{
  private static final String[] PROPERTIES = { "name", "runningInsts", "avgResp", "status" };
  private PageInfo m_pageInfo;

  public CSList(HABean bean, ResourceBundle haBundle)
  {
    super(new String[] { haBundle.getString("NAME"), haBundle.getString("SVC_RUNNING_INSTS"),
                         haBundle.getString("SVC_AVG_RESP"), haBundle.getString("SVC_SUMMARY") },
          bean.getCSBean() == null ? null : bean.getCSBean().getCsTableInfo());
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  protected String getValue(Object row, int columnIndex)
  {
    try
    {
      for (PropertyDescriptor p : Introspector.getBeanInfo(row.getClass()).getPropertyDescriptors())
        if (p.getName().equals(PROPERTIES[columnIndex]) && p.getReadMethod() != null)
          return String.valueOf(p.getReadMethod().invoke(row));
    }
    catch (Exception e)
    {
      // no such value
    }
    return "";
  }
}
