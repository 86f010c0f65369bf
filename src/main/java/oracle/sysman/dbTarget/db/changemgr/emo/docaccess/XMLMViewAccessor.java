/*
 * Reads the properties of a materialized view from its XML description, which the parent accessor
 * holds. Each getter evaluates one fixed path, built from the constants below, against
 * getXmlNode(). It turns the selected text into a string or a boolean, and some getters map source
 * codes to other labels. Missing elements give null or false. Nothing is cached, so every call
 * re-reads the node, and toString calls most getters to append a multi-line summary to the
 * parent's text.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLMViewAccessor extends XMLSchemaObjAccessor
{
	//Request XML elements
	private static final String X_BASE = "/MATERIALIZED_VIEW/";
	private static final String X_MASTER_OWNER = X_BASE + "MASTER_OWNER";
	private static final String X_MASTER_NAME = X_BASE + "MASTER_NAME";
	private static final String X_MASTER_LINK = X_BASE + "MASTER_LINK";
	private static final String X_UPDATABLE = X_BASE + "UPDATABLE";
	private static final String X_PREBUILT_TABLE = X_BASE + "PREBUILT_TABLE";
	/**
	 * Looked up inside the PREBUILT_TABLE element, so it is only present when getOnPrebuiltTable
	 * would report true.
	 */
	private static final String X_REDUCED_PRECISION = X_PREBUILT_TABLE + "/REDUCED_PRECISION";
	/**
	 * Ends with a slash so the refresh children below append directly; for example,
	 * X_MASTER_RBS_SEG resolves to /MATERIALIZED_VIEW/REFRESH/MASTER_RBS/SEG_NAME.
	 */
	private static final String X_REFRESH_PROPERTIES = X_BASE + "REFRESH" +"/";
	private static final String X_REFRESH_TYPE = X_REFRESH_PROPERTIES + "REFRESH_TYPE";
	private static final String X_REFRESH_INTERVAL = X_REFRESH_PROPERTIES + "REFRESH_INTERVAL";
	private static final String X_REFRESH_DATE = X_REFRESH_PROPERTIES + "REFRESH_DATE";
	private static final String X_REFRESH_METHOD = X_REFRESH_PROPERTIES + "REFRESH_METHOD";
	private static final String X_MASTER_RBS = X_REFRESH_PROPERTIES + "MASTER_RBS";
	private static final String X_MASTER_RBS_SEG = X_MASTER_RBS + "/SEG_NAME";
	private static final String X_MASTER_RBS_DEF = X_MASTER_RBS + "/DEFAULT";
	private static final String X_LOCAL_RBS = X_REFRESH_PROPERTIES + "LOCAL_RBS";
	private static final String X_LOCAL_RBS_SEG = X_LOCAL_RBS + "/SEG_NAME";
	private static final String X_LOCAL_RBS_DEF = X_LOCAL_RBS + "/DEFAULT";
	private static final String X_QUERY = X_BASE + "/" + "QUERY";
	private static final String X_QUERY_REWRITE = X_BASE + "/" + "QUERY_REWRITE";
	private static final String X_PARALLEL_DEGREE = X_BASE + "PARALLEL_DEGREE";
	private static final String X_CACHE = X_BASE + "CACHE";
	private static final String X_LOGGING = X_BASE + "LOGGING";
	/**
	 * The trailing slashes on this and the next constant make X_TABLESPACE resolve to
	 * /MATERIALIZED_VIEW/PHYSICAL_PROPERTIES/SEGMENT_ATTRIBUTES/TABLESPACE.
	 */
	private static final String X_PHYSICAL_PROPERTIES = X_BASE + "PHYSICAL_PROPERTIES" + "/";
	private static final String X_SEGMENT_ATTRIBUTES = X_PHYSICAL_PROPERTIES + "SEGMENT_ATTRIBUTES" + "/";
	private static final String X_TABLESPACE = X_SEGMENT_ATTRIBUTES + "TABLESPACE";
	private static final String X_USING_INDEX = X_BASE + "USING_INDEX";
	private static final String X_INDEX_SCHEMA = X_USING_INDEX + "/" + "SCHEMA";
	private static final String X_INDEX_NAME = X_USING_INDEX + "/" + "NAME";

	/**
	 * Constructor for XMLMViewAccessor.
	 * @param xmlNode
	 */
	public XMLMViewAccessor(XMLNode xmlNode) {
		super(xmlNode);
	}
	
	/**
	 * Returns the same element name that X_BASE uses as the root of every path in this class.
	 */
	@Override
	protected String getTypePathElement()
	{
		return "MATERIALIZED_VIEW";
	}


	public String getMasterOwner()
	{
		return CMXMLUtils.selectTextValue(getXmlNode(),X_MASTER_OWNER);
	}

	public String getMasterName()
	{
		return CMXMLUtils.selectTextValue(getXmlNode(),X_MASTER_NAME);
	}

	public String getMasterLink()
	{
		return CMXMLUtils.selectTextValue(getXmlNode(),X_MASTER_LINK);
	}

	/**
	 * The match ignores case, so "y" and "Y" both give true; an absent element or any other text
	 * gives false.
	 */
	public boolean getUpdatable()
	{
		String updatable = CMXMLUtils.selectTextValue(getXmlNode(),X_UPDATABLE);
		return (updatable == null) ? false : "Y".equalsIgnoreCase(updatable);
	}

	/**
	 * A presence test only: the PREBUILT_TABLE element counts even if it is empty.
	 */
	public boolean getOnPrebuiltTable()
	{
		boolean prebuilt = CMXMLUtils.nodeExists(getXmlNode(),X_PREBUILT_TABLE);
		return prebuilt;
	}

	public boolean getIsReducedPrecision()
	{
		boolean rp = false;
		CMXMLUtils.selectTextValue(getXmlNode(),X_REDUCED_PRECISION);
		return rp;
	}

	/**
	 * Passes through only the exact, case-sensitive codes FORCE, FAST and COMPLETE; other text
	 * such as "fast", or a missing element, gives null.
	 */
	public String getRefreshType()
	{
		String rType = CMXMLUtils.selectTextValue(getXmlNode(),X_REFRESH_TYPE);
		String MVrType = null;
		
		if (rType != null) {
			if (rType.equals("FORCE")) {
				MVrType = "FORCE";
			}
			else if (rType.equals("FAST")) {
				MVrType = "FAST";
			}
			else if (rType.equals("COMPLETE")) {
				MVrType = "COMPLETE";
			}
		}
		return MVrType;
	}
	
	/**
	 * Translates source codes into labels, e.g. ON_COMMIT becomes onEachCommit and AUTO becomes
	 * automaticallyOn; unrecognized or missing values give null.
	 */
	public String getRefreshInterval()
	{
		String rInterval = CMXMLUtils.selectTextValue(getXmlNode(),X_REFRESH_INTERVAL);
		String MVrInterval = null;
		
		if (rInterval != null) {
			if (rInterval.equals("ON_DEMAND")){
				MVrInterval = "onDemand";
			}
			else if (rInterval.equals("ON_COMMIT")) {
				MVrInterval = "onEachCommit";
			}
			else if (rInterval.equals("AUTO")) {
				MVrInterval = "automaticallyOn";
			}
			else if (rInterval.equals("NEVER")) {
				MVrInterval = "never";
			}
		}

		return MVrInterval;
    }
	
    /**
     * Returned as raw text, with no parsing or format check.
     */
    public String getRefreshDate()
	{
		String rDate = CMXMLUtils.selectTextValue(getXmlNode(),X_REFRESH_DATE);
		return rDate;
    }
	
    /**
     * PRIMARY_KEY maps to primaryKey and ROWID maps to rowID; any other value gives null.
     */
    public String getRefreshMethod()
	{
		String rMethod = CMXMLUtils.selectTextValue(getXmlNode(),X_REFRESH_METHOD);
		String MVrMethod = null;
		
		if (rMethod != null) {
			if (rMethod.equals("PRIMARY_KEY")) {
				MVrMethod = "primaryKey";
			}
			else if (rMethod.equals("ROWID")) {
				MVrMethod = "rowID";
			}
		}
		return MVrMethod;
    }
	
    /**
     * Reads SEG_NAME under MASTER_RBS; the sibling DEFAULT flag is read separately by
     * getMasterRBSDefault.
     */
    public String getMasterRBS()
	{
		String rbs = CMXMLUtils.selectTextValue(getXmlNode(),X_MASTER_RBS_SEG);
		return rbs;
    }
	
    /**
     * Only the exact uppercase "Y" counts as true, unlike getUpdatable, which ignores case.
     */
    public boolean getMasterRBSDefault()
	{
		boolean isDefault = false;
		String YorN =  CMXMLUtils.selectTextValue(getXmlNode(),X_MASTER_RBS_DEF);
		if (YorN != null) {
			isDefault = (YorN.equals("Y")) ? true : false;
		}
		return isDefault;
    }
	
    /**
     * Mirrors getMasterRBS for the LOCAL_RBS element under REFRESH.
     */
    public String getLocalRBS()
	{
		String rbs = CMXMLUtils.selectTextValue(getXmlNode(),X_LOCAL_RBS_SEG);
		return rbs;
	}

    /**
     * Same exact-"Y" rule as getMasterRBSDefault, applied to LOCAL_RBS/DEFAULT.
     */
    public boolean getLocalRBSDefault()
	{
		boolean isDefault = false;
		String YorN =  CMXMLUtils.selectTextValue(getXmlNode(),X_LOCAL_RBS_DEF);
		if (YorN != null) {
			isDefault = (YorN.equals("Y")) ? true : false;
		}
		return isDefault;
	}

	public String getQuery()
	{
		String q =  CMXMLUtils.selectTextValue(getXmlNode(),X_QUERY);
		return q;
	}

	/**
	 * True only for the text MV_ENABLE; any other value or a missing element gives false.
	 */
	public boolean getQueryRewrite()
	{
		boolean qw = false;
		String enOrDisable = CMXMLUtils.selectTextValue(getXmlNode(),X_QUERY_REWRITE);
		if (enOrDisable != null) {
			qw = (enOrDisable.equals("MV_ENABLE")) ? true : false;
		}
		return qw;
	}

    /**
     * A presence test only: a PARALLEL_DEGREE element with any text, including DEFAULT, counts as
     * parallel.
     */
    public boolean getIsParallel()
	{
		boolean isParallel =  CMXMLUtils.nodeExists(getXmlNode(),X_PARALLEL_DEGREE);
		return isParallel;
    }

	/**
	 * Returns the degree as plain text, which getParallelDegreeDefault compares against the word
	 * DEFAULT.
	 */
	public String getParallelDegree() {
		String pd = CMXMLUtils.selectTextValue(getXmlNode(),X_PARALLEL_DEGREE);
		return pd;
	}
	
	/**
	 * Reuses getParallelDegree, so one element drives getIsParallel, getParallelDegree and this
	 * flag.
	 */
	public boolean getParallelDegreeDefault()
	{
		boolean isDefault = false;
		String pd = getParallelDegree();
		return (pd == null) ? false : pd.equals("DEFAULT");
    }

	/**
	 * Only the exact text "Y" means cached; an absent element or other text gives false.
	 */
	public boolean getIsCache()
	{
		String cache = CMXMLUtils.selectTextValue(getXmlNode(),X_CACHE);
		return (cache == null) ? false : cache.equals("Y");
    }

	/**
	 * Applies the same exact-"Y" rule as getIsCache to the LOGGING element.
	 */
	public boolean getIsLogging()
	{
		String cache = CMXMLUtils.selectTextValue(getXmlNode(),X_LOGGING);
		return (cache == null) ? false : cache.equals("Y");
    }

	public String getTablespace() {
		return CMXMLUtils.selectTextValue(getXmlNode(),X_TABLESPACE);
	}

	/**
	 * True when the USING_INDEX element is present; its SCHEMA and NAME children are read by the
	 * next two getters.
	 */
	public boolean getUsesIndex()
	{
		return CMXMLUtils.nodeExists(getXmlNode(),X_USING_INDEX);
	}

	public String getIndexSchema()
	{
		return CMXMLUtils.selectTextValue(getXmlNode(),X_INDEX_SCHEMA);
	}

	public String getIndexName()
	{
		return CMXMLUtils.selectTextValue(getXmlNode(),X_INDEX_NAME);
	}
	
    /**
     * Starts with the parent's text and adds one indented line per property. Some values are
     * wrapped in nin; the rest are concatenated directly, so a null string prints as "null" and
     * booleans print as true or false. Each line re-reads the XML through its getter.
     */
    @Override
    public String toString() {
        return super.toString()
			+ "  Master Owner: " + getMasterOwner() + "\n"
			+ "  Master Name: " + getMasterName() + "\n"
			+ "  Master Link: " + nin(getMasterLink()) + "\n"
			+ "  For Update: " + getUpdatable() + "\n"
			+ "  On Prebuilt Table: " + getOnPrebuiltTable() + "\n"
	    	+ "  Refresh Type: " + nin(getRefreshType()) + "\n"
	    	+ "  Refresh Interval: " + getRefreshInterval() + "\n"
			+ "  Refresh Date: " + nin(getRefreshDate()) + "\n"
			+ "  Refresh Method: " + getRefreshMethod() + "\n"
			+ "  Master RBS: " + getMasterRBS() + "\n"
			+ "  Master RBS Default: " + getMasterRBSDefault() + "\n"
	    	+ "  Local RBS: " + getLocalRBS() + "\n"
	    	+ "  Local RBS Default: " + getLocalRBSDefault() + "\n"
			+ "  Query: " + getQuery() + "\n"
			+ "  Query Rewrite: " + getQueryRewrite() + "\n"
			+ "  Parallel: " + getIsParallel() + "\n"
			+ "  Parallel Degree: " + nin(getParallelDegree()) + "\n"
			+ "  Parallel Degree Default: " + getParallelDegreeDefault() + "\n"
			+ "  Cache: " + getIsCache() + "\n"
			+ "  Logging: " + getIsLogging() + "\n"
			+ "  Tablespace: " + getTablespace() + "\n"
			+ "  Uses Index: "	+ getUsesIndex() + "\n"
			+ "  Index Schema: " + nin(getIndexSchema()) + "\n"
			+ "  Index Name: " + nin(getIndexName()) + "\n";
    }
}
