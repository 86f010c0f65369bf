package oracle.sysman.db.eusr.net;

/**
 * Pairs a search or modify result with a caller-supplied parameter. An optional tag lets the
 * caller match the event to the operation that produced it.
 */
public class NNFLEvent
{
	/**
	 * The NNFLEvent constructor.
	 *
	 * @param	srchEntry	LDAP search/modify result (search entry).
	 * @param	userParm	User defined parameter.
	 */
	public NNFLEvent(NNFLSearchEntry srchEntry, Object userParm)
	{
		m_userParm = userParm;
		m_srchEntry = srchEntry;
	}

	/**
	 * Returns a user defined parameter.
	 *
	 * @return	User defined parameter.
	 */
	public Object getUserParm()
	{
		return m_userParm;
	}

	/**
	 * Returns a LDAP search/modify result (search entry) object.
	 *
	 * @return	Search entry.
	 */
	public NNFLSearchEntry getSearchEntry()
	{
		return m_srchEntry;
	}
	
	/**
	 * Returns a user defined tag.
	 *
	 * @return      User defined tag.
	 */
	public Object getNNFLEventTag()
	{
		// This is null until setNNFLEventTag has been called.
		return this.m_tag;
	}

	/**
	 * This method is used by the user to tag NNFL events.  This allows for
	 * correlating and verifying the source operation of this NNFL event.
	 *
	 * @param   tag User defined tag.
	 */
	public void setNNFLEventTag(Object tag)
	{
		m_tag = tag;
	}
	
	private Object m_tag = null;
	private Object m_userParm = null;   
	private NNFLSearchEntry m_srchEntry = null;
}
