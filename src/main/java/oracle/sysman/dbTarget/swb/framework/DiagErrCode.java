/*
 * Defines the diagnostic error codes and pairs every code except UNKNOWN with a fixed message
 * through the private s_codes table. toString(DiagErrCode) scans that table to turn a code into
 * text, and getId scans it the other way to turn message text back into a code. Both lookups walk
 * the table linearly and return the first match, so each code and each message should appear in
 * only one row. UNKNOWN has no row and is getId's fallback.
 */
package oracle.sysman.dbTarget.swb.framework;

public enum DiagErrCode
{
	// generic errors
	FETCHLET,
	I_FETCHLET_INTERNAL,
	FETCHLET_CONNECTION,
	DATA_FORMAT,
	NO_MORE_DATA,
	I_TARGET_TYPE,
	I_UNKNOWN_RELATION,
	I_RELATION_INSTANTIATION,
	I_RELATION_ILLEGALACCESS,
	I_RELATION_CLASSNOTFOUND,
	I_UNKNOWN_FIELD,
	I_FIELD_INDEX,
	I_FIELD_NOT_SET,

	I_INVALID_QUERYCMD,
	I_ADR_ERROR,
	I_OPERATION_ERROR,
	I_CSV_FORMAT,
	I_CSV_UNMATCHED_QUOTE,
	I_NO_MORE_RECORD,
	I_UNKNOWN_PROBLEMID,
	I_UNKNOWN_INCIDENTID,
	I_UNKNOWN_PACKAGEID,
	I_NOT_IMPLEMENTED,
	I_NO_RECORDCLASS,
	I_INVALID_OP,
	I_INCOMPATIBLE_SELECTION,
	INVALID_PARAMETER,
	DIAG_JOB_OP,
	DIAG_TARGET_OP,
	REPOSITORY_CONNECTION,
	SQL_EXCEPTION,
	INSUFFICIENT_RESOURCE,
	NO_UPLOAD_SERVICE,
	INVALID_JOBID,
	MAIN_PACKAGE_NOT_READY,

	// Errors from CCR IM
	CCR_INVALID_SR,
	CCR_NO_SUCH_REQ,
	CCR_INVALED_UPLOAD_STATE,
	CCR_INVALID_REG_KEY,
	CCR_INVALID_COMMAND,
	CCR_INTERNAL_ERROR,
	CCR_STATE_ACCESS_ERROR,
	CCR_INVALID_SR_FORMAT,

	CCR_FILE_ALREADY_UPLOADED,
	CCR_SERVER_INACCESSIBLE,
	CCR_NETWORK_INACCESSIBLE,
	CCR_NOT_SUPPORTED,
	CCR_INVALID_CREDENTIALS,
	CCR_CLOSED_SR,
	CCR_NOT_CONFIGURED,
	CCR_INVALID_STATE,

	/**
	 * Has no row in s_codes, so toString(UNKNOWN) returns an empty string; getId returns it for
	 * any text that matches no message.
	 */
	UNKNOWN;

	/**
	 * One row of the lookup table: a code and the text that toString returns for it and getId
	 * matches against.
	 */
	private static class Code
	{
		public DiagErrCode code;
		public String message;

		public Code(final DiagErrCode c, final String m)
		{
			code = c;
			message = m;
		}
	}

