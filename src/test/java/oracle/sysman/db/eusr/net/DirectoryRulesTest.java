/*
 * Checks rules of the directory layer that need no running server. They cover how directory error
 * codes map to texts of the English message bundle and how search results sort. They also cover
 * how an ACL orders its grants, how a user's DN, common names and a global role's parts are kept,
 * and that the translated page bundles use no key the English bundle lacks. Every test builds its
 * own objects and shares no state with the others.
 */
package oracle.sysman.db.eusr.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.rsc.EsmtMsg;
import oracle.sysman.db.eusr.rsc.EuserMsg;

import org.junit.Test;

/**
 * The rules the directory administration rests on: error texts of the directory codes, the order
 * of search results, global role names, and the English texts the locale bundles fall back to.
 */
public class DirectoryRulesTest
{
  @Test
  public void directoryErrorCodesGiveTheirTextsAndUnknownCodesTheGeneralOne()
  {
    NNFLAdministrator admin = new NNFLAdministrator();
    ResourceBundle rb = ResourceBundle.getBundle(EsmtMsg.class.getName(), Locale.ENGLISH);
    // Known codes get their own bundle texts; 999 matches no code and gets the general text 4011.
    assertEquals(rb.getString("4005"), admin.getErrorMessage(NNFLAdministrator.NNFLERROR_NNFGENOENT));
    assertEquals(rb.getString("4000"), admin.getErrorMessage(NNFLAdministrator.NNFLERROR_NNFGECONN));
    assertEquals(rb.getString("4011"), admin.getErrorMessage(999));
    AdministratorException e = new AdministratorException("cn=x", admin);
    // The exception's text is the administrator's message, here the general one, then " : " and
    // the name the exception was given.
    assertEquals(rb.getString("4011") + " : cn=x", e.getErrorMessage());
  }

  @Test
  public void searchResultsSortByNameWithoutRegardToCase()
  {
    SearchResult r = new SearchResult();
    r.addElement(new NNFLSearchEntry("cn=beta", new Attribute[0]));
    r.addElement(new NNFLSearchEntry("CN=Alpha", new Attribute[0]));
    r.addElement(new NNFLSearchEntry("cn=gamma", new Attribute[0]));
    // Compared without case the names read cn=alpha, cn=beta, cn=gamma, so the mixed-case CN=Alpha
    // sorts first.
    r.sort(new NNFLAdministrator());
    assertEquals("CN=Alpha", ((NNFLSearchEntry) r.elementAt(0)).getName());
    assertEquals("cn=beta", ((NNFLSearchEntry) r.elementAt(1)).getName());
    assertEquals("cn=gamma", ((NNFLSearchEntry) r.elementAt(2)).getName());
  }

  /** An entry's ACL for two administrators with deny-all: the rest are denied once, after both. */
  @Test
  public void aclDeniesTheRestOnlyAfterAllAdministrators()
  {
    String acl = new NNFLAdministrator().getTypedACLGranteeByUsers("access to entry",
      new String[] { "cn=alice", "cn=bob" }, false, null, true, false, null);
    // The deny-all clause must close the ACL and come after the grant of the last administrator,
    // cn=bob.
    assertTrue(acl, acl.endsWith("by * (none)") && acl.indexOf("by *") > acl.indexOf("cn=bob"));
  }

  /** A new user's entry under its base keeps all its common names, the values of its cn attribute. */
  @Test
  public void userEntryKeepsAllItsCommonNames()
  {
    User u = new User();
    u.setDN("cn=Users,dc=example,dc=com", "Bob.Baker", new String[] { "Bob Baker", "Bob", "Baker", "Bob.Baker" });
    // The DN is cn= plus the given name ahead of the base; all four common names stay, in the
    // order given.
    assertEquals("cn=Bob.Baker,cn=Users,dc=example,dc=com", u.getDN());
    assertEquals("Bob.Baker", u.getName());
    assertEquals(4, u.getMultiName().length);
    assertEquals("Bob Baker", u.getMultiName()[0]);
  }

  @Test
  public void globalRoleSplitsIntoDatabaseAndRole()
  {
    GlobalRole g = new GlobalRole("cn=orcl,cn=OracleContext", "HR_ROLE");
    assertEquals("cn=orcl,cn=OracleContext", g.getDatabaseDN());
    assertEquals("HR_ROLE", g.getRoleName());
    // A role built with no parts prints as the empty string and has no role name.
    assertEquals("", new GlobalRole().toString());
    assertNull(new GlobalRole().getRoleName());
  }

  @Test
  public void everyLocaleKeyOfTheEnterpriseUserPagesHasAnEnglishText()
  {
    EuserMsg en = new EuserMsg();
    for (String loc : new String[] { "it", "ko", "pt_BR", "zh_TW" })
    {
      // Language tags take a hyphen, so pt_BR becomes pt-BR; keySet also holds keys inherited from
      // parent bundles.
      ResourceBundle b = ResourceBundle.getBundle(EuserMsg.class.getName(), Locale.forLanguageTag(loc.replace('_', '-')));
      for (String key : b.keySet())
        assertTrue(loc + ": " + key, en.containsKey(key));
    }
  }
}
