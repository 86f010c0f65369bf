/*
 * Unit checks of the Data Guard helpers, with no running console. StandbyUtil is exercised through
 * version comparison, redo destination matching, PL/SQL substitution, path splitting and error
 * handling. The condition tables for ORA errors and fast-start failover are also tested, and a
 * broker property request is rendered as XML. Error handling is given a PageInfo built around a
 * proxied HttpServletRequest, whose attribute map the test reads back to see what was put on the
 * page. Messages come from the English DGMsg bundle.
 */
package oracle.sysman.db.dg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.RequestXMLDoc;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.Test;

/**
 * The rules the Data Guard pages rest on: database versions, redo destinations, the broker call's
 * context, paths of redo and recovery files, errors put on the page, the fast-start failover
 * conditions and the broker's requests.
 */
public class DataGuardRulesTest
{
  /**
   * English bundle, so expected texts match the keys handleError and the tables look up.
   */
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(DGMsg.class.getName(),
                                                                        Locale.ENGLISH);

  /** A page whose request keeps the attributes set on it. */
  private static PageInfo page(final Map<String, Object> attributes)
  {
    // Dynamic proxy: setAttribute stores into the map and getAttribute reads from it; every other
    // method returns null, which would fail on unboxing for a method with a primitive return type.
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
      HttpServletRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          if (m.getName().equals("setAttribute"))
            attributes.put((String) args[0], args[1]);
          else if (m.getName().equals("getAttribute"))
            return attributes.get(args[0]);
          return null;
        }
      });
    return new PageInfo("database/dataguard", new HashMap(), new HashMap(), null, request, null);
  }

  @Test
  public void versionsCompareNumberByNumber()
  {
    assertTrue(StandbyUtil.compareVersion("10.2.0.5", "10.2") > 0);
    assertTrue(StandbyUtil.compareVersion("9.2.0.8", "10.1") < 0);
    assertEquals(0, StandbyUtil.compareVersion("11.0", "11.0.0.0"));
    assertTrue(StandbyUtil.compareVersion("11.1.0.7", "11.1.0.10") < 0);
  }

  @Test
  public void redoDestinationsMatchByTheirAddress()
  {
    // Matching looks only at the SERVICE or LOCATION value, ignoring case, quotes and trailing
    // attributes such as LGWR SYNC; stby1 against stby2 differs.
    assertTrue(StandbyUtil.compareDestinations("SERVICE=stby1 LGWR SYNC AFFIRM", "service=\"STBY1\""));
    assertFalse(StandbyUtil.compareDestinations("SERVICE=stby1 LGWR SYNC", "SERVICE=stby2"));
    assertTrue(StandbyUtil.compareDestinations("LOCATION=/u01/arch", "location=/U01/ARCH"));
  }

  @Test
  public void theContextOfABrokerCallGoesIntoItsQuotedLiteral()
  {
    Vector subs = new Vector();
    subs.add("ignore_session");
    String plsql = StandbyUtil.doSubs(subs,
      "/* DataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.Do_Control_Raw(?, ?, ?, ?,'%s'); \nEND;");
    // Only the quoted literal is asserted, so the context string must land between the quotes
    // after the four bind markers.
    assertTrue(plsql, plsql.indexOf("?, ?, ?, ?,'ignore_session')") > 0);
  }

  @Test
  public void redoAndRecoveryPathsSplitAtTheirLastSeparator()
  {
    // The directory part keeps its trailing separator, and backslash paths split the same way.
    assertEquals("/u01/oradata/", StandbyUtil.getPathNameFromPath("/u01/oradata/redo01.log"));
    assertEquals("redo01.log", StandbyUtil.getFileNameFromPath("C:\\oradata\\redo01.log"));
    // A +DATA path's diskgroup is the text before the first slash.
    assertEquals("+DATA", StandbyUtil.getDiskgroupFromPath("+DATA/orcl/onlinelog/group_1.261"));
    assertEquals("/u01/fra/", StandbyUtil.addTerminator("/u01/fra"));
    // An empty path gets the default ?/dbs/, whereas addTerminator just appends a slash.
    assertEquals("?/dbs/", StandbyUtil.addTerminatorDefault(""));
    // Every trailing slash is removed, not just one.
    assertEquals("/u01/obs", StandbyUtil.rmTerminator("/u01/obs//"));
    // The third argument selects case-insensitive matching; a trailing slash does not count as a
    // difference.
    assertTrue(StandbyUtil.pathMatch("/u01/app/Home/", "/u01/app/home", true));
    assertFalse(StandbyUtil.pathMatch("/u01/app/Home/", "/u01/app/home", false));
  }

  @Test
  public void theFieldErrorsOfAPageGoOnTheRequestAsTheirTexts()
  {
    // A field-keyed exception holds bundle keys; handleError replaces each with its text in the
    // errors table on the request.
    Hashtable fields = new Hashtable();
    fields.put("mainText", "SYSDBA_REQUIRED_ERROR");
    Map<String, Object> attributes = new HashMap<String, Object>();
    StandbyUtil.handleError(page(attributes), new VxxStandbyException(fields), BUNDLE);
    Hashtable errors = (Hashtable) attributes.get("errors");
    assertEquals(BUNDLE.getString("SYSDBA_REQUIRED_ERROR"), errors.get("mainText"));

    attributes.clear();
    // An exception built from an ORA code keeps its message text as the mainText error,
    // untranslated.
    StandbyUtil.handleError(page(attributes), new VxxStandbyException(16661, "ORA-16661: reinstate", new String[0]),
                            BUNDLE);
    assertEquals("ORA-16661: reinstate", ((Hashtable) attributes.get("errors")).get("mainText"));
  }

  @Test
  public void oraErrorConditionsAreKeptWithoutTheirOraPrefix()
  {
    Vector names = new Vector();
    names.add("1578");
    Vector descs = new Vector();
    descs.add("ORA-01578: block corrupted");
    OraErrCondsTable table = new OraErrCondsTable(BUNDLE, names, descs);
    // addRow appends a blank row; row 1 gets ORA-00600 and a third row stays blank, giving 3 rows.
    table.addRow();
    table.setDataAt(1, 0, "ORA-00600");
    table.addRow();
    assertEquals(3, table.getRowCount());
    // Blank rows are skipped and the ORA- prefix is dropped, so only 1578 from the constructor and
    // 00600 remain.
    Vector conds = table.getAllConds();
    assertEquals(2, conds.size());
    assertEquals("1578", conds.get(0));
    assertEquals("00600", conds.get(1));
    // After the first row is removed, 00600 becomes the first condition.
    table.removeRowAt(0);
    assertEquals("00600", table.getAllConds().get(0));
  }

  @Test
  public void failoverConditionsAreTurnedOnAndOffByTheirRows()
  {
    Vector names = new Vector();
    names.add("Datafile Offline");
    names.add("Corrupted Controlfile");
    Vector status = new Vector();
    status.add("YES");
    status.add("no");
    FailoverCondsTable table = new FailoverCondsTable(BUNDLE, names, status);
    // The constructor statuses YES and no are overridden: row 0 unset reads NO, row 1 set reads
    // YES in upper case.
    table.unsetSelectedIndex(0);
    table.setSelectedIndex(1);
    assertEquals("NO", table.getConditionStatus().get(0));
    assertEquals("YES", table.getConditionStatus().get(1));
  }

  @Test
  public void aBrokerRequestNamesThePropertyAndItsObject() throws Exception
  {
    // A monitor request for the StatusSummary property of object 33554432; the printed XML must
    // name both as attributes.
    XMLDocument doc = RequestXMLDoc.buildPropertyRequest("StatusSummary", "33554432");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    doc.print(out);
    String xml = out.toString("UTF-8");
    assertTrue(xml, xml.indexOf("<DO_MONITOR") >= 0);
    assertTrue(xml, xml.indexOf("name=\"StatusSummary\"") > 0);
    assertTrue(xml, xml.indexOf("object_id=\"33554432\"") > 0);
  }
}