	/**
	 * Built during class initialization after all enum constants exist, so each row can refer to
	 * them. Row order differs from declaration order, and neither lookup relies on it. A new
	 * constant needs a row here, or toString yields an empty string for it.
	 */
	private static final Code[] s_codes =
	{
		// generics
		new Code(FETCHLET, "Generic fetchlet error"),
		new Code(FETCHLET_CONNECTION, "Failed to communicate with fetchlet"),
		new Code(DATA_FORMAT, "Invalid data format"),
		new Code(NO_MORE_DATA, "No more data in the result set"),
		new Code(I_FETCHLET_INTERNAL, "Internal error : fetchlet "),

		new Code(I_TARGET_TYPE, "Unknown targetType"),
		new Code(I_UNKNOWN_RELATION, "Unknown relation"),
		new Code(I_RELATION_INSTANTIATION, "Failed to instantiate a record"),
		new Code(I_RELATION_ILLEGALACCESS, "Failed to instantiate a record : illegal access"),
		new Code(I_RELATION_CLASSNOTFOUND, "Failed to instantiate a record : class not found"),
		new Code(I_UNKNOWN_FIELD, "Unknown field name"),
		new Code(I_FIELD_INDEX, "Invalid field index"),
		new Code(I_FIELD_NOT_SET, "No value set for field"),
		new Code(I_INVALID_QUERYCMD, "Invalid query command"),
		new Code(I_ADR_ERROR, "ADR operation failed"),
		new Code(I_OPERATION_ERROR, "Operation failed"),
		new Code(I_CSV_FORMAT, "CSV Format"),
		new Code(I_CSV_UNMATCHED_QUOTE, "Unmatched quote in CSV"),
		new Code(I_NO_MORE_RECORD, "No more data from result"),
		new Code(I_UNKNOWN_PROBLEMID, "Unknown problem ID"),
		new Code(I_UNKNOWN_INCIDENTID, "Unknown incident ID"),
		new Code(I_UNKNOWN_PACKAGEID, "Unknown package ID"),
		new Code(I_NOT_IMPLEMENTED, "Not implemented"),
		new Code(I_NO_RECORDCLASS, "No record class defined"),
		new Code(I_INVALID_OP, "Invalid operation"),
		new Code(I_INCOMPATIBLE_SELECTION, "Incompatible selection"),
		new Code(DIAG_JOB_OP, "Job operation error"),
		new Code(DIAG_TARGET_OP, "Target operation error"),
		new Code(INVALID_PARAMETER, "Invalid parameters"),
		new Code(REPOSITORY_CONNECTION, "Failed to connect to repository"),
		new Code(SQL_EXCEPTION, "SQL Error"),
		new Code(INSUFFICIENT_RESOURCE, "Insufficient system resource"),
		new Code(NO_UPLOAD_SERVICE, "Upload service is not available"),
		new Code(MAIN_PACKAGE_NOT_READY, "Main package is not ready for this operation"),
		new Code(INVALID_JOBID, "Invalid job id"),

		// CCR errors
		new Code(CCR_INVALID_SR_FORMAT, "OCM: Invalid SR format"),

		new Code(CCR_NO_SUCH_REQ, "OCM: No such request submitted"),
		new Code(CCR_INVALED_UPLOAD_STATE, "OCM: The diagnostic upload for this package is in invalid state"),
		new Code(CCR_INVALID_REG_KEY, "OCM: The Oracle Configuration Manager is not registered"),
		new Code(CCR_INVALID_COMMAND, "OCM: This is not a valid diagnostic upload command"),
		new Code(CCR_INTERNAL_ERROR, "OCM: Internal error"),
		new Code(CCR_STATE_ACCESS_ERROR, "OCM: Could not access diagnostic upload state"),

		new Code(CCR_FILE_ALREADY_UPLOADED, "OCM: This file is already uploaded"),
		new Code(CCR_INVALID_SR, "OCM: Invalid SR"),
		new Code(CCR_SERVER_INACCESSIBLE, "OCM: Could not access server"),
		new Code(CCR_NETWORK_INACCESSIBLE, "OCM: Could not access network"),
		new Code(CCR_NOT_SUPPORTED, "OCM: Not supported"),
		new Code(CCR_INVALID_CREDENTIALS, "OCM: Invalid My Oracle Support credentials"),
		new Code(CCR_CLOSED_SR, "OCM: Service Request already closed"),
		new Code(CCR_NOT_CONFIGURED, "OCM: The Oracle Configuration Manager is not configured."),
		new Code(CCR_INVALID_STATE, "OCM: The Oracle Configuration Manager is configured in disconnected mode.")
	};

	public static String toString(final DiagErrCode n)
	{
		// Stays empty when n has no row, as for UNKNOWN or null.
		String result = "";

		// Stops at the first row whose code is n; e.g. SQL_EXCEPTION yields "SQL Error".
		for (final Code c : s_codes)
		{
			if (c.code == n)
			{
				result = c.message;
				break;
			}
		}

		return result;
	}

	/**
	 * Reverse of toString, needing the exact message including case and trailing spaces: "Internal
	 * error : fetchlet " maps to I_FETCHLET_INTERNAL, but "Internal error : fetchlet" falls
	 * through to UNKNOWN. A null name throws NullPointerException because equals is called on it.
	 */
	public static DiagErrCode getId(final String name)
	{
		for (final Code c : s_codes)
		{
			if (name.equals(c.message))
			{
				return c.code;
			}
		}
		return UNKNOWN;
	}
}
