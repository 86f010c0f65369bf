package oracle.sysman.db.util.dbclone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The checks the clone, test database, transport and standby wizards make on what the user typed:
 * an absolute path of the destination's platform, no separator the jobs reserve, and the
 * characters of a database name and SID.
 */
public class DBCloneUtilTest
{
  @Test
  public void pathsMustBeAbsoluteForThePlatform()
  {
    assertTrue(DBCloneUtil.isPathValid("/u01/app/oradata", false));
    assertFalse(DBCloneUtil.isPathValid("u01/app", false));
    assertTrue(DBCloneUtil.isPathValid("C:\\oracle\\oradata", true));
    assertTrue(DBCloneUtil.isPathValid("\\\\fileserver\\backups", true));
    assertFalse(DBCloneUtil.isPathValid("/u01/app", true));
    assertFalse(DBCloneUtil.isPathValid("  ", false));
  }

  @Test
  public void theJobsSeparatorsAreReserved()
  {
    assertTrue(DBCloneUtil.isReservedStringInPath("/u01/a:::b"));
    assertTrue(DBCloneUtil.isReservedStringInPath("/u01/###"));
    assertFalse(DBCloneUtil.isReservedStringInPath("/u01/a:b#c"));
  }

  @Test
  public void databaseNamesAndSids()
  {
    assertTrue(DBCloneUtil.isDbnameValid("ORCL_2.example.com"));
    assertFalse(DBCloneUtil.isDbnameValid("orcl-test"));
    assertFalse(DBCloneUtil.isAsciiAlphanumeric('_'));
    assertTrue(DBCloneUtil.isAsciiAlphanumeric('7'));
  }
}
