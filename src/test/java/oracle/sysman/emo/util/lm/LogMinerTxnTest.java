package oracle.sysman.emo.util.lm;

import static org.junit.Assert.assertEquals;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * A mined transaction's summary (its tables with their updates, inserts, deletes and other
 * records), which the flashback transaction pages also read to hide transactions, and its type.
 */
public class LogMinerTxnTest
{
  private static final ResourceBundle RB = new ListResourceBundle()
  {
    protected Object[][] getContents()
    {
      return new Object[][] { { "U_FORMAT", "u" }, { "I_FORMAT", "i" }, { "D_FORMAT", "d" }, { "O_FORMAT", "o" } };
    }
  };

  @Test
  public void summaryCountsTheRecordsOfEachTable()
  {
    LogMinerTxn txn = new LogMinerTxn("0A001B00");
    txn.addOperation(new LogMinerRec(txn, "10", "INSERT", "SCOTT", "EMP", "insert ...", null));
    txn.addOperation(new LogMinerRec(txn, "11", "UPDATE", "SCOTT", "EMP", "update ...", null));
    txn.addOperation(new LogMinerRec(txn, "12", "INSERT", "SCOTT", "EMP", "insert ...", null));
    txn.addOperation(new LogMinerRec(txn, "13", "DELETE", "HR", "JOBS", "delete ...", null));
    assertEquals("SCOTT.EMP (1u 2i), HR.JOBS (1d)", txn.getTxnSummary(RB));
    assertEquals("DML", txn.getType());

    txn.addOperation(new LogMinerRec(txn, "14", "DDL", "HR", "JOBS", "alter table ...", null));
    assertEquals("DDL", txn.getType());
    assertEquals(5, txn.getNumRecs());
  }
}
