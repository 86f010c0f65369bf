package oracle.sysman.dbTarget.db.masking.uibean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * A column's masking rule turned into the masking script by the engine (the sample the rule page
 * shows: MaskingRule's rule entries through TREngMaskScriptGenerator, connected to the database
 * replacement).
 */
public class MaskingScriptGenerationTest
{
  private static EMConnection target() throws Exception
  {
    return (EMConnection) ConnectionFactory.getSharedFactory().createConnection(
        "localhost:1521:orcl", "SYSTEM", "welcome1", null);
  }

  @Test
  public void fixedStringRuleMasksTheSampleValues() throws Exception
  {
    MaskingRule rule = new MaskingRule("SCOTT.EMP", "ENAME", "VARCHAR2(10)", null, 5, Locale.US);
    MaskingRuleEntry entry = new MaskingRuleEntry("FIXED_STRING", Locale.US);
    entry.setFirstInput("XXXX");
    rule.addOneEntry(entry);

    EMConnection conn = target();
    String sql = MaskingRule.getShowSampleMaskSQL(rule, 1, conn);
    assertNotNull(sql);

    // the sample runs on the target: five sample values, each masked to the fixed string
    Statement stmt = conn.createStatement();
    ResultSet rs = stmt.executeQuery(sql);
    int rows = 0;
    while (rs.next())
    {
      assertEquals("XXXX", rs.getString("NEW_VAL"));
      rows++;
    }
    rs.close();
    stmt.close();
    assertEquals(5, rows);
  }
}
