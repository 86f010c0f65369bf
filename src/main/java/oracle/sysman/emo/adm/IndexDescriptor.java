/*
 * Turns cells of an index listing into link URLs. A cell in the table-name column links to the
 * view page for the object named by that row's table owner, name and type columns, with a cancel
 * link back to the object search page. A name cell gets no link when the column after the name
 * reads LOB. Every other cell uses the parent descriptor's URL. Column positions come from the
 * constructor.
 */
package oracle.sysman.emo.adm;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class IndexDescriptor extends DBObjectDescriptor
{
  private static Category s_log = Category.getInstance("Console.DB");

  //tableOwnerIndex is index of columns that has value for table owner, etc
  private int m_tableOwnerIndex = -1;
  private int m_tableNameIndex = -1;

  /**
   * Holds the column with the table's type; that value becomes the otype link parameter and also
   * picks the descriptor whose page the link opens.
   */
  private int m_tableTypeIndex = -1;
  public IndexDescriptor(String id,
                         String titled,
                         int actionLabelID,
                         String roleScopeID,
                         String pageURL,
                         String[] idList,
                         DBObjectCommandHandler commHandler,
                         DBObjectsMCWInfo mcwInfo,
                         int objectNameColumnIndex,
                         int schemaColumnIndex,
                         int tableOwnerIndex,
                         int tableNameIndex,
                         int tableTypeIndex)
  {
    super(id, titled, actionLabelID, roleScopeID, pageURL, idList, commHandler, mcwInfo, objectNameColumnIndex, schemaColumnIndex);
    m_tableOwnerIndex = tableOwnerIndex;
    m_tableNameIndex = tableNameIndex;
    m_tableTypeIndex = tableTypeIndex;
  }

  public String getUrlAt(int row, int col, DBObjectsTwoDUIDataSource dataSource)
  {
    HttpServletRequest request = ((DBObjectsDataSource)dataSource.getTwoDDataSource()).getPageInfo().getServletRequest();
    if(col == m_tableNameIndex)
    {
      HashMap props = new HashMap();
      // Owner, name and type are all read from the same row, so the link describes one object.
      String sname = (String) dataSource.getDataAt(row, m_tableOwnerIndex);
      String oname = (String) dataSource.getDataAt(row, col);
      String otype = (String) dataSource.getDataAt(row, m_tableTypeIndex);
      props.put("sname", sname);
      props.put("oname", oname);
      props.put("otype", otype);
      props.put("event", "view");

      String cancelUrl = null;
      // The cancel link goes back to the search page with event=redisplay, under the em2go path
      // for em2go requests, and carries along the request's target, type, objectType and otype
      // parameters.
      if(EMServletUtil.isEm2goApp(((DBObjectsDataSource)dataSource.getTwoDDataSource()).getPageInfo().getServletRequest()))
      {
        cancelUrl = request.getContextPath() + "/console/database/em2go/databaseObjectsSearch?event=redisplay";
        cancelUrl = ParamUtil.appendParams(cancelUrl, "target,type,objectType,otype",request);
      }
      else
      {
        cancelUrl = request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay";
        cancelUrl = ParamUtil.appendParams(cancelUrl, "target,type,objectType,otype",request);
      }
      props.put("cancelURL", cancelUrl);
      
      // When no descriptor is registered for the type, the cell gets no link.
      DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);

      if (desc != null)
      {
        return URLUtil.getURL(DBObjectDescriptors.getDescriptor(otype).getUrl(), props);
      }
      else
      {
        return null;
      }
    }
    else if(((String) dataSource.getDataAt(row, getNameColumnIndex() + 1)).equalsIgnoreCase("LOB") && (col == getNameColumnIndex()))
    {
      // A name cell whose next column reads LOB, ignoring case, gets no link; other cells fall
      // through to the parent.
      return null;
    }
    else
    {
      return super.getUrlAt(row, col, dataSource);
    }
  }
}
