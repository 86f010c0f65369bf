package oracle.sysman.emo.perf.bean.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;

import oracle.sysman.emo.perf.bean.autosta.AutoSTADetails;

import org.junit.Test;

/**
 * Rules of the SQL worksheet's bind variables (values read as their data types, rows moved) and
 * of the automatic SQL tuning report read for its details page, and the SQL problems' descriptions
 * filled with their counts.
 */
public class WorksheetAndTuningReportsTest
{
  @Test
  public void bindValuesMustReadAsTheirTypes()
  {
    BindingVariablesDS ds = new BindingVariablesDS();
    ds.setLocale(Locale.ENGLISH);
    ds.addRows(5);
    ds.setValue(0, "1,250.5");
    ds.setType(0, BindingVariablesDS.NUMBER);
    ds.setValue(1, "SMITH");
    assertNull(ds.validateData());
    ds.setValue(2, "ten");
    ds.setType(2, BindingVariablesDS.NUMBER);
    String error = ds.validateData();
    assertTrue(error, error.contains("ten") && error.contains("NUMBER") && error.contains("3"));
    // moving a row up changes the order of the binds
    ds.moveUp(1);
    assertEquals("SMITH", ds.getBindingVariables()[0][0]);
    ds.removeAllRows();
    assertNull(ds.getBindingVariables());
  }

  @Test
  public void tuningReportStatementsAreKeyedByTheirPaths()
  {
    String report = "<report><filter><object_schema>SCOTT</object_schema><object_name>EMP</object_name></filter>"
      + "<statements><statement><sql><simple_info><sql_id>7b2twsn8vgfsc</sql_id></simple_info></sql>"
      + "<advfmwk_ids><exec_date>'12/15/2026'</exec_date></advfmwk_ids></statement>"
      + "<statement><sql><simple_info><sql_id>9babjv8yq8ru3</sql_id></simple_info></sql></statement>"
      + "</statements></report>";
    AutoSTADetails details = new AutoSTADetails(new StringReader(report));
    assertEquals("2", details.getSQLCount());
    HashMap first = (HashMap) details.getDetails().get(0);
    assertEquals("7b2twsn8vgfsc", first.get("sql_simple_info_sql_id"));
    assertEquals("'12/15/2026'", first.get("advfmwk_ids_exec_date"));
    assertEquals("SCOTT", details.getFilterInfo().get("object_schema"));
    // a report that cannot be read has no statements
    assertEquals("0", new AutoSTADetails(new StringReader("<report")).getSQLCount());
  }

  @Test
  public void problemDescriptionsShowTheirCountsInItalian()
  {
    String joins = SqlProblemsUIDataSource.getFullDescription(7, 3, Locale.ITALIAN);
    assertTrue(joins, joins.contains("contiene 3 outer join"));
    String reuse = SqlProblemsUIDataSource.getFullDescription(1, 12, Locale.ITALIAN);
    assertTrue(reuse, reuse.contains("ha 12 versioni"));
  }
}
