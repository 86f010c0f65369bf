package oracle.sysman.emo.rep.sql;

/**
 * Problem classes of the SQL evaluation, their labels, severities and thresholds.
 *
 * <p>Class codes are 1-based; {@link #PerfIssueLabels} holds the label of code c at index c - 1.
 */
public interface SqlProblemConstants
{
  // Problem class codes (reason_code of mgmt_sql_evaluation).
  int INEFFICIENT_BIND_VARIABLE_USE = 1;
  int SHARABLE_MEM_TOO_HIGH = 2;
  int PARSE_RATE_TOO_HIGH = 3;
  int LARGE_TABLE_SCANS = 4;
  int LARGE_INDEX_SCANS = 5;
  int INEFFICIENT_CARTESIAN_JOINS = 6;
  int INEFFICIENT_OUTER_JOINS = 7;
  int UNANALYZED_OBJECTS_IN_CBO = 8;
  int ELAPSED_TIME_TOO_HIGH = 9;
  int NONMERGEABLE_VIEWS = 10;

  /** Labels of the problem classes, by class code - 1. */
  String[] PerfIssueLabels = {
    "Improper Use of Bind Variables",
    "Complexity Too High",
    "Inefficient Parse Ratio",
    "Large Full Table Scans Detected",
    "Large Full Index Scans Detected",
    "Large Cartesian Products Detected",
    "Large Outer Joins Detected",
    "Unanalyzed Objects Detected",
    "Unacceptable Response Time",
    "Non-Mergeable Views Detected"
  };

  // Severities of a problem, as the console's alert severities.
  int SEVERITY_WARNING = 20;
  int SEVERITY_CRITICAL = 25;

  // Categories of a problem (SqlEvaluator.categorize).
  int CATEGORY_SQL = 1;
  int CATEGORY_PLAN = 2;

  // Importance and confidence of a problem factor.
  String HIGH = "HIGH";
  String MEDIUM = "MEDIUM";
  String LOW = "LOW";

  // Attributes of the statement named by a factor.
  String ATTR_SHARABLE_MEMORY = "SHARABLE MEMORY USAGE";
  String ATTR_PARSE_RATE = "PARSE RATE";
  String ATTR_VERSION_COUNT = "VERSION COUNT";
  String ATTR_ELAPSED_TIME = "ELAPSED TIME";
  // Attributes of the plan step named by a factor.
  String ATTR_BYTES = "BYTES";
  String ATTR_CARDINALITY = "CARDINALITY";
  String ATTR_STATISTICS = "STATISTICS";
  String ATTR_VIEW = "VIEW";
}
