package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * A breakdown table of an ADDM finding's activity (by session, service, SQL, PL/SQL, module,
 * action or client): the ASH columns it groups the finding period's samples by, the row made of
 * one group, and the rows with the period's sample count.
 */
public interface IBreakdownTable
{
  /** ASH columns the samples are grouped by, after their count. */
  public String getAshColumns();

  /** A row of one group: the count, then the ASH columns. */
  public AshData createRow(ResultSet result) throws SQLException;

  public void setData(AshData[] ashData, int sampleCount);
}
