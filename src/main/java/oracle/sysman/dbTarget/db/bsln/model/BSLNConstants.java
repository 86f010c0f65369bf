/*
 * Holds the shared constants of the baseline model: its logger, status, category and method codes,
 * time-grouping codes, significance levels, database type names, metric ids, system profiles, and
 * the normalization and statistic names. MetricTrend matches the normalization and statistic names
 * against its String arguments, so these values drive its scoring and statistic lookups.
 */
package oracle.sysman.dbTarget.db.bsln.model;

import org.apache.log4j.Logger;

public class BSLNConstants
{
	//Logger for the baseline model
	public static final Logger	s_log	= Logger.getLogger("oracle.sysman.dbTarget.db.bsln");
	
	/**
	 * Status codes are plain strings, so callers must compare them with equals rather than by
	 * identity.
	 */
	public static final String	STATUS_PREFERRED	= "PREFERRED";
	public static final String	STATUS_NONPREFERRED	= "NONPREFERRED";

	public static final String	CATEGORY_PERFORMANCE	= "PERFORMANCE";
	public static final String	CATEGORY_DEMAND	= "DEMAND";
	public static final String	CATEGORY_SHAPE	= "SHAPE";
	public static final String	CATEGORY_OTHER	= "OTHER";
	
	public static final String	YES	= "Y";
	public static final String	NO	= "N";

	public static final String	METHOD_SIGLVL	= "SIGLVL";
	public static final String	METHOD_PCTMAX	= "PCTMAX";
	public static final String	METHOD_ABSVAL	= "ABSVAL";

	public static final String	FAIL_ACTION_UNSET	= "UNSET";
	public static final String	FAIL_ACTION_PRESERVE	= "PRESERVE";

	public static final String	TIMEGROUPING_XX	= "XX";
	public static final String	TIMEGROUPING_XW	= "XW";
	public static final String	TIMEGROUPING_XD	= "XD";
	public static final String	TIMEGROUPING_NX	= "NX";
	public static final String	TIMEGROUPING_NW	= "NW";
	public static final String	TIMEGROUPING_ND	= "ND";
	public static final String	TIMEGROUPING_HX	= "HX";
	public static final String	TIMEGROUPING_HW	= "HW";
	public static final String	TIMEGROUPING_HD     = "HD";
	
	/**
	 * Significance levels are fractions of one; for example 0.999 is the 99.9 percent level.
	 */
	public static final double	SIGLVL_95	= 0.95;
	public static final double	SIGLVL_99	= 0.99;
	public static final double	SIGLVL_999	= 0.999;
	public static final double	SIGLVL_9999	= 0.9999;

	/**
	 * Database type names qualified by schema, in SCHEMA.NAME form.
	 */
	public static final String	BSLN_METRIC_T	= "DBSNMP.BSLN_METRIC_T";
	public static final String	BSLN_METRIC_SET	= "DBSNMP.BSLN_METRIC_SET";
	public static final int	METRICID_PERFORMANCE = 2147;
	public static final int	METRICID_DEMAND = 2026;
	public static final int	METRICID_SHAPE	= 2072;
	//Calendar.SATURDAY
	public static final int FIRST_DAY_OF_WEEK = 7;

	public static final String TARGETPROPERTY_INSTANCENAME = "InstanceName";
	public static final char METRICID_SEPARATOR = '+';

	public static final double NULL_DOUBLE = -1.0;

	//System profiles
	public static final String SYSTEMPROFILE_OLTP =  "OLTP";
	/**
	 * Matching with equals is case-sensitive, so the mixed-case BackOffice value must be used
	 * exactly as written.
	 */
	public static final String SYSTEMPROFILE_DSS = "DSS";
	public static final String SYSTEMPROFILE_BACKOFFICE = "BackOffice";

	//Normalization types:
	//  NORMALIZE_STATISTICAL - use statistical percentiles as thresholds
	//  NORMALIZE_RANGE - use the maximum observation as the top threshold
	public static final String NORMALIZE_STATISTICAL = "statistical";
	/**
	 * MetricTrend._getScore compares with equals, so any other string gives every observation a
	 * score of zero.
	 */
	public static final String NORMALIZE_RANGE = "range";

	/**
	 * These extend the levels to the ends of the range: 0.5 is the median and 1.0 is the maximum.
	 */
	public static final double SIGLVL_MEDIAN = 0.5;
	public static final double SIGLVL_MAXIMUM = 1.0;

	//Statistic names
	public static final String STATISTIC_MEDIAN = "median";
	/**
	 * MetricTrend.getMaximumStatistic picks its getter by an exact match on these names; any other
	 * name returns 0.0.
	 */
	public static final String STATISTIC_AVERAGE = "average";
	public static final String STATISTIC_PCTILE95 = "pctile95";
	public static final String STATISTIC_PCTILE99 = "pctile99";
	public static final String STATISTIC_PCTILE999 = "pctile999";
	public static final String STATISTIC_PCTILE9999 = "pctile9999";
	public static final String STATISTIC_MAXIMUM = "maximum";
}
