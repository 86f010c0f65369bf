/*
 * Sets up a standby redo log table for the primary database from a CreateBean instead of from an
 * existing configuration. The constructor fills the primary DBInfo from the bean and registers the
 * bean's primary session under the database name. It then wraps that single database in a new
 * ConfigInfo and ConfigBean and passes them to init. Later edits to location cells, and any OMF
 * toggle, set a flag that callers read and reset through the accessors.
 */
package oracle.sysman.db.dg.crt;

import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.StandbyRedoLogsTable;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.emSDK.svlt.PageInfo;

public class CreateStandbyRedoLogsTable

  extends StandbyRedoLogsTable {

  private Vector dblist = new Vector();
  private DBInfo pInfo;
  private DBInfo sInfo;
  private CreateBean createBean;
  
  private boolean m_namesChanged;
    CreateStandbyRedoLogsTable() {}


   CreateStandbyRedoLogsTable(CreateBean bean,
                                    DBInfo pinfo
                                    ) {
    super();
    createBean=bean;
    pInfo = pinfo;
    pInfo.setDBTargetInfo(bean.getTruePrmyInfo());
    pInfo.setEnabled("Yes");
    pInfo.setStatus("SUCCESS");
    pInfo.setState("ONLINE");
    pInfo.set10iVer(bean.getIs10i());
    pInfo.setIs102(bean.getIs102());
    pInfo.setIs110(bean.getIs11g());
    if (bean.getRACTarget() != null) {
      pInfo.setRAC(true);
    }

    ConfigBean cbean = new ConfigBean(bean.getPageInfo());
    cbean.setDGBundle(bean.getBundle());
    // reuse the primary session for the primary database
    cbean.getConnMgr().addConnection(pInfo.getName(),
                                     bean.getPrmySess());
    ConfigInfo config_info = new ConfigInfo();
    config_info.setIs102(bean.getIs102());
    config_info.setIs110(bean.getIs11g());
    config_info.setConfigBean(cbean);
    config_info.addDB(pInfo);
    cbean.setConfig(config_info);
    // init gets a ConfigBean whose configuration holds only the primary database.
    init(cbean);
  }
  
  
  /**
   * Each call returns the CreateBean's current page info, not one stored at construction.
   */
  protected PageInfo getFreshPageInfo()
  {
    return createBean.getPageInfo();
  }
  
  /**
   * Only a real change to an existing location value counts. Filling an empty cell or setting null
   * does not.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) {
    
    if ( columnIndex == LOCATION_COLUMN &&
         getDataAt(rowIndex, columnIndex) != null &&
         obj != null &&  
        !obj.equals(getDataAt(rowIndex, columnIndex))) {
      // For example, changing a location from one value to another sets the flag, but writing the
      // same value again or filling a null cell does not.
      m_namesChanged = true;
    }
    super.setDataAt(rowIndex, columnIndex, obj);             
  }

  public boolean getNamesChanged() {
    return m_namesChanged;
  }

  public void setNamesChanged(boolean val) {
    m_namesChanged = val;
  }
    
  public void setUseOMF(boolean val) {
    // Set even when val matches the current setting.
    m_namesChanged=true;
    super.setUseOMF(val);
  }
  
}
