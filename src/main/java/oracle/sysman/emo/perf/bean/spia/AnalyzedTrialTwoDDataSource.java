/*
 * Presents an SPIAReport's analyzed trials as a five-column table: name, description, count of SQL
 * statements with errors, created and last-modified, with only the error-count column typed as
 * numeric. Each row is an Object[] from the report's analyzed-trial list, read by column index.
 * Header text comes from two resource bundles in the report's locale. The two date columns are
 * turned into locale-formatted text when read.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class AnalyzedTrialTwoDDataSource extends AbstractTwoDDataSource
{
  static final int NAME_COL            = 0;
  static final int DESCRIPTION_COL     = 1;
  static final int ERROR_COL           = 2;
  static final int CREATED_COL         = 3;
  static final int LAST_MODIFIED_COL   = 4;

  // 0 = text column, 1 = numeric column
  private static int[] m_colTypes = {0, 0, 1, 0, 0};

  private SPIAReport m_report;

  public AnalyzedTrialTwoDDataSource(SPIAReport report)
  {
    super();
    m_report = report;
  }

  protected SPIAReport getSPIAReport()
  {
    return m_report;
  }

  public int getColumnCount()
  {
    return m_colTypes.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_colTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    ResourceBundle dbMsgRb   = ResourceBundle.getBundle(DBMsg.class.getName(), getSPIAReport().getLocale());
    ResourceBundle spiaMsgRb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getSPIAReport().getLocale());

    int columnCount = getColumnCount();
    String [] colNames = new String[columnCount];
    colNames[NAME_COL]          = dbMsgRb.getString("NAME");
    colNames[DESCRIPTION_COL]   = dbMsgRb.getString("DESCRIPTION");
    colNames[ERROR_COL]         = spiaMsgRb.getString("NUM_OF_SQL_W_ERROR");
    colNames[CREATED_COL]       = dbMsgRb.getString("CREATED");
    colNames[LAST_MODIFIED_COL] = dbMsgRb.getString("LAST_MODIFIED");
    return colNames;
  }

  public int getRowCount()
  {
    // A missing report or a null trial list both give zero rows, so getDataAt returns null for
    // every cell.
    if(m_report == null)
    {
      return 0;
    }

    ArrayList trials = getTrials();
    return (trials == null) ? 0 : trials.size();
  }

  protected ArrayList getTrials()
  {
    return getSPIAReport().getAnalyzedTrials();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    int rowCount = getRowCount();
    // Rows past the end give null; for example, with three trials, rowIndex 2 reads the last row
    // and rowIndex 3 returns null.
    if (rowCount > 0 && rowCount > rowIndex)
    {
      ArrayList trials = getTrials();
      Object[] trialMetaData = (Object[])trials.get(rowIndex);
      // The date cells hold Date objects and are formatted here with the report's locale;
      // overriding the two index getters below changes which columns get this treatment.
      if (columnIndex == getCreatedColIndex() || columnIndex == getLastModifiedColIndex())
      {
        return NLSUtil.getFormattedDate(m_report.getLocale(),(Date)trialMetaData[columnIndex]);
      }
      return trialMetaData[columnIndex];
    }
    return null;
  }

  protected int getCreatedColIndex()
  {
    return CREATED_COL;
  }

  protected int getLastModifiedColIndex()
  {
    return LAST_MODIFIED_COL;
  }
}
