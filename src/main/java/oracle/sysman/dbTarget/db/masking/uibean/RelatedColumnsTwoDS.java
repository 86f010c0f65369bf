package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.SQLException;

import oracle.sysman.emSDK.sec.auth.LoginUtil;

/**
 * The related columns of a masking definition: the columns the user named as dependents of a
 * masked column (MaskingSQLList.s_getInfConsColumns, the definitions of the console user), each
 * with its parent. The table links to the view of its current data.
 */
public class RelatedColumnsTwoDS extends MaskingDefinitionTwoDS
{
  public RelatedColumnsTwoDS(MaskingDefinition definition) throws SQLException
  {
    super(definition);
  }

  @Override
  protected String[] getTableColumnIds()
  {
    return MaskingDescriptors.S_DEFINITION_RELATED_COLUMNS_TWODS_IDS;
  }

  @Override
  protected int[] getTableColumnTypes()
  {
    return MaskingDescriptors.S_DEFINITION_RELATED_COLUMNS_TWODS_TYPES;
  }

  @Override
  protected void initializeRows() throws SQLException
  {
    readRows(MaskingSQLList.s_getInfConsColumns,
             new String[] { m_definition.getSSGuid(), LoginUtil.getUserName(m_definition.getRequestObject()) }, false);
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
