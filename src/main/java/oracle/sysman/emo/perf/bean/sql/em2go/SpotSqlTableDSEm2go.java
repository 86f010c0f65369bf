/*
 * Top-SQL table data source for Em2go pages. It turns the first column into SQL-details links
 * passed through Em2goUtil, and it hands out one cached UI data source that routes link lookups
 * back to this class.
 */
package oracle.sysman.emo.perf.bean.sql.em2go;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.SpotSqlTableDS;
import oracle.sysman.emo.perf.bean.sql.SpotSqlTableUIDS;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SpotSqlTableDSEm2go extends SpotSqlTableDS {
    /**
     * Constructor for top sqls
      */
    public SpotSqlTableDSEm2go(DBMonitoringObject parentBean) {
        super(parentBean);
     }

    public void setConnection(EMConnection conn){
        super.setConnection(conn);
    }

    protected String getUrlAt(int rowIndex, int columnIndex)
    {
        String value = null;
        SpotSqlItem sItem=null;

        // Only column 0 links; the row is taken from m_tableData by index. A null or "0" sqlId
        // yields no details URL, and every result, null included, still goes through
        // Em2goUtil.getEm2goPathForLink.
        if(columnIndex==0){
            sItem=(SpotSqlItem)m_tableData.get(rowIndex);
            String sqlId=sItem.m_sqlId;
            if(sqlId!=null&&!"0".equals(sqlId)){
                // The plan hash is passed as a string; the seven trailing arguments are all null.
                value=
                        LinkingUtil.getSQLDetailsURL10g(m_parentBean.getContextPath(),
                                                        m_parentBean.getTargetName(),
                                                        m_parentBean.getTargetType(),
                                                        sqlId, String.valueOf(sItem.m_sqlPlanHash),
                                               null,null,null,null,null,null,null);
            }
         }
        // Construct the EM2GO URL for the link.
        return Em2goUtil.getEm2goPathForLink(value);
    }

    public SpotSqlTableUIDS getSpotSqlTableUIDS(){
        // Created on first call and reused afterwards, so every caller shares one UI data source
        // bound to this table.
        if(m_uiDataSource==null){
            m_uiDataSource=new SpotSqlTableUIDSEm2go(this);
        }
        return m_uiDataSource;
    }

    private static final Category s_log = Category.getInstance("em.db.perf.sql.em2go");
}
