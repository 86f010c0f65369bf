/*
 * Builds and caches, per Locale, two lookup maps between database segment type names and localized
 * labels read from the ShrinkAdvMsg resource bundle. getObjectTypeStrs maps type names to labels,
 * and getObjectTypes maps labels back to the upper-case type names. Each map is built on the first
 * request for a locale and kept in a static Hashtable, so later calls return that same instance.
 * The two caches are filled separately, so requesting one never fills the other.
 */
package oracle.sysman.emo.util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;

/**
 *  Utility class to get object type strings for a given Locale.
 */
public class DBObjUtils
{
  /**
   * Cache of type-name-to-label maps keyed by Locale; the initial capacity of 3 only sizes the
   * table, which grows as more locales arrive.
   */
  private static Hashtable m_localeTables    = new Hashtable(3);
  /**
   * Cache of label-to-type-name maps for getObjectTypes, keyed by Locale.
   */
  private static Hashtable m_typeLocaleTables= new Hashtable(3);

  /**
   * Upper-case type names, used as keys by getObjectTypeStrs and as values by getObjectTypes.
   */
  public static final String TABLE               = "TABLE";
  public static final String INDEX               = "INDEX";
  public static final String TABLE_PARTITION     = "TABLE PARTITION";
  public static final String TABLE_SUBPARTITION  = "TABLE SUBPARTITION";
  public static final String INDEX_PARTITION     = "INDEX PARTITION";
  public static final String INDEX_SUBPARTITION  = "INDEX SUBPARTITION";
  /**
   * LOBINDEX and LOB_SUBPARTITION are put in neither map, so looking them up yields null.
   */
  public static final String LOBINDEX            = "LOBINDEX";
  public static final String LOBSEGMENT          = "LOB";
  public static final String LOB_PARTITION       = "LOB PARTITION";
  public static final String LOB_SUBPARTITION    = "LOB SUBPARTITION";
  public static final String IOT_OVERFLOW        = "IOT_OVERFLOW";
  public static final String IOT_OVERFLOW_PART   = "IOT_OVERFLOW_PART";

  /**
   * Mixed-case spellings are accepted only by getObjectTypeStrs, where each shares the label of
   * its upper-case twin.
   */
  public static final String MC_TABLE               = "Table";
  public static final String MC_INDEX               = "Index";
  public static final String MC_TABLE_PARTITION     = "Table Partition";
  public static final String MC_TABLE_SUBPARTITION  = "Table Subpartition";
  public static final String MC_INDEX_PARTITION     = "Index Partition";
  public static final String MC_INDEX_SUBPARTITION  = "Index Subpartition";

  /**
   * Get a mapping of object type strings for the given Locale. 
   *
   * @param locale   the Locale   
   * @return HashMap containing the object type strings.
   */
  public static final HashMap getObjectTypeStrs(Locale locale)
  {
    // A null result means this locale is not cached yet; if a bundle key is missing, getString
    // throws before anything is cached, so the next call tries again.
    HashMap objectTypes = (HashMap)m_localeTables.get(locale);
    String str;
    if (objectTypes == null)
    {
        ResourceBundle msgs = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), locale);
        objectTypes = new HashMap(20);

        str = msgs.getString("TABLES");
        objectTypes.put(TABLE, str);
        // For example, get("TABLE") and get("Table") on the same map return the same label String.
        objectTypes.put(MC_TABLE, str);
        str = msgs.getString("INDEXES");
        objectTypes.put(INDEX, str);
        objectTypes.put(MC_INDEX, str);
        str = msgs.getString("TABLE_PARTS");
        objectTypes.put(TABLE_PARTITION, str);
        objectTypes.put(MC_TABLE_PARTITION, str);
        str = msgs.getString("TABLE_SUB_PARTS");
        objectTypes.put(TABLE_SUBPARTITION, str);
        objectTypes.put(MC_TABLE_SUBPARTITION, str);
        str = msgs.getString("INDEX_PARTS");
        objectTypes.put(INDEX_PARTITION, str);
        objectTypes.put(MC_INDEX_PARTITION, str);
        str = msgs.getString("INDEX_SUB_PARTS");
        objectTypes.put(INDEX_SUBPARTITION, str);
        objectTypes.put(MC_INDEX_SUBPARTITION, str);
        str = msgs.getString("IOT_OVERFLOW");
        objectTypes.put(IOT_OVERFLOW, str);
        str = msgs.getString("IOT_OVERFLOW_PART");
        objectTypes.put(IOT_OVERFLOW_PART, str);
        str = msgs.getString("LOBSEGMENT");
        objectTypes.put(LOBSEGMENT, str);
        str = msgs.getString("LOB_PARTITION");
        objectTypes.put(LOB_PARTITION, str);
        // The map is cached only after every put has run, so a cached map is always complete.
        m_localeTables.put(locale, objectTypes);
    }
    return objectTypes;
  }

  public static final HashMap getObjectTypes(Locale locale)
  {
    HashMap objectTypes = (HashMap)m_typeLocaleTables.get(locale);
    String str;
    if (objectTypes == null)
    {
        ResourceBundle msgs = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), locale);
        objectTypes = new HashMap(20);

        str = msgs.getString("TABLES");
        // If two keys resolve to equal labels, the later put wins; equal labels for IOT_OVERFLOW
        // and IOT_OVERFLOW_PART would map that label to IOT_OVERFLOW_PART.
        objectTypes.put(str, TABLE);
        str = msgs.getString("INDEXES");
        objectTypes.put(str, INDEX);
        str = msgs.getString("TABLE_PARTS");
        objectTypes.put(str, TABLE_PARTITION);
        str = msgs.getString("TABLE_SUB_PARTS");
        objectTypes.put(str, TABLE_SUBPARTITION);
        str = msgs.getString("INDEX_PARTS");
        objectTypes.put(str, INDEX_PARTITION);
        str = msgs.getString("INDEX_SUB_PARTS");
        objectTypes.put(str, INDEX_SUBPARTITION);
        str = msgs.getString("IOT_OVERFLOW");
        objectTypes.put(str, IOT_OVERFLOW);
        str = msgs.getString("IOT_OVERFLOW_PART");
        objectTypes.put(str, IOT_OVERFLOW_PART);
        str = msgs.getString("LOBSEGMENT");
        objectTypes.put(str, LOBSEGMENT);
        str = msgs.getString("LOB_PARTITION");
        objectTypes.put(str, LOB_PARTITION);
        m_typeLocaleTables.put(locale, objectTypes);
    }
    // This is the cached instance itself, so a caller's changes to it show up in later calls for
    // the same locale.
    return objectTypes;
  }
}
