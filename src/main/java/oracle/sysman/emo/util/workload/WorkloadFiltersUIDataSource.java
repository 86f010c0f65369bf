/*
 * Wraps a WorkloadFiltersDataSource for table display. The filter rows, id, include type and
 * editable flag all live in the data source and are reached through forwarding calls; only the
 * context path is kept here. Set the id before populate, because the query binds it as its first
 * parameter. populate and clear also return to the first visible row.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Table adapter around WorkloadFiltersDataSource: the filters of a capture or replay, editable on
 * the options page. Loading, editing and checking are forwarded to the data source.
 */
public class WorkloadFiltersUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "workloadFiltersUIDataSource";

  private WorkloadFiltersDataSource m_dataSource;
  private String m_contextPath;

  public WorkloadFiltersUIDataSource(WorkloadFiltersDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
    setIndexOfFirstVisibleRow(0);
  }

  public WorkloadFiltersUIDataSource getWorkloadFiltersUIDataSource()
  {
    return this;
  }

  public void populate(PageInfo pageInfo, String type) throws SQLException
  {
    m_dataSource.populate(pageInfo, type);
    setIndexOfFirstVisibleRow(0);
  }

  public void clear()
  {
    m_dataSource.clear();
    setIndexOfFirstVisibleRow(0);
  }

  public void setId(int id)
  {
    m_dataSource.setId(id);
  }

  public String getIncludeType()
  {
    return m_dataSource.getIncludeType();
  }

  public void setIncludeType(String includeType)
  {
    m_dataSource.setIncludeType(includeType);
  }

  public boolean isEditable()
  {
    return m_dataSource.isEditable();
  }

  public void setEditable(boolean editable)
  {
    m_dataSource.setEditable(editable);
  }

  public String getAttributeKey(int rowIndex)
  {
    return m_dataSource.getAttributeKey(rowIndex);
  }

  /**
   * The row shows the attribute's label, and its key stays hidden; callers read the key through
   * getAttributeKey.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    return columnIndex == WorkloadFiltersDataSource.COLUMN_INDEX_ATTRIBUTE_KEY;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  /**
   * Errors are put into the given table keyed by column header, so a later error for the same
   * column replaces an earlier one.
   */
  public void validate(Hashtable errors)
  {
    m_dataSource.validate(errors);
  }
}
