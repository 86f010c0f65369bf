/*
 * Checks, without any database, the in-memory rules of several admin objects: privilege, role and
 * user lists kept in name order, the difference between two role lists, the SQL the directory
 * generator emits for a new and for an edited directory, an XML index's comma-separated paths, and
 * the starting values of IOT and LOB storage. Each test builds its objects directly. The directory
 * tests wrap their attributes in an anonymous BaseAdminObject through the directory helper, so the
 * generator can compare current attributes with original ones.
 */
package oracle.sysman.emo.adm.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.schema.index.PathUIDataSource;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;
import oracle.sysman.emo.adm.security.SysPriv;
import oracle.sysman.emo.adm.security.SysPrivList;
import oracle.sysman.emo.adm.security.dirobject.DirObjectAttributes;
import oracle.sysman.emo.adm.security.dirobject.DirObjectSQLGenerator;
import oracle.sysman.emo.adm.security.dirobject.UserAccess;
import oracle.sysman.emo.adm.security.dirobject.UserAccessList;
import oracle.sysman.util.jdk.SortedList;

import org.junit.Test;

/**
 * The rules the schema, security and storage objects rest on: the sorted lists of a grantee's
 * privileges and roles and what a change of them is, a directory object's statements, an XML
 * index's paths, and the defaults of IOT and LOB storage.
 */
public class ObjectRulesTest
{
  @Test
  public void systemPrivilegesStaySortedAndAreFoundWhateverTheCase()
  {
    SysPrivList list = new SysPrivList();
    // The three privileges go in out of order; the asserts below show insertElement places each
    // one by name, so among three entries ALTER SYSTEM ends at index 0 and SELECT ANY TABLE at
    // index 2.
    list.insertElement(new SysPriv("SELECT ANY TABLE", false));
    list.insertElement(new SysPriv("ALTER SYSTEM", true));
    list.insertElement(new SysPriv("CREATE SESSION", false));
    assertEquals("ALTER SYSTEM", ((SysPriv)list.elementAt(0)).name);
    assertEquals("SELECT ANY TABLE", ((SysPriv)list.elementAt(2)).name);
    // A lower-case lookup still finds the upper-case entry, so this list matches names without
    // regard to case, unlike the UserAccessList lookup at the end of this class.
    assertTrue(list.findByName("create session") != null);
    assertNull(list.findByName("DROP USER"));
    // Changing isAdmin on the clone's first element leaves the original's element true, so the
    // clone does not share its SysPriv objects with the source list.
    SysPrivList copy = (SysPrivList)list.clone();
    ((SysPriv)copy.elementAt(0)).isAdmin = false;
    assertTrue(((SysPriv)list.elementAt(0)).isAdmin);
  }

  @Test
  public void aChangeOfRolesIsTheRolesAddedTakenAndChanged()
  {
    RoleItemList before = new RoleItemList();
    before.insertElement(new RoleItem("DBA", true, false));
    before.insertElement(new RoleItem("CONNECT", true, false));
    RoleItemList after = new RoleItemList();
    after.insertElement(new RoleItem("CONNECT", true, true));
    after.insertElement(new RoleItem("RESOURCE", false, false));
    RoleItemList deleted = new RoleItemList();
    RoleItemList added = new RoleItemList();
    RoleItemList oldValues = new RoleItemList();
    RoleItemList newValues = new RoleItemList();
    // With NAME_MASK, entries are paired by name. DBA is only in before, so it goes to deleted.
    // RESOURCE is only in after, so it goes to added. CONNECT is in both but its admin flag went
    // from false to true, so its before entry lands in oldValues and its after entry in newValues.
    SortedList.diff(before, after, deleted, added, oldValues, newValues, RoleItemList.NAME_MASK);
    assertEquals("DBA", ((RoleItem)deleted.elementAt(0)).name);
    assertEquals("RESOURCE", ((RoleItem)added.elementAt(0)).name);
    assertTrue(((RoleItem)newValues.elementAt(0)).isAdmin);
    assertFalse(((RoleItem)oldValues.elementAt(0)).isAdmin);
  }

  /**
   * The create test passes null as the original because a new directory has none; the edit test
   * passes the attributes it cloned from.
   */
  private static BaseAdminObject directory(DirObjectAttributes current, DirObjectAttributes original)
  {
    BaseAdminObject object = new BaseAdminObject()
    {
    };
    object.setCurrentAttributes(current);
    object.setOriginalAttributes(original);
    return object;
  }

  @Test
  public void aNewDirectoryObjectIsMadeWithItsPathAndItsUsersAccess()
  {
    DirObjectAttributes attrs = new DirObjectAttributes();
    attrs.setDoName("DUMP_DIR");
    // The path holds a single quote, which the expected CREATE statement shows doubled inside the
    // string literal, while the directory name is wrapped in double quotes.
    attrs.setDoPath("/u01/o'dump");
    UserAccess user = new UserAccess("SCOTT");
    user.setReadAccess(true);
    attrs.getUserAccessList().insertElement(user);
    // The result is the CREATE statement followed by one GRANT for each access given; SCOTT has
    // only read, so there are two statements in all.
    Vector sqls = DirObjectSQLGenerator.getInstance().getCreateSQLs(directory(attrs, null));
    assertEquals("CREATE OR REPLACE DIRECTORY \"DUMP_DIR\" AS '/u01/o''dump'", sqls.get(0));
    assertEquals("GRANT READ ON DIRECTORY \"DUMP_DIR\" TO \"SCOTT\"", sqls.get(1));
    assertEquals(2, sqls.size());
  }

