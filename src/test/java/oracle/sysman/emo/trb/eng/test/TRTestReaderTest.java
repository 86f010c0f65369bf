/*
 * Builds a reorganization with options, a session parameter and two objects, writes its spec,
 * reads that text back through TRTestReader and writes the result again; equal texts mean the
 * reader kept every value. A second test feeds in a spec with an unknown option and expects the
 * reader's error naming that line. Each test opens its own connection as SYSTEM through the shared
 * connection factory.
 */
package oracle.sysman.emo.trb.eng.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngObjectReorg;
import oracle.sysman.emo.trb.eng.TREngSessionParameter;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * The regression harness reads back the reorganization spec the engine writes: options, session
 * parameters and objects come out as they went in; a spec with an unknown option is refused with
 * its line.
 */
public class TRTestReaderTest
{
  private static TRDBAccess target() throws Exception
  {
    return new TRDBAccess((EMConnection) ConnectionFactory.getSharedFactory().createConnection(
        "localhost:1521:orcl", "SYSTEM", "welcome1", null));
  }

  /**
   * Writes the spec under the name T1 into memory. The flush is needed because the writer buffers,
   * and without it the bytes might not reach the stream before they are decoded.
   */
  private static String spec(TREngTurboReorg tr) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    OutputStreamWriter w = new OutputStreamWriter(out, "UTF-8");
    tr.writeReorgSpec("T1", w);
    w.flush();
    return out.toString("UTF-8");
  }

  @Test
  public void specWrittenByTheEngineReadsBackTheSame() throws Exception
  {
    TRDBAccess dba = target();
    // Options set here (scratch tablespace, parallel degree 4, commit interval 500, statistics
    // sample 20) must all reappear in the spec read back.
    TREngObjectReorg tr = new TREngObjectReorg(dba, Locale.US, null, "SYSTEM", null, null, null);
    tr.setScratchTablespace("TEMP_TS");
    tr.setParallelExecution(true);
    tr.setParallelDegree(4);
    tr.setCommitInterval(500);
    tr.setRegenerateCBOStats(true);
    tr.setCBOStatsSampleSize(20);
    Vector params = new Vector();
    params.add(new TREngSessionParameter("NLS_SORT", TREngSessionParameter.STRING, "BINARY"));
    tr.setSessionParameters(params);
    Vector objects = new Vector();
    TREngObject emp = new TREngObject(TREngTurboReorg.TR_TYPE_TABLE, "SCOTT", "EMP");
    TREngStorage sto = new TREngStorage();
    sto.setTablespace("USERS");
    emp.setStorage(sto);
    objects.add(emp);
    objects.add(new TREngObject(TREngTurboReorg.TR_TYPE_INDEX, "SCOTT", "PK_EMP"));
    tr.setReorgObjects(objects);

    String written = spec(tr);
    TREngTurboReorg read = new TRTestReader(null, new StringReader(written), dba).readTest();
    // Comparing the two written texts checks every option, parameter and storage clause at once,
    // instead of each getter in turn.
    assertEquals(written, spec(read));
  }

  @Test
  public void unknownOptionIsRefusedWithItsLine() throws Exception
  {
    String test = "DEFINE REORG \"T2\"\n  BEGIN OPTIONS\n    FASTER\n  END OPTIONS\nEND REORG \"T2\"\n";
    try
    {
      new TRTestReader(null, new StringReader(test), target()).readTest();
      fail("an unknown option was read");
    }
    catch (CMUtilClientInputException e)
    {
      assertEquals("line 3: unknown option FASTER", e.getMessage());
    }
  }
}
