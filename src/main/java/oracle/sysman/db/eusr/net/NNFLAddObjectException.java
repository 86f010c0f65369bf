package oracle.sysman.db.eusr.net;

/**
 * Used to describe gui managment &lt; &gt; manager errors
 * 
 */
public class NNFLAddObjectException extends Exception
{

	// ****************************
	// * Class Variables *
	// ****************************
	public static int OWMT_SUCCESS = 0;
    public static int OWMT_UNKNOWN = -1;
    public static int OWMT_SERVER_ERROR = 1;
    public static int OWMT_GUI_MGMT_ERROR = 2;
    public static int OWMT_DATA_ERROR = 3;

	public int        m_hint = -1;
	public String     m_reason = null;

	// ****************************
	// * Public Methods *
	// ****************************

	/**
	 * Constructor for NNFLAddObjectException.
	 */
	public NNFLAddObjectException()
	{
		super();
	}

	/**
	 * Constructor for NNFLAddObjectException.
	 * 
	 * @param reason
	 *            String
	 */
	public NNFLAddObjectException( String reason )
	{
		super( reason );
        m_hint = OWMT_UNKNOWN;
		m_reason = reason;
	}

	/**
	 * Constructor for NNFLAddObjectException.
	 * 
	 * @param reason
	 *            String
	 * @param hint
	 *            int
	 */
	public NNFLAddObjectException( String reason, int hint )
	{
		super( reason );
        m_hint = hint;
		m_reason = reason;
	}
	
	
	public String toString()
	{
	return "NNFLAddObjectException: GUI Data Exception" + 
		 "\n[ Code: " + m_hint + "] " + m_reason;
	}
	
}
