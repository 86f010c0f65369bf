package oracle.sysman.db.ob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.FileItem;

import org.junit.Test;

/**
 * The rules the backup pages rest on: which devices a storage selector or a backup is restricted
 * to as the user checks and unchecks them, the dataset that the backup wizard writes from its
 * host rows and reads back from a script, and the backup a file to restore comes from.
 */
public class ObRestrictionsAndDatasetTest
{
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(OBMsg.class.getName(), Locale.ENGLISH);

  /** A request holding the given parameters. */
  private static HttpServletRequest request(String... nameValues)
  {
    final Map<String, String> params = new HashMap<String, String>();
    for (int i = 0; i < nameValues.length; i += 2)
      params.put(nameValues[i], nameValues[i + 1]);
    return (HttpServletRequest) Proxy.newProxyInstance(
      HttpServletRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          if (m.getName().equals("getParameterNames"))
            return Collections.enumeration(params.keySet());
          return params.get(args[0]);
        }
      });
  }

  @Test
  public void checkedDevicesBecomeAndLeaveTheRestrictions() throws Exception
  {
    DevicesBean devices = new DevicesBean(BUNDLE);
    DevicesItem lib = new DevicesItem();
    lib.setName("lib1");
    devices.setObResDev(new ArrayList(Arrays.asList(new Object[] { "tape1", "tape2", lib })));
    devices.setRestrictedDevices("tape2");
    RestrictionsDS ds = devices.getRestrictionsDS(new ObBean());

    // Choosing: every device is listed; unchecking tape2 and checking tape1 replaces the restriction.
    ds.populateForRestrictions(false);
    assertEquals(3, ds.getRowCount());
    ds.saveSelectedRows(request("restrictionsDS:length", "3", "restrictionsDS:selected:0", "0"), "restrictionsDS");
    ds.setRestrictedDevices(true);
    assertEquals("tape1", devices.getRestrictedDevicesSelected());

    // The filter narrows the devices to choose from.
    devices.setSearchFilter("LIB");
    ds.populateForRestrictions(false);
    assertEquals(1, ds.getRowCount());
    assertEquals("lib1", ds.getDataAt(0, RestrictionsDS.NAME_IDX));

    // Removing: the restrictions are listed and the checked ones leave them.
    devices.setRestrictedDevices("tape1, lib1");
    ds.populateForRestrictions(true);
    ds.saveSelectedRows(request("restrictionsDS:length", "2", "restrictionsDS:selected:0", "1"), "restrictionsDS");
    ds.setRestrictedDevices(false);
    assertEquals("tape1", devices.getRestrictedDevicesSelected());
  }

  @Test
  public void datasetScriptIsWrittenFromValidRowsAndReadBack()
  {
    DatasetDetailsDS details = new DatasetDetailsDS(BUNDLE);
    details.populateDatasetPathList("include host h1 {\n  include path /home {\n    exclude path /home/tmp/\n"
                                    + "    exclude name core\n  }\n}\ninclude catalog\n", true);
    assertEquals(1, details.getRowCount());
    assertEquals("/home/tmp/,core", details.getDataAt(0, DatasetDetailsDS.EXCLUDES_IDX));
    assertEquals("h1", details.getSingleDSHost());

    Hashtable errors = new Hashtable();
    assertTrue(details.doUpdateScript(errors));
    String script = details.getDatasetScript();
    assertTrue(script, script.contains("include host h1 {") && script.contains("include path /home")
                       && script.contains("exclude path /home/tmp/") && script.contains("exclude name core")
                       && script.contains("include catalog"));

    // A relative include path and a row without a host are refused; the script stays.
    details.setPathDataAt("files", 0, "home");
    assertFalse(details.doUpdateScript(errors));
    assertEquals(BUNDLE.getString("INCLUDE_PATH_NAME_REQUIRED"), errors.get(BUNDLE.getString("ERROR")));
    details.setPathDataAt("files", 0, "/home");
    details.setHostAt("", 0);
    assertFalse(details.doUpdateScript(errors));
    assertEquals(BUNDLE.getString("HOST_NAME_REQUIRED"), errors.get(BUNDLE.getString("ERROR")));
    assertEquals(script, details.getDatasetScript());
  }

  @Test
  public void filesToRestoreKeepTheBackupTheyComeFrom()
  {
    // a backup's included paths are restored from that backup (--select <backup id>)
    BrowseCatalogDS catalog = new BrowseCatalogDS(BUNDLE);
    catalog.initialize(new String[] { "localhost" }, "2");
    ArrayList items = catalog.getIncludedPathFileItems(new ArrayList(Arrays.asList(new Object[] { "/home/oracle" })));
    assertEquals("oracle", ((FileItem) items.get(0)).getName());
    assertEquals("/home/", ((FileItem) items.get(0)).getPath());
    assertEquals("2", ((FileItem) items.get(0)).getBackupID());
  }
}
