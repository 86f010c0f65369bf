package oracle.sysman.db.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emo.util.data.LoadBean;

import org.junit.Test;

/**
 * Rules the transport and load wizards rest on: the datafile table's rows and their pages of ten,
 * the load options' checks (an option in error while the advanced options are hidden shows
 * them), and the transport wizard's messages filled with the tablespaces they name.
 */
public class TransportLoadRulesTest
{
  @Test
  public void datafileRowsAreAddedAndRemovedByPage()
  {
    AddDatafileTableDS table = new GenerateTTSBean().getAddDatafileTableDS();
    table.setDataSourceType(AddDatafileTableDS.ADD_DATAFILE_TABLE);
    for (int i = 0; i < 11; i++)
      table.addEmptyRow();
    assertEquals(11, table.getRowCount());
    // the eleventh row opens the second page and is selected there
    assertEquals(0, table.getSelectedIndex());
    assertFalse(table.isReadOnly(0, 0));
    assertTrue(table.isReadOnly(0, 1));

    table.setDataAt(10, 0, "/u01/oradata/users02.dbf");
    table.removeRow(0, 10);
    assertEquals(10, table.getRowCount());
    assertEquals(null, table.getDataAt(10, 0));
  }

  @Test
  public void loadOptionsInErrorShowTheAdvancedOptions()
  {
    LoadBean bean = new LoadBean();
    bean.setRows("0");
    bean.setReadSize("abc");
    Hashtable errors = new Hashtable();
    bean.validateOptionsPage(errors);
    assertEquals("INVALID_LOAD_ROWS_ERR", errors.get("ROWS_PER_COMMIT"));
    assertEquals("INVALID_LOAD_READSIZE_ERR", errors.get("MAX_SIZE_READ_BUFFER"));
    assertTrue(bean.getErrorInAdvancedOptions());

    bean = new LoadBean();
    errors = new Hashtable();
    bean.validateOptionsPage(errors);
    assertTrue(errors.toString(), errors.isEmpty());
    assertFalse(bean.getErrorInAdvancedOptions());
  }

  @Test
  public void offlineTablespacesMessageNamesTheTablespaces()
  {
    assertEquals("Tablespace(s) offline: USERS, EXAMPLE.", ValidateTTS.getTransportMsg(
        "VALIDATE_ERROR_TABLESPACES_OFFLINE", new Object[] { "USERS, EXAMPLE" }, Locale.ENGLISH));
  }
}
