package oracle.sysman.emo.adm.olap.dimension;

import java.util.Arrays;
import java.util.Vector;

/**
 * Finding and comparing the parts of a dimension (levels, hierarchies, attributes) between its
 * definition as read and as edited. The diff methods return true when the two differ; a missing
 * part (null) differs from a present one. Names are compared exactly.
 */
public class DimHelper
{
  private DimHelper()
  {
  }

  static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /** Texts are the same when equal, null and "" counting as the same. */
  static boolean sameText(String a, String b)
  {
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }

  static DimColumn[] copy(DimColumn[] cols)
  {
    if (cols == null)
      return null;
    DimColumn[] c = new DimColumn[cols.length];
    for (int i = 0; i < cols.length; i++)
      c[i] = (cols[i] == null) ? null : (DimColumn) cols[i].clone();
    return c;
  }

  static LevelAttribute[] copy(LevelAttribute[] attrs)
  {
    if (attrs == null)
      return null;
    LevelAttribute[] c = new LevelAttribute[attrs.length];
    for (int i = 0; i < attrs.length; i++)
      c[i] = (attrs[i] == null) ? null : (LevelAttribute) attrs[i].clone();
    return c;
  }

  public static DimLevel findLevel(Vector levels, int id)
  {
    for (int i = 0; levels != null && i < levels.size(); i++)
      if (((DimLevel) levels.elementAt(i)).id == id)
        return (DimLevel) levels.elementAt(i);
    return null;
  }

  public static DimLevel findLevel(Vector levels, String levelName)
  {
    for (int i = 0; levels != null && i < levels.size(); i++)
      if (same(((DimLevel) levels.elementAt(i)).levelName, levelName))
        return (DimLevel) levels.elementAt(i);
    return null;
  }

  public static DimHierarchy findHierarchy(Vector hierarchies, int id)
  {
    for (int i = 0; hierarchies != null && i < hierarchies.size(); i++)
      if (((DimHierarchy) hierarchies.elementAt(i)).id == id)
        return (DimHierarchy) hierarchies.elementAt(i);
    return null;
  }

  public static DimHierarchy findHierarchy(Vector hierarchies, String hierarchyName)
  {
    for (int i = 0; hierarchies != null && i < hierarchies.size(); i++)
      if (same(((DimHierarchy) hierarchies.elementAt(i)).hierarchyName, hierarchyName))
        return (DimHierarchy) hierarchies.elementAt(i);
    return null;
  }

  public static DimAttribute findDimAttribute(Vector attributes, String attributeName)
  {
    for (int i = 0; attributes != null && i < attributes.size(); i++)
      if (same(((DimAttribute) attributes.elementAt(i)).attributeName, attributeName))
        return (DimAttribute) attributes.elementAt(i);
    return null;
  }

  /** The level's attribute on the column of the name (null for no level or no such column). */
  public static LevelAttribute findAttribute(DimLevel level, String columnName)
  {
    if (level == null || level.attrColumns == null)
      return null;
    for (int i = 0; i < level.attrColumns.length; i++)
    {
      LevelAttribute a = level.attrColumns[i];
      if (a != null && a.attrColumn != null && same(a.attrColumn.columnName, columnName))
        return a;
    }
    return null;
  }

  /** The level attribute name of the same level and name. */
  public static LevelAttributeName findLevelAttributeName(LevelAttributeName[] names, LevelAttributeName name)
  {
    if (names == null || name == null)
      return null;
    for (int i = 0; i < names.length; i++)
      if (names[i] != null && same(names[i].levelName, name.levelName)
          && same(names[i].levelAttributeName, name.levelAttributeName))
        return names[i];
    return null;
  }

  /** The level attribute name of a level. */
  public static LevelAttributeName findLevelAttributeName(LevelAttributeName[] names, String levelName)
  {
    if (names == null)
      return null;
    for (int i = 0; i < names.length; i++)
      if (names[i] != null && same(names[i].levelName, levelName))
        return names[i];
    return null;
  }

  /**
   * Whether a level's definition differs: its name, its key columns and, when asked, the
   * columns it determines.
   */
  public static boolean diffLevel(DimLevel a, DimLevel b, boolean withAttributes)
  {
    if (a == null || b == null)
      return a != b;
    if (!same(a.levelName, b.levelName) || !Arrays.equals(a.levelColumns, b.levelColumns))
      return true;
    return withAttributes && diffAttributes(a.attrColumns, b.attrColumns);
  }

  /** Whether a level's OLAP metadata differs: display name, description, time type (and its columns' names). */
  public static boolean diffOlapLevel(DimLevel a, DimLevel b, boolean withAttributes)
  {
    if (a == null || b == null)
      return a != b;
    if (!sameText(a.displayName, b.displayName) || !sameText(a.description, b.description) || a.type != b.type)
      return true;
    return withAttributes && diffOlapLevelAttributes(a.attrColumns, b.attrColumns);
  }

  /** Whether the determined columns differ (in number, names or columns). */
  public static boolean diffAttributes(LevelAttribute[] a, LevelAttribute[] b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : a.length) != (b == null ? 0 : b.length);
    return !Arrays.equals(a, b);
  }

  /** Whether the names of the determined columns differ (their columns matched by column name). */
  public static boolean diffOlapLevelAttributes(LevelAttribute[] a, LevelAttribute[] b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : a.length) != (b == null ? 0 : b.length);
    if (a.length != b.length)
      return true;
    for (int i = 0; i < a.length; i++)
    {
      LevelAttribute match = null;
      for (int j = 0; j < b.length; j++)
        if (b[j] != null && a[i] != null && a[i].attrColumn != null && b[j].attrColumn != null
            && same(a[i].attrColumn.columnName, b[j].attrColumn.columnName))
          match = b[j];
      if (match == null || !same(a[i].attributeName, match.attributeName))
        return true;
    }
    return false;
  }

  /** Whether a hierarchy's definition differs: name, levels and join keys. */
  public static boolean diffHierarchy(DimHierarchy a, DimHierarchy b)
  {
    if (a == null || b == null)
      return a != b;
    return !same(a.hierarchyName, b.hierarchyName) || !Arrays.equals(a.levelRollup, b.levelRollup)
      || !Arrays.equals(a.joinKeys, b.joinKeys);
  }

  /** Whether a hierarchy's OLAP metadata differs (a new hierarchy always does). */
  public static boolean diffOlapHierarchy(DimHierarchy a, DimHierarchy b)
  {
    if (a == null || b == null)
      return a != b;
    return !sameText(a.displayName, b.displayName) || !sameText(a.description, b.description);
  }

  /** Whether an OLAP attribute differs: display name, description, type or level names. */
  public static boolean diffDimAttribute(DimAttribute a, DimAttribute b)
  {
    if (a == null || b == null)
      return a != b;
    return !sameText(a.displayName, b.displayName) || !sameText(a.description, b.description)
      || a.type != b.type || diffLevelAttributeNames(a.levelAttributeNames, b.levelAttributeNames);
  }

  /** Whether two sets of level attribute names differ (order does not matter). */
  public static boolean diffLevelAttributeNames(LevelAttributeName[] a, LevelAttributeName[] b)
  {
    int la = (a == null) ? 0 : a.length;
    int lb = (b == null) ? 0 : b.length;
    if (la != lb)
      return true;
    for (int i = 0; i < la; i++)
      if (findLevelAttributeName(b, a[i]) == null)
        return true;
    return false;
  }
}
