/*
 * Prepares a search bean by calling initialize on its search source and then on its filter
 * condition, in that order. It is declared to throw SQLException.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import java.sql.SQLException;

import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;

public class SearchSQLsInitializer
{
  public static void initialize(SearchSQLsBean searchSQLsBean, EMConnection conn)
    throws SQLException
  {
    BaseSQLSearchSource source = searchSQLsBean.getSearchSource();
    BaseSQLFilterCondition condition = searchSQLsBean.getFilterCondition();
    source.initialize();
    condition.initialize();
  }
}