  @Test
  public void anEditedDirectoryObjectGrantsAndRevokesWhatChanged()
  {
    DirObjectAttributes orig = new DirObjectAttributes();
    orig.setDoName("DUMP_DIR");
    orig.setDoPath("/u01/dump");
    UserAccess scott = new UserAccess("SCOTT");
    scott.setReadAccess(true);
    scott.setWriteAccess(true);
    orig.getUserAccessList().insertElement(scott);
    UserAccess hr = new UserAccess("HR");
    hr.setReadAccess(true);
    orig.getUserAccessList().insertElement(hr);
    // The clone starts equal to the original, so only the two changes that follow differ between
    // current and original.
    DirObjectAttributes curr = (DirObjectAttributes)orig.clone();
    curr.getUserAccessList().findByName("SCOTT").setWriteAccess(false);
    curr.getUserAccessList().removeElement(curr.getUserAccessList().findByName("HR"));
    Vector sqls = DirObjectSQLGenerator.getInstance().getEditSQLs(directory(curr, orig));
    // SCOTT keeps read and loses only write, and HR is gone entirely, so the edit is exactly two
    // REVOKEs, SCOTT's first; no GRANT is needed.
    assertEquals(2, sqls.size());
    assertEquals("REVOKE WRITE ON DIRECTORY \"DUMP_DIR\" FROM \"SCOTT\"", sqls.get(0));
    assertEquals("REVOKE READ ON DIRECTORY \"DUMP_DIR\" FROM \"HR\"", sqls.get(1));
    // the path is the same: no new directory
    assertFalse(String.valueOf(sqls).contains("CREATE"));
    // The original still has both users after HR was removed from the clone, so cloning copied the
    // user list rather than sharing it.
    assertEquals(2, orig.getUserNamesSet().size());
  }

  @Test
  public void anXmlIndexsPathsAreJoinedAndTheirChangesFound()
  {
    // The spaces around "/b" and the empty entry between the commas are dropped, as the joined
    // result on the next assert shows.
    PathUIDataSource before = new PathUIDataSource("/a, /b ,,/c");
    PathUIDataSource after = new PathUIDataSource("/a,/c,/d");
    assertEquals("/a,/b,/c", before.getPaths());
    // Added paths are those in this source but not in the one passed in ("/d"); removed paths are
    // the reverse ("/b").
    assertEquals("/d", after.getDiffPathsAdded(before));
    assertEquals("/b", after.getDiffPathsRemoved(before));
    // deleteRow takes a row index as a string. "9" is past the three rows and "x" is not a number;
    // neither changes the list. "0" removes "/a", leaving "/c,/d".
    after.deleteRow("9");
    after.deleteRow("x");
    after.deleteRow("0");
    assertEquals("/c,/d", after.getPaths());
  }

  @Test
  public void iotAndLobStorageStartUnset()
  {
    IOTAttributes iot = new IOTAttributes();
    // A threshold of -1 reads as not set.
    assertEquals(-1, iot.getPctThreshold());
    assertFalse(iot.isCompress());
    iot.setCompress(true);
    assertTrue(iot.isCompress());
    iot.setCompress(false);
    // getCompress gives the flag as an int, 0 once compression is switched off.
    assertEquals(0, iot.getCompress());
    // Setting a tablespace on the clone's overflow attributes leaves the original's unset, so the
    // overflow attributes are copied, not shared.
    IOTAttributes copy = (IOTAttributes)iot.clone();
    copy.getOverflowAttrs().setTblspcName("USERS");
    assertNull(iot.getOverflowAttrs().getTblspcName());

    LobSegmentAttributes lob = new LobSegmentAttributes("DOC");
    assertEquals("DOC", lob.getLobItem());
    // An unnamed segment reads as an empty string rather than null; a PCTVERSION of -1 means it is
    // not set.
    assertEquals("", lob.getSegmentName());
    assertEquals(-1, lob.getPctVersion());
    assertTrue(lob.getStorageInRow());
    assertTrue(lob.getUseAllCreateAttr());
  }

  @Test
  public void aDirectoryObjectsUsersStaySortedByName()
  {
    UserAccessList list = new UserAccessList();
    list.insertElement(new UserAccess("SCOTT"));
    list.insertElement(new UserAccess("HR"));
    assertEquals("HR", ((UserAccess)list.elementAt(0)).getUserName());
    // This list keeps users in name order, but its lookup matches case exactly, so "hr" misses
    // "HR".
    assertNull(list.findByName("hr"));
  }
}
