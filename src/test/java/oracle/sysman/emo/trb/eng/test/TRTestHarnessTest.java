package oracle.sysman.emo.trb.eng.test;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The reorganization test harness run as its command line runs it (spec, user, password, connect
 * string, results directory): the script it logs moves each table of the spec to its tablespace,
 * or keeps it in its own (the dictionary's), and rebuilds the tables' indexes.
 */
public class TRTestHarnessTest
{
  @Test
  public void logsTheScriptOfTheSpecsMoves() throws Exception
  {
    // an engine object another test left behind drops the session table MGMT$REORG_OBJECTS when it
    // is finalized (the server refuses that while this run uses it, ORA-14452; the replacement not)
    System.gc();
    System.runFinalization();
    File dir = Files.createTempDirectory("trharness").toFile();
    File spec = new File(dir, "move.tst");
    FileWriter w = new FileWriter(spec);
    w.write("DEFINE REORG \"move\"\nBEGIN OPTIONS\nPARALLEL DEGREE 2\nEND OPTIONS\nBEGIN OBJECTS\n"
            + "TABLE \"SCOTT\".\"EMP\" TABLESPACE \"SYSAUX\"\nTABLE \"SCOTT\".\"DEPT\"\nEND OBJECTS\nEND REORG \"move\"\n");
    w.close();
    TRTestHarness.main(new String[] { spec.getPath(), "SYSTEM", "welcome1", "localhost:1521:orcl", dir.getPath() });
    String log = new String(Files.readAllBytes(new File(dir, "move.log").toPath()), "UTF-8");
    assertTrue(log, log.contains(":ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"SYSAUX\" PARALLEL 2\n"));
    assertTrue(log, log.contains(":ALTER TABLE \"SCOTT\".\"DEPT\" MOVE TABLESPACE \"USERS\" PARALLEL 2\n"));
    assertTrue(log, log.contains(":ALTER INDEX \"SCOTT\".\"PK_EMP\" REBUILD TABLESPACE \"USERS\" PARALLEL 2\n"));
  }
}
