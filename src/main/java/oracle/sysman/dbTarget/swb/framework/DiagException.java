/*
 * Checked exception that carries a DiagErrCode and builds its message from that code's table text.
 * The text can be followed by caller details, or by a facility-code error that is stored along
 * with its stack.
 */
package oracle.sysman.dbTarget.swb.framework;

public class DiagException extends Exception
{
	public static final long serialVersionUID = 24362462;

	public DiagException(DiagErrCode errcode)
	{
		super(DiagErrCode.toString(errcode));
		m_errCode = errcode;
	}

	public DiagException(DiagErrCode errcode, final String details)
	{
		super(DiagErrCode.toString(errcode) + " : " + details);
		m_errCode = errcode;
		m_msg = details;
	}

	public DiagException(DiagErrCode errcode, final String fac, final int code, final String msg, final String stack)
	{
		// For example, fac "ORA", code 600 and msg "x" give the table text followed by " : ORA-600
		// x".
		super(DiagErrCode.toString(errcode) + " : " + fac + "-" + code + " " + msg);
		m_errCode = errcode;
		m_code = code;
		m_msg = msg;
		m_facility = fac;
		m_stack = stack;
	}


	//
	// API
	//

	public DiagErrCode getErrCode()
	{
		return m_errCode;
	}

	//
	// facility-code message if one was given, otherwise the exception message
	public String getInternalDetailMsg()
	{
		String result;
		// A code of 0 counts as no code, so the facility form is used only when a facility and a
		// nonzero code are both present.
		if (m_facility != null && m_code != 0)
		{
			result = m_facility + "-" + m_code + " " + m_msg;
		}
		else
		{
			result = getMessage();
		}

		return result;
	}

	public String getInternalFacility()
	{
		return m_facility;
	}

	public int getInternalCode()
	{
		return m_code;
	}

	public String getInternalStack()
	{
		return m_stack;
	}

	public String getInternalMsg()
	{
		return m_msg;
	}


	private DiagErrCode m_errCode;
	private String m_facility = null;
	private String m_stack = null;
	private String m_msg = null;
	private int m_code = 0;
}
