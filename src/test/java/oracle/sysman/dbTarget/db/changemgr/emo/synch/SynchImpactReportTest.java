/*
 * Builds an H2 in-memory database in Oracle mode holding only the impact report table, and inserts
 * messages for two versions of one guid. From these rows it checks the maximum severity of each
 * version, and the text and icon derived from that severity.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.synch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

import org.junit.Test;

/**
 * The synchronization version's status as the lists show it: the most severe message of its
 * impact report, its text and icon; a version without messages has none.
 */
public class SynchImpactReportTest
{
  private static final String GUID = "3A4B5C6D7E8F40112233445566778899";

  @Test
  public void mostSevereMessageOfAVersion() throws Exception
  {
    // The in-memory database lives only while this connection is open, so closing it in finally
    // discards the table.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:synchir;MODE=Oracle");
    try
    {
      Statement st = conn.createStatement();
      st.execute("create table mgmt_cm_synch_impact_reports (synch_guid raw(16), "
                 + "synch_version number, message_severity number)");
      // Version 1 gets severities 2 and 6, version 2 gets severity 1; hextoraw stores the guid as
      // raw bytes.
      st.execute("insert into mgmt_cm_synch_impact_reports values (hextoraw('" + GUID + "'), 1, 2)");
      st.execute("insert into mgmt_cm_synch_impact_reports values (hextoraw('" + GUID + "'), 1, 6)");
      st.execute("insert into mgmt_cm_synch_impact_reports values (hextoraw('" + GUID + "'), 2, 1)");
      st.close();

      int max = SynchImpactReport.getMaxImpactReportSeverity(GUID, 1, conn);
      assertEquals(6, max);
      assertEquals("Error", SynchImpactReport.getTextForSeverity(max, Locale.ENGLISH));
      assertEquals("images/criticalind_status.gif", SynchImpactReport.getImageForSeverity(max));
      // Only version 2's own row counts, giving 1, so the maximum is taken per version.
      assertEquals(1, SynchImpactReport.getMaxImpactReportSeverity(GUID, 2, conn));

      // Version 3 has no rows, so the maximum comes back as 0, for which neither text nor image is
      // returned.
      int none = SynchImpactReport.getMaxImpactReportSeverity(GUID, 3, conn);
      assertEquals(0, none);
      assertNull(SynchImpactReport.getTextForSeverity(none, Locale.ENGLISH));
      assertNull(SynchImpactReport.getImageForSeverity(none));
    }
    finally
    {
      conn.close();
    }
  }
}
