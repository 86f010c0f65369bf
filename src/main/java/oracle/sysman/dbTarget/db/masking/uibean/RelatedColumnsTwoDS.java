package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The related columns of a masking definition: the columns the user named as dependents of a
 * masked column (MaskingSQLList.s_getInfConsColumns, the definitions of the console user), each
 * with its parent. The table links to the view of its current data.
 */
public class RelatedColumnsTwoDS extends MaskingTwoDSBase
{
  private MaskingDefinition m_definition;

  public RelatedColumnsTwoDS(MaskingDefinition definition) throws SQLException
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
    m_columnIds = MaskingDescriptors.S_DEFINITION_RELATED_COLUMNS_TWODS_IDS;
    m_columnTypes = MaskingDescriptors.S_DEFINITION_RELATED_COLUMNS_TWODS_TYPES;
    m_columnNames = new String[m_columnIds.length];
    for (int i = 0; i < m_columnIds.length; i++)
      m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
    initializeSortingStatus();
    initializeColumnAlignment();
  }

  @Override
  protected void initializeRows() throws SQLException
  {
    int n = m_columnIds.length;
    int[] types = new int[n];
    for (int i = 0; i < n; i++)
      types[i] = Types.VARCHAR;
    initializeComparator(types);
    m_rows = new ArrayList();

    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_definition.getRequestObject(), m_definition.getContextObject());
      stmt = repConn.prepareStatement(MaskingSQLList.s_getInfConsColumns);
      stmt.setString(1, m_definition.getSSGuid());
      stmt.setString(2, LoginUtil.getUserName(m_definition.getRequestObject()));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getString(i + 1);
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
    String id = m_columnIds[columnIndex];
    if ("TABLE_NAME".equals(id) || "PARENT_TABLE".equals(id))
    {
      String owner = (String) getDataAt(rowIndex, getColumnIdx("TABLE_NAME".equals(id) ? "OWNER" : "PARENT_OWNER"));
      return MaskingLinkUtils.getViewTableDataURL(m_definition.getContextObject(), m_definition.getTarget(),
                                                  "oracle_database", owner,
                                                  (String) getDataAt(rowIndex, columnIndex),
                                                  m_definition.getSSGuid());
    }
    return null;
  }
}
