package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The masking jobs run for a masking definition, newest first (MaskingSQLList.s_getMaskingJobs):
 * job name, status, end, elapsed seconds, and the execution id and time zone the page keeps
 * hidden. The job name links to the job execution's page.
 */
public class MaskingJobsTwoDS extends MaskingTwoDSBase
{
  private MaskingDefinition m_definition;

  public MaskingJobsTwoDS(MaskingDefinition definition) throws SQLException
  {
    m_definition = definition;
    setLocale(definition.getLocale());
    initializeEmptyTable(definition.getLocale());
    initializeRows();
  }

  @Override
  protected void initializeEmptyTable(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);
    m_columnIds = MaskingDescriptors.S_DEFINITION_JOBS_TWODS_IDS;
    m_columnTypes = MaskingDescriptors.S_DEFINITION_JOBS_TWODS_TYPES;
    m_columnNames = new String[m_columnIds.length];
    for (int i = 0; i < m_columnIds.length; i++)
      m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
    initializeSortingStatus();
    initializeColumnAlignment();
  }

  @Override
  protected void initializeRows() throws SQLException
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_definition.getRequestObject(), m_definition.getContextObject());
      stmt = repConn.prepareStatement(MaskingSQLList.s_getMaskingJobs);
      stmt.setString(1, m_definition.getSSGuid());
      rs = stmt.executeQuery();

      ResultSetMetaData md = rs.getMetaData();
      int c = md.getColumnCount();
      int[] t = new int[c];
      for (int i = 0; i < c; i++)
        t[i] = md.getColumnType(i + 1);
      initializeComparator(t);

      m_rows = new ArrayList();
      while (rs.next())
      {
        Object[] row = new Object[c];
        for (int i = 0; i < c; i++)
          row[i] = (t[i] == Types.DATE || t[i] == Types.TIMESTAMP) ? (Object) rs.getTimestamp(i + 1)
                                                                    : rs.getString(i + 1);
        m_rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rs);
    }
  }

  @Override
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
      return null;
    if ("JOB_NAME".equals(m_columnIds[columnIndex]))
      return CMLinkUtils.getCMJobNameURL(m_definition.getContextObject(),
                                         (String) getDataAt(rowIndex, getColumnIdx("execId")),
                                         (String) getDataAt(rowIndex, columnIndex));
    return null;
  }
}
