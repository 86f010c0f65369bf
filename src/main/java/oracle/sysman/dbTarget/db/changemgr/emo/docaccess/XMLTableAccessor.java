package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 * Accessor for XML records specific to tables
 */
public class XMLTableAccessor extends XMLSchemaObjAccessor
{
  public XMLTableAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  protected String getTypePathElement()
  {
    return "TABLE";
  }

  /**
   * The leading slash makes every path below absolute, so lookups start at the document root
   * rather than at the accessor node.
   */
  private static final String X_BASE = "/TABLE/";
	private static final String X_PHYSICAL_PROPERTIES	= X_BASE + "PHYSICAL_PROPERTIES/";
	private static final String X_TABLE_PROPERTIES	= X_BASE + "TABLE_PROPERTIES/";
	private static final String X_GTT  = X_BASE + "GLOBAL_TEMPORARY";
	private static final String X_ORGANIZATION  = X_BASE + "PHYSICAL_PROPERTIES/ORGANIZATION";
	private static final String X_CLUSTER 			= X_BASE + "PHYSICAL_PROPERTIES/CLUSTER";
	private static final String X_RANGE_PART = X_BASE + "TABLE_PROPERTIES/RANGE_PARTITIONING";
	private static final String X_LIST_PART  = X_BASE + "TABLE_PROPERTIES/LIST_PARTITIONING";
	private static final String X_HASH_PART  = X_BASE + "TABLE_PROPERTIES/HASH_PARTITIONING";
	private static final String X_ROW_MOVEMENT  = X_BASE + "TABLE_PROPERTIES/ROW_MOVEMENT";
	private static final String X_CACHE  = X_BASE + "TABLE_PROPERTIES/CACHE";
  private static final String X_MONITORING  = X_BASE + "TABLE_PROPERTIES/MONITORING";
  private static final String X_PARALLEL  = X_BASE + "TABLE_PROPERTIES/PARALLEL";
  private static final String X_ON_COMMIT = X_BASE + "/ON_COMMIT";
  private static final String X_STATS  = X_BASE + "STATISTICS/";
  private static final String X_STATS_LASTANALYZED   = X_STATS + "ANALYZETIME";
  private static final String X_STATS_AVGSPC   = X_STATS + "AVGSPC";
  private static final String X_STATS_AVGSPCFLBLK   = X_STATS + "AVGSPC_FLB";
  private static final String X_STATS_AVGROWLN   = X_STATS + "AVGRLN";
  private static final String X_STATS_CHNCNT   = X_STATS + "CHNCNT";
  private static final String X_STATS_EMPCNT   = X_STATS + "EMPCNT";
  private static final String X_STATS_ROWCNT   = X_STATS + "ROWCNT";
  private static final String X_STATS_FLBLK   = X_STATS + "FLBCNT";
  private static final String X_STATS_SAMPLESIZE   = X_STATS + "SAMPLESIZE";
  private static final String X_SCHEMA_URL = X_BASE + "XMLSCHEMA";
  private static final String X_SCHEMA_OWNER = X_BASE + "SCHEMA";
  private static final String X_SCHEMA_ELEMENT = X_BASE + "ELEMENT";

  /**
   * Gets whether the table has parallel execution mode flag set
   * @return true if a parallel execution mode flag is set for the table
   */
  public boolean getParallel()
  {
    String parallel = CMXMLUtils.selectTextValue(getXmlNode(), X_PARALLEL);
    // True for any non-empty value other than "N", so "Y", "DEFAULT" and a degree such as "4" all
    // count as parallel.
    return (parallel != null) && (parallel.length() > 0) && (!parallel.equals("N"));
  }

  /**
   * Gets whether the table needs default degree of parallelism to execute
   * @return true if the default degree of parallelism is used
   */
  public boolean getDegreeDefault()
  {
    String parallel = CMXMLUtils.selectTextValue(getXmlNode(), X_PARALLEL);
    // Narrower than getParallel: a numeric degree such as "4" gives false here.
    return parallel != null && parallel.length() > 0 && ( "Y".equals(parallel) || "DEFAULT".equals(parallel) );
  }

  /**
   * Gets degree parallelism (only valid if getDegreeDefault() == false)
   * @return degree of parallelism (-1 in case of errors)
   */
  public int getDegree()
  {
    int degree = -1;
    try
    {
      // Text such as "Y" or "DEFAULT", or a null result, throws NumberFormatException and leaves
      // -1; "8" yields 8.
      degree = Integer.parseInt(CMXMLUtils.selectTextValue(getXmlNode(), X_PARALLEL));
    }
    catch (NumberFormatException nfe) {}
    return degree;
  }

  /**
   * Gets cache flag info
   * This is set when oracle must load all table rows in a buffer cache
   * @return cache flag
   */
  public boolean getCache()
  {
    String cache = CMXMLUtils.selectTextValue(getXmlNode(), X_CACHE);
    return (cache != null) && "Y".equalsIgnoreCase(cache);
  }

  /**
   * Gets table organization type (heap or index)
   * @return 1 for an index organized table, 0 otherwise
   */
  public int getOrganization()
  {
    String organization = null;
    try
    {
      organization = CMXMLUtils.selectTextValue(getXmlNode(), X_ORGANIZATION);
    }
    catch (Throwable t) {}

    // Match is exact and case-sensitive; a failed lookup leaves null and yields 0.
    if("INDEX".equals(organization))
    {
      return 1;
    }
    else
    {
      return 0;
    }
  }

