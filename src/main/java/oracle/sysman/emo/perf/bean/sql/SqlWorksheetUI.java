package oracle.sysman.emo.perf.bean.sql;

/**
 * The SQL worksheet page: the SQL details page of the statement the user runs (SqlWorksheet), with
 * its bind variables and results tables.
 */
public class SqlWorksheetUI extends SQLDetailUI
{
  public SqlWorksheetUI()
  {
  }

  protected SQLDetail createSQLDetail()
  {
    return new SqlWorksheet();
  }

  public BindingVariablesDS getBindingVariablesDS()
  {
    return ((SqlWorksheet) m_sqlDetail).getBindingVariablesDS();
  }

  public SqlWorksheetResultDS getResultDS()
  {
    return ((SqlWorksheet) m_sqlDetail).getResultDS();
  }

  /** Forgets the worksheet's statement and results. */
  public void resetAllStates()
  {
    m_sqlDetail.resetAllStates();
  }
}
