package oracle.sysman.emo.log.adr.query;

/**
 * Names of the ADR alert log query sent to the agent metric "adrAlertLogContent" and of the
 * records it returns.
 *
 * <p>A query is a version number followed by "|"-separated KEY=VALUE pairs, for example
 * {@code 0|LOG_LOCATION=/u01/diag|TAIL=100}. Values with several items separate them with ",".
 * The content that comes back is a list of records separated by "~", each record being
 * "|"-separated fields whose first field is the record code. User-entered text is escaped with
 * {@link AdrAlertLogQueryUtil#escape(String)} so that it never contains one of the separators.
 */
public interface AdrAlertLogQueryConstants
{
  /** Version of the query format, always the first field. */
  String QUERY_VERSION = "0";

  /** Separator of the query's fields and of a record's fields. */
  String FIELD_SEPARATOR = "|";
  /** Separator of a key and its value. */
  String KEY_VALUE_SEPARATOR = "=";
  /** Separator of the items of a value. */
  String VALUE_LIST_SEPARATOR = ",";
  /** Separator of the records of the returned content. */
  String RECORD_SEPARATOR = "~";
  /** Wildcard of a text value. */
  String WILDCARD = "*";

  // Query keys.
  String KEY_LOG_LOCATION = "LOG_LOCATION";
  String KEY_TAIL = "TAIL";
  String KEY_LAST_MILLIS = "LAST_MILLIS";
  String KEY_FROM_TIMESTAMP = "FROM_TIMESTAMP";
  String KEY_TO_TIMESTAMP = "TO_TIMESTAMP";
  String KEY_MSG_TYPE = "MSG_TYPE";
  String KEY_MSG_TEXT = "MSG_TEXT";
  String KEY_MAX_RECORDS = "MAX_RECORDS";

  // Message types of KEY_MSG_TYPE.
  String MSG_TYPE_INCIDENT_ERROR = "INCIDENT_ERROR";
  String MSG_TYPE_ERROR = "ERROR";
  String MSG_TYPE_WARNING = "WARNING";
  String MSG_TYPE_TRACE = "TRACE";
  String MSG_TYPE_NOTIFICATION = "NOTIFICATION";
  String MSG_TYPE_UNKNOWN = "UNKNOWN";

  // Record codes, the first field of a returned record.
  String RECORD_METADATA = "0";
  String RECORD_ERROR = "1";
  String RECORD_LOG_ENTRY = "2";

  /** Escape character of {@link AdrAlertLogQueryUtil}. */
  char ESCAPE_CHAR = '%';
}
