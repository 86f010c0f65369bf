/*
 * Checks two things: the tree's key uniqueness and ordering, and how a comment becomes message
 * text. Putting a key that is already there throws and keeps the stored value. The enumeration
 * walks the keys in ascending order and returns null when it runs out, rather than throwing.
 */
package oracle.sysman.emo.cmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ListResourceBundle;

import org.junit.Test;

/**
 * The reorganization engine's tree of work items and impact entries, and its deferred messages.
 */
public class CMUtilBtreeTest
{
  @Test
  public void keysAreUniqueAndInOrder() throws Exception
  {
    CMUtilBtree tree = new CMUtilBtree();
    tree.put("SCOTT.EMP", "emp");
    tree.put("SCOTT.DEPT", "dept");
    try
    {
      tree.put("SCOTT.EMP", "again");
      fail("a key was put twice");
    }
    catch (CMUtilUniquenessException e)
    {
      // the first one stays
    }
    assertEquals(2, tree.count());
    // "SCOTT.DEPT" sorts before "SCOTT.EMP", so dept comes first even though it was put second.
    CMUtilBtreeEnum en = tree.elements();
    assertEquals("dept", en.nextElement().getValue());
    assertEquals("emp", en.nextElement().getValue());
    assertNull(en.nextElement());
  }

  @Test
  public void commentIsTheBundleTextWithItsValuesOrTheKeyItself()
  {
    ListResourceBundle bundle = new ListResourceBundle()
    {
      protected Object[][] getContents()
      {
        return new Object[][] { { "4037", "Object {0}.{1} is reorganized" } };
      }
    };
    // {0} and {1} take SCOTT and EMP in turn.
    assertEquals("Object SCOTT.EMP is reorganized", new CMUtilComment("4037", "SCOTT", "EMP").getMessage(bundle));
    // "drop index" is not a key of the bundle, so the message is the text itself.
    assertEquals("drop index", new CMUtilComment("drop index").getMessage(bundle));
  }
}
