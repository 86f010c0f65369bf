/*
 * Groups one worksheet's state in public mutable fields with no logic: SQL text and selection
 * range, statement and wrapped result set, duration, row counts, fetched rows and data sources.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.ArrayList;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emo.perf.bean.sql.util.ResultSetWrapper;

public class SqlWorksheetAttributes 
{
	public String m_sqlText = "";
	public String m_selectedSqlText = "";
	public int m_selectionStart = 0; 
	public int m_selectionEnd = 0;
	/**
	 * Object fields from here down start as null until assigned, so any reader must check them
	 * before use.
	 */
	public OraclePreparedStatement m_stmt = null;
	public ResultSetWrapper m_rs = null;
	public long m_queryDuration = 0;
	public int m_totalRowCount = 0;
	public int m_dataStartIndex = 0;
	public ArrayList m_data = null;
	public SqlWorksheetResultDS m_ds = null;
	public BindingVariablesDS m_bindingVariablesDS = null;
	public int m_bindingVariablesCountInSQL = 0;

    public SqlWorksheetAttributes()
    {
    }


}