  /**
   * Gets whether the table is a partitioned one
   * @return true if the table is partitioned
   */
  public boolean getPartitioned()
  {
    return getPartitionsTreeNode(getXmlNode())!=null;
  }

  public static Node getPartitionsTreeNode(Node xml)
  {
    if(xml==null)  // allow for null to simplify caller
      return null;

    Node n = null;
    try
    {
      // A node that is not an XMLNode throws here and is caught, giving null.
      XMLNode x = (XMLNode) xml;
      // Range, list and hash are tried in that order and the first match wins; since the paths are
      // absolute, any node of the same document gives the same result.
      n = x.selectSingleNode(X_RANGE_PART);
      if(n==null)
        n = x.selectSingleNode(X_LIST_PART);
      if(n==null)
        n = x.selectSingleNode(X_HASH_PART);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
    }
    return n;
  }

  /**
   * Gets monitoring flag for the table
   * If set, table would accumulate various monitoring info such as number of rows modified, ...
   * @return boolean indicating whether the table is monitored
   */
  public boolean getMonitoring()
  {
    String monitoring = CMXMLUtils.selectTextValue(getXmlNode(), X_MONITORING);
    return (monitoring != null) && "Y".equalsIgnoreCase(monitoring);
  }

  /**
   * Gets type of Global Temporary Tables: preserve rows or delete rows
   * Data can be either deleted after commit or preserved
   * @return 1 for preserve rows, 2 for delete rows, 0 otherwise
   */
  public int getTempType()
  {
    String onCommit = null;
    try
    {
      onCommit = CMXMLUtils.selectTextValue(getXmlNode(), X_ON_COMMIT);
    }
    catch (Throwable t) {}

    // Exact, case-sensitive matches only; "preserve" or a missing value gives 0.
    if("PRESERVE".equals(onCommit))
    {
      return 1;
    }
    else if("DELETE".equals(onCommit))
    {
      return 2;
    }
    else
    {
      return 0;
    }
  }

  /**
   * Gets object reference ID
   * @return always -1
   */
  public long getObjNum()
  {
    return -1L;
  }

  /**
   * Gets row movement info
   * @return 1 if row movement is enabled, 2 if it is disabled
   */
  public byte getRowMovement()
  {
    String rowm = null;
    try
    {
      rowm = CMXMLUtils.selectTextValue(getXmlNode(), X_ROW_MOVEMENT);
    }
    catch (Throwable t) {}
    // Null, "N" or "NO" in any case mean disabled (2); every other value, including an empty
    // string, means enabled (1).
    return ((rowm == null) || "N".equalsIgnoreCase(rowm) || "NO".equalsIgnoreCase(rowm)) ? (byte) 2 : (byte) 1;
  }

  /**
   * Gets whether the table belongs to a cluser
   * @return true if the table is a cluster table
   */
  public boolean getIsClusterTable()
  {
    boolean isClustered = false;
    try
    {
      // Any non-null text for the cluster name counts as clustered; a failing lookup leaves false.
      isClustered = CMXMLUtils.selectTextValue(getXmlNode(), X_CLUSTER + "/NAME" ) != null;
    }
    catch(Throwable t) {}
    return isClustered;
  }

	/**
	 * Returns "-1" when the node or path is null, the lookup fails, or the text is blank; e.g. "
	 * " gives "-1", while " 42" is returned untrimmed.
	 */
	public static String getSafeString(Node n, String xp)
	{
		if(n==null || xp==null)
			return "-1";
		String v = null;
		try
		{
			v = CMXMLUtils.selectTextValue((XMLNode)n, xp);
		}
		catch(Throwable t) {}
		return (v==null||v.trim().equals(""))?"-1":v;
	}

  public String getLastAnalyzed()
  {
    // All statistics getters share the "-1" sentinel, so a stored value of "-1" can't be told
    // apart from a missing one.
    return getSafeString(getXmlNode(), X_STATS_LASTANALYZED);
  }

  public String getEmptyBlocks()
  {
    return getSafeString(getXmlNode(), X_STATS_EMPCNT);
  }

  public String getAvgSpace()
  {
    return getSafeString(getXmlNode(), X_STATS_AVGSPC);
  }

  public String getNumRows()
  {
    return getSafeString(getXmlNode(), X_STATS_ROWCNT);
  }

  public String getSampleSize()
  {
    return getSafeString(getXmlNode(), X_STATS_SAMPLESIZE);
  }

  public String getAvgRowLen()
  {
    return getSafeString(getXmlNode(), X_STATS_AVGROWLN);
  }

  public String getChainCnt()
  {
    return getSafeString(getXmlNode(), X_STATS_CHNCNT);
  }

  public String getAvgSpaceFreelistBlocks()
  {
    return getSafeString(getXmlNode(), X_STATS_AVGSPCFLBLK);
  }

  public String getNumFreelistBlocks()
  {
    return getSafeString(getXmlNode(), X_STATS_FLBLK);
  }

  public String getSchemaURL()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA_URL);
  }

  public String getSchemaOwner()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA_OWNER);
  }

  public String getSchemaElement()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA_ELEMENT);
  }

  public String toString()
  {
    return
      super.toString();
  }
}
