package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.SQLException;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;

/**
 * The masking jobs run for a masking definition, newest first (MaskingSQLList.s_getMaskingJobs):
 * job name, status, end, elapsed seconds, and the execution id and time zone the page keeps
 * hidden. The job name links to the job execution's page.
 */
public class MaskingJobsTwoDS extends MaskingDefinitionTwoDS
{
  public MaskingJobsTwoDS(MaskingDefinition definition) throws SQLException
  {
    super(definition);
  }

  @Override
  protected String[] getTableColumnIds()
  {
    return MaskingDescriptors.S_DEFINITION_JOBS_TWODS_IDS;
  }

  @Override
  protected int[] getTableColumnTypes()
  {
    return MaskingDescriptors.S_DEFINITION_JOBS_TWODS_TYPES;
  }

  @Override
  protected void initializeRows() throws SQLException
  {
    readRows(MaskingSQLList.s_getMaskingJobs, new String[] { m_definition.getSSGuid() }, true);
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
